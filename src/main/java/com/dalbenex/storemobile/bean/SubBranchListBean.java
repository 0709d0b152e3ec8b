/*
 * Response listing bank sub-branches for account opening: data is a list of entries, each with a
 * branch name and a type string, returned through getData's narrowed return type.
 */
package com.dalbenex.storemobile.bean;

import java.util.List;

/**
 * 开户支行列表
 */

public class SubBranchListBean extends BaseResponseBean {

    private List<DataBean> data;

    @Override
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String open_acc_bank_name;
        /**
         * The type is kept as a string, so it is compared as text and not range-checked here.
         */
        private String open_acc_bank_type;

        public String getOpen_acc_bank_name() {
            return open_acc_bank_name;
        }

        public void setOpen_acc_bank_name(String open_acc_bank_name) {
            this.open_acc_bank_name = open_acc_bank_name;
        }

        public String getOpen_acc_bank_type() {
            return open_acc_bank_type;
        }

        public void setOpen_acc_bank_type(String open_acc_bank_type) {
            this.open_acc_bank_type = open_acc_bank_type;
        }
    }
}
