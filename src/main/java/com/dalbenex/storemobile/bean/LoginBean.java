/*
 * Login response: data carries an id and an access token as strings, exposed through getData,
 * which narrows the base class accessor to the nested DataBean.
 */
package com.dalbenex.storemobile.bean;

/**
 * 登录
 */

public class LoginBean extends BaseResponseBean {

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
        /**
         * Stored as a plain string field, returned by its getter exactly as set.
         */
        private String access_token;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }
    }
}
