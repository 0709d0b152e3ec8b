/*
 * Reply for an instalment order, whose data holds the order number, the fee and a QR url as
 * strings.
 */
package com.dalbenex.storemobile.bean;

import java.io.Serializable;

/**
 * 花呗分期订单
 */

public class HuaBeiOrderBean extends BaseResponseBean {

    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only this inner data class is Serializable, so it alone, not the whole reply, can be put in
     * an Intent or Bundle as a Serializable extra.
     */
    public static class DataBean implements Serializable {
        private String order_no;
        /**
         * The fee is a string as sent, not a number.
         */
        private String order_fee;
        private String qr_url;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getOrder_fee() {
            return order_fee;
        }

        public void setOrder_fee(String order_fee) {
            this.order_fee = order_fee;
        }

        public String getQr_url() {
            return qr_url;
        }

        public void setQr_url(String qr_url) {
            this.qr_url = qr_url;
        }
    }
}
