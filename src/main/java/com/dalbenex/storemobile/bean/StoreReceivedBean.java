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

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String paid_order_fee;

        public String getPaid_order_fee() {
            return paid_order_fee;
        }

        public void setPaid_order_fee(String paid_order_fee) {
            this.paid_order_fee = paid_order_fee;
        }
    }
}
