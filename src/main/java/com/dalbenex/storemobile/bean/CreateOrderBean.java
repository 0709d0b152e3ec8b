/*
 * Response holder for creating an order: the inherited response fields plus a nested DataBean with
 * the created order's values. Every value is reached through plain getters and setters with no
 * validation or conversion. Amounts, times and most identifiers are kept as strings, while ids,
 * counters and status codes are ints. Callers therefore parse strings before any arithmetic and
 * treat int fields reading 0 as possibly unset.
 */
package com.dalbenex.storemobile.bean;

public class CreateOrderBean extends BaseResponseBean {
    /**
     * Null until setData is called, so getData().getOrder_no() throws NullPointerException if
     * nothing was set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One order's values. Unset int fields read 0 and unset String fields read null, so a real 0
     * cannot be told apart from a missing value.
     */
    public static class DataBean {
        private int agent_id;
        private int merchant_id;
        private String store_no;
        private String user_no;
        /**
         * goods_fee and order_fee are strings, so totals or comparisons need parsing first, and
         * null, empty or non-numeric text has to be handled at that point.
         */
        private String goods_fee;
        private String order_fee;
        private String order_no;// 订单号
        private String create_time;
        private String store_table_no;
        /**
         * serial_number is an int, so it cannot keep leading zeros: a value written as 007 reads
         * back as 7.
         */
        private int serial_number;
        private int industry_id;
        /**
         * pay_status is a raw int with no named constants here, so the meaning of each value is
         * defined elsewhere.
         */
        private int pay_status;
        /**
         * pay_time, create_time and create_date are plain strings with no format enforced here, so
         * sorting or comparing them needs parsing first.
         */
        private String pay_time;
        private String trade_no;
        private String create_date;
        private String api_order_no;
        private int device_unify_id;
        private String hardware_code;
        private int order_source;
        private String api_notify_url;
        private String order_remark;
        /**
         * pay_category_id and fee_rate_type are strings while agent_id, merchant_id and
         * industry_id are ints, so the two groups are compared differently.
         */
        private String pay_category_id;
        private String fee_rate_type;
        /**
         * is_t0 is held as an int rather than a boolean, so callers compare it against numbers,
         * and unset reads 0.
         */
        private int is_t0;
        private String oem_no;

        public String getStore_no() {
            return store_no;
        }

        public void setStore_no(String store_no) {
            this.store_no = store_no;
        }

        public String getOem_no() {
            return oem_no;
        }

        public void setOem_no(String oem_no) {
            this.oem_no = oem_no;
        }

        public int getAgent_id() {
            return agent_id;
        }

        public void setAgent_id(int agent_id) {
            this.agent_id = agent_id;
        }

        public int getMerchant_id() {
            return merchant_id;
        }

        public void setMerchant_id(int merchant_id) {
            this.merchant_id = merchant_id;
        }

        public String getUser_no() {
            return user_no;
        }

        public void setUser_no(String user_no) {
            this.user_no = user_no;
        }

        public String getGoods_fee() {
            return goods_fee;
        }

        public void setGoods_fee(String goods_fee) {
            this.goods_fee = goods_fee;
        }

        public String getOrder_fee() {
            return order_fee;
        }



        public void setOrder_fee(String order_fee) {
            this.order_fee = order_fee;
        }

        /**
         * The setters for pay_time and create_time sit apart from their getters further down; each
         * pair still reads and writes the same field.
         */
        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }
        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }


        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getStore_table_no() {
            return store_table_no;
        }

        public void setStore_table_no(String store_table_no) {
            this.store_table_no = store_table_no;
        }

        public int getSerial_number() {
            return serial_number;
        }

        public void setSerial_number(int serial_number) {
            this.serial_number = serial_number;
        }

        public int getIndustry_id() {
            return industry_id;
        }

        public void setIndustry_id(int industry_id) {
            this.industry_id = industry_id;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public String getPay_time() {
            return pay_time;
        }



        public String getCreate_time() {
            return create_time;
        }


        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getApi_order_no() {
            return api_order_no;
        }

        public void setApi_order_no(String api_order_no) {
            this.api_order_no = api_order_no;
        }

        public int getDevice_unify_id() {
            return device_unify_id;
        }

        public void setDevice_unify_id(int device_unify_id) {
            this.device_unify_id = device_unify_id;
        }

        public String getHardware_code() {
            return hardware_code;
        }

        public void setHardware_code(String hardware_code) {
            this.hardware_code = hardware_code;
        }

        public int getOrder_source() {
            return order_source;
        }

        public void setOrder_source(int order_source) {
            this.order_source = order_source;
        }

        public String getApi_notify_url() {
            return api_notify_url;
        }

        public void setApi_notify_url(String api_notify_url) {
            this.api_notify_url = api_notify_url;
        }

        public String getOrder_remark() {
            return order_remark;
        }

        public void setOrder_remark(String order_remark) {
            this.order_remark = order_remark;
        }

        public String getPay_category_id() {
            return pay_category_id;
        }

        public void setPay_category_id(String pay_category_id) {
            this.pay_category_id = pay_category_id;
        }

        public String getFee_rate_type() {
            return fee_rate_type;
        }

        public void setFee_rate_type(String fee_rate_type) {
            this.fee_rate_type = fee_rate_type;
        }

        public int getIs_t0() {
            return is_t0;
        }

        public void setIs_t0(int is_t0) {
            this.is_t0 = is_t0;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }
    }
}
