/*
 * Received-payment statistics response: data holds only paid_order_fee as a string, and with no
 * setters it is only filled by reflective field access.
 */
package com.dalbenex.storemobile.bean;

/**
 * 收款统计
 */

public class StoreReceivedBean extends BaseResponseBean {

    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String paid_order_fee;

        public String getPaid_order_fee() {
            return paid_order_fee;
        }
    }
}
