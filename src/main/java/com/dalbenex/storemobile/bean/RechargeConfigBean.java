/*
 * Recharge configuration response: data is a list of entries, each pairing a recharge amount with
 * a send amount for a store, plus a record id and timestamps, all as strings.
 */
package com.dalbenex.storemobile.bean;

import java.util.List;

/**
 * 充值配置
 */

public class RechargeConfigBean extends BaseResponseBean {

    private List<DataBean> data;

    @Override
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field is a String, including id and the two money values; e.g. recharge_money "100"
     * and send_money "10" must be parsed before they can sum to 110.
     */
    public static class DataBean {
        private String id;
        /**
         * store_no is repeated on every entry rather than held once on the response.
         */
        private String store_no;
        private String recharge_money;
        private String send_money;
        private String create_time;
        /**
         * delete_time is only carried through; nothing here filters out entries that have it set.
         */
        private String delete_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStore_no() {
            return store_no;
        }

        public void setStore_no(String store_no) {
            this.store_no = store_no;
        }

        public String getRecharge_money() {
            return recharge_money;
        }

        public void setRecharge_money(String recharge_money) {
            this.recharge_money = recharge_money;
        }

        public String getSend_money() {
            return send_money;
        }

        public void setSend_money(String send_money) {
            this.send_money = send_money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getDelete_time() {
            return delete_time;
        }

        public void setDelete_time(String delete_time) {
            this.delete_time = delete_time;
        }
    }
}
