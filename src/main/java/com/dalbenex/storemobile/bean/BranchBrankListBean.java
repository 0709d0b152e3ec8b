/*
 * Reply for a bank branch list; unlike the flat list replies, data is an object whose record field
 * holds the rows, each a branch name and a bank code.
 */
package com.dalbenex.storemobile.bean;

import java.util.List;

/**
 * 支行列表
 */

public class BranchBrankListBean extends BaseResponseBean {

    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null if the reply's data has no record array, so both getData() and getRecord() need
         * checks before use.
         */
        private List<RecordBean> record;

        public List<RecordBean> getRecord() {
            return record;
        }

        public void setRecord(List<RecordBean> record) {
            this.record = record;
        }

        public static class RecordBean {
            private String LName;
            private String bankCode;

            public String getLName() {
                return LName;
            }

            public void setLName(String LName) {
                this.LName = LName;
            }

            public String getBankCode() {
                return bankCode;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }
        }
    }
}
