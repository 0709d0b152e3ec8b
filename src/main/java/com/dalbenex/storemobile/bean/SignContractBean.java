/*
 * Contract signing response whose data holds one string, qianyue_url; getData narrows the base
 * accessor to the nested DataBean, and both stay null until assigned.
 */
package com.dalbenex.storemobile.bean;

/**
 * 签约
 */

public class SignContractBean extends BaseResponseBean {

    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String qianyue_url;

        public String getQianyue_url() {
            return qianyue_url;
        }

        public void setQianyue_url(String qianyue_url) {
            this.qianyue_url = qianyue_url;
        }
    }
}
