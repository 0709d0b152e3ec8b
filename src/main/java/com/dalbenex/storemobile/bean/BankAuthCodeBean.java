/*
 * Reply whose data holds a single id string; getData is null when the reply has no data.
 */
package com.dalbenex.storemobile.bean;

/**
 * 信用卡认证短信
 */

public class BankAuthCodeBean extends BaseResponseBean {

    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
