/*
 * Store administrator response: data carries the admin's int id, store number, name and mobile,
 * and getData narrows the base accessor to that nested DataBean.
 */
package com.dalbenex.storemobile.bean;

/**
 * 门店管理员
 */

public class StoreAdminBean extends BaseResponseBean {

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
         * id is an int while store_no and mobile are strings, so an absent id reads as 0 rather
         * than null, and mobile as text keeps leading zeros or a plus sign.
         */
        private int id;
        private String store_no;
        private String name;
        private String mobile;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStore_no() {
            return store_no;
        }

        public void setStore_no(String store_no) {
            this.store_no = store_no;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
