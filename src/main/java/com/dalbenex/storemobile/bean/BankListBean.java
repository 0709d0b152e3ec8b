/*
 * Reply whose data is a list of banks, each a name with a type string; data is null when the reply
 * has none.
 */
package com.dalbenex.storemobile.bean;

import java.util.List;

/**
 * 银行列表
 */

public class BankListBean extends BaseResponseBean {

    private List<DataBean> data;

    @Override
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String bank_name;
        /**
         * The type is a plain string from the reply; nothing here interprets it.
         */
        private String bank_type;

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_type() {
            return bank_type;
        }

        public void setBank_type(String bank_type) {
            this.bank_type = bank_type;
        }
    }
}
