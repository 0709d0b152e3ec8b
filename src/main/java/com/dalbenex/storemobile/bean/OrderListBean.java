/*
 * Models a paged order-list response: getData exposes a payload with pagination counts, one list
 * of order records and a list-level fee string. Each record is a flat holder of ids, codes,
 * statuses, money amounts, timestamps and names, with plain getters and setters and no validation
 * or conversion. Nothing here computes or cross-checks values, so whatever fills the object
 * decides whether the counts, the list and the fee agree. Unset object fields stay null and unset
 * int fields stay 0.
 */
package com.dalbenex.storemobile.bean;

import java.util.List;

public class OrderListBean extends BaseResponseBean {

    /**
     * Payload holder; null until setData runs or the object is filled from outside, so getData can
     * return null and callers must check it before reading pagination or items.
     */
    private DataBean data;

    /**
     * Overrides the base class's getData with this class's DataBean as return type, which Java
     * allows when it is a subtype of the base return type, so callers holding an OrderListBean
     * need no cast.
     */
    @Override
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference as is; passing null clears the payload and later getData calls
     * return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of one list page. Its three fields are independent: nothing checks that itemList's
     * size matches the pagination counts or that list_order_fee equals the sum of the items'
     * order_fee values.
     */
    public static class DataBean {
        /**
         * Null when no pagination was set, so callers read total_count and page_count through it
         * only after a null check.
         */
        private PaginationBean pagination;
        /**
         * Stored and returned by reference, so a caller that adds or removes entries changes the
         * list this bean holds; it is null, not empty, when unset.
         */
        private List<ItemListBean> itemList;
        /**
         * Kept as a string, so totals or comparisons need parsing first, and that parsing must
         * handle null and non-numeric text.
         */
        private String list_order_fee;

        public String getList_order_fee() {
            return list_order_fee;
        }

        public void setList_order_fee(String list_order_fee) {
            this.list_order_fee = list_order_fee;
        }

        public PaginationBean getPagination() {
            return pagination;
        }

        public void setPagination(PaginationBean pagination) {
            this.pagination = pagination;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        /**
         * Keeps the caller's list object itself, so later edits the caller makes to that list show
         * through getItemList.
         */
        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        /**
         * Two counts for the whole result. They are ints, so a missing value reads as 0 and cannot
         * be told apart from a real zero; nothing here relates them to the number of entries in
         * itemList.
         */
        public static class PaginationBean {
            private int total_count;
            private int page_count;

            public int getTotal_count() {
                return total_count;
            }

            public void setTotal_count(int total_count) {
                this.total_count = total_count;
            }

            public int getPage_count() {
                return page_count;
            }

            public void setPage_count(int page_count) {
                this.page_count = page_count;
            }
        }

        /**
         * One order record in flat form: numeric ids and status codes are ints, amounts and times
         * are strings, three fields are typed Object and the goods list has an unknown element
         * type. Every accessor just reads or writes its own field.
         */
        public static class ItemListBean {
            /**
             * Numeric identifiers default to 0 when unset, so an unset id and an id of 0 look the
             * same.
             */
            private int id;
            private int agent_id;
            /**
             * String identifiers default to null when unset, unlike the int fields beside them, so
             * callers need null checks on these and zero checks on those.
             */
            private String oem_no;
            private int merchant_id;
            private String store_no;
            private String store_table_no;
            private String user_no;
            private String order_no;
            private String api_order_no;
            private String api_notify_url;
            private int serial_number;
            private int pay_channel_id;
            private int industry_id;
            private int pay_category_id;
            private String fee_rate_type;
            private int pay_method_id;
            /**
             * Held as an int rather than a boolean, so any integer may arrive and callers must
             * compare it against specific values instead of testing it as true or false.
             */
            private int is_t0;
            private int is_have_goods;
            private int device_unify_id;
            private int order_source;
            private String hardware_code;
            /**
             * Held as an int, so this field cannot hold a fractional rate.
             */
            private int pref_discount_rate;
            private String order_remark;
            private String pay_date;
            /**
             * Status codes are plain ints with no enum or range check, so any value is accepted
             * and unset ones read as 0.
             */
            private int pay_status;
            private int query_pay_status;
            private int store_subsidy_status;
            private int serve_status;
            private int order_status;
            private String be_merged_into;
            private String create_date;
            /**
             * Money amounts are strings, so they keep whatever formatting they arrive with;
             * arithmetic needs parsing, for example into BigDecimal to avoid binary rounding, and
             * must cope with null.
             */
            private String goods_fee;
            private String order_fee;
            /**
             * Times and dates are raw strings with no parsing or format check, so sorting them as
             * strings gives time order only if they all share one fixed-width format.
             */
            private String pay_time;
            private String subsidy_time;
            private String serve_time;
            private String order_time;
            private String create_time;
            private String delete_time;
            private String oem_name;
            /**
             * Typed Object, so its runtime type depends on what fills it; callers must check with
             * instanceof before casting, or a wrong cast throws ClassCastException.
             */
            private Object user_third_type;
            private String agent_name;
            private String store_name;
            private String merchant_name;
            /**
             * Also typed Object rather than String, so reading it as text needs a type check or
             * String.valueOf, which turns null into the text "null".
             */
            private Object store_table_name;
            private Object store_table_area_name;
            private int device_unify_type;
            private String device_unify_no;
            private String device_unify_prefix;
            /**
             * Wildcard element type: callers can read elements only as Object and cannot add
             * anything but null without an unchecked cast.
             */
            private List<?> goods_list;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getAgent_id() {
                return agent_id;
            }

            public void setAgent_id(int agent_id) {
                this.agent_id = agent_id;
            }

            public String getOem_no() {
                return oem_no;
            }

            public void setOem_no(String oem_no) {
                this.oem_no = oem_no;
            }

            public int getMerchant_id() {
                return merchant_id;
            }

            public void setMerchant_id(int merchant_id) {
                this.merchant_id = merchant_id;
            }

            public String getStore_no() {
                return store_no;
            }

            public void setStore_no(String store_no) {
                this.store_no = store_no;
            }

            public String getStore_table_no() {
                return store_table_no;
            }

            public void setStore_table_no(String store_table_no) {
                this.store_table_no = store_table_no;
            }

            public String getUser_no() {
                return user_no;
            }

            public void setUser_no(String user_no) {
                this.user_no = user_no;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getApi_order_no() {
                return api_order_no;
            }

            public void setApi_order_no(String api_order_no) {
                this.api_order_no = api_order_no;
            }

            public String getApi_notify_url() {
                return api_notify_url;
            }

            public void setApi_notify_url(String api_notify_url) {
                this.api_notify_url = api_notify_url;
            }

            public int getSerial_number() {
                return serial_number;
            }

            public void setSerial_number(int serial_number) {
                this.serial_number = serial_number;
            }

            public int getPay_channel_id() {
                return pay_channel_id;
            }

            public void setPay_channel_id(int pay_channel_id) {
                this.pay_channel_id = pay_channel_id;
            }

            public int getIndustry_id() {
                return industry_id;
            }

            public void setIndustry_id(int industry_id) {
                this.industry_id = industry_id;
            }

            public int getPay_category_id() {
                return pay_category_id;
            }

            public void setPay_category_id(int pay_category_id) {
                this.pay_category_id = pay_category_id;
            }

            public String getFee_rate_type() {
                return fee_rate_type;
            }

            public void setFee_rate_type(String fee_rate_type) {
                this.fee_rate_type = fee_rate_type;
            }

            public int getPay_method_id() {
                return pay_method_id;
            }

            public void setPay_method_id(int pay_method_id) {
                this.pay_method_id = pay_method_id;
            }

            public int getIs_t0() {
                return is_t0;
            }

            public void setIs_t0(int is_t0) {
                this.is_t0 = is_t0;
            }

            public int getIs_have_goods() {
                return is_have_goods;
            }

            public void setIs_have_goods(int is_have_goods) {
                this.is_have_goods = is_have_goods;
            }

            public int getDevice_unify_id() {
                return device_unify_id;
            }

            public void setDevice_unify_id(int device_unify_id) {
                this.device_unify_id = device_unify_id;
            }

            public int getOrder_source() {
                return order_source;
            }

            public void setOrder_source(int order_source) {
                this.order_source = order_source;
            }

            public String getHardware_code() {
                return hardware_code;
            }

            public void setHardware_code(String hardware_code) {
                this.hardware_code = hardware_code;
            }

            public int getPref_discount_rate() {
                return pref_discount_rate;
            }

            public void setPref_discount_rate(int pref_discount_rate) {
                this.pref_discount_rate = pref_discount_rate;
            }

            public String getOrder_remark() {
                return order_remark;
            }

            public void setOrder_remark(String order_remark) {
                this.order_remark = order_remark;
            }

            public String getPay_date() {
                return pay_date;
            }

            public void setPay_date(String pay_date) {
                this.pay_date = pay_date;
            }

            public int getPay_status() {
                return pay_status;
            }

            public void setPay_status(int pay_status) {
                this.pay_status = pay_status;
            }

            public int getQuery_pay_status() {
                return query_pay_status;
            }

            public void setQuery_pay_status(int query_pay_status) {
                this.query_pay_status = query_pay_status;
            }

            public int getStore_subsidy_status() {
                return store_subsidy_status;
            }

            public void setStore_subsidy_status(int store_subsidy_status) {
                this.store_subsidy_status = store_subsidy_status;
            }

            public int getServe_status() {
                return serve_status;
            }

            public void setServe_status(int serve_status) {
                this.serve_status = serve_status;
            }

            public int getOrder_status() {
                return order_status;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }

            public String getBe_merged_into() {
                return be_merged_into;
            }

            public void setBe_merged_into(String be_merged_into) {
                this.be_merged_into = be_merged_into;
            }

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public String getGoods_fee() {
                return goods_fee;
            }

            public void setGoods_fee(String goods_fee) {
                this.goods_fee = goods_fee;
            }

            /**
             * Returns the text as stored; building a total across itemList means parsing each
             * item's value and deciding how to treat nulls.
             */
            public String getOrder_fee() {
                return order_fee;
            }

            public void setOrder_fee(String order_fee) {
                this.order_fee = order_fee;
            }

            public String getPay_time() {
                return pay_time;
            }

            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }

            public String getSubsidy_time() {
                return subsidy_time;
            }

            public void setSubsidy_time(String subsidy_time) {
                this.subsidy_time = subsidy_time;
            }

            public String getServe_time() {
                return serve_time;
            }

            public void setServe_time(String serve_time) {
                this.serve_time = serve_time;
            }

            public String getOrder_time() {
                return order_time;
            }

            public void setOrder_time(String order_time) {
                this.order_time = order_time;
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

            public String getOem_name() {
                return oem_name;
            }

            public void setOem_name(String oem_name) {
                this.oem_name = oem_name;
            }

            public Object getUser_third_type() {
                return user_third_type;
            }

            public void setUser_third_type(Object user_third_type) {
                this.user_third_type = user_third_type;
            }

            public String getAgent_name() {
                return agent_name;
            }

            public void setAgent_name(String agent_name) {
                this.agent_name = agent_name;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }

            public Object getStore_table_name() {
                return store_table_name;
            }

            public void setStore_table_name(Object store_table_name) {
                this.store_table_name = store_table_name;
            }

            public Object getStore_table_area_name() {
                return store_table_area_name;
            }

            public void setStore_table_area_name(Object store_table_area_name) {
                this.store_table_area_name = store_table_area_name;
            }

            public int getDevice_unify_type() {
                return device_unify_type;
            }

            public void setDevice_unify_type(int device_unify_type) {
                this.device_unify_type = device_unify_type;
            }

            public String getDevice_unify_no() {
                return device_unify_no;
            }

            public void setDevice_unify_no(String device_unify_no) {
                this.device_unify_no = device_unify_no;
            }

            public String getDevice_unify_prefix() {
                return device_unify_prefix;
            }

            public void setDevice_unify_prefix(String device_unify_prefix) {
                this.device_unify_prefix = device_unify_prefix;
            }

            /**
             * Returns the stored list itself, not a copy, so edits by the caller change this
             * record; the result may be null.
             */
            public List<?> getGoods_list() {
                return goods_list;
            }

            /**
             * Accepts a list of any element type and keeps the reference as given.
             */
            public void setGoods_list(List<?> goods_list) {
                this.goods_list = goods_list;
            }
        }
    }
}
