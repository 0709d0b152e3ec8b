/*
 * Response holder for a list of devices: the inherited response fields plus a DataBean that holds
 * one page of ItemListBean records and a PaginationBean with counts. A caller reaches one device
 * through getData().getItemList().get(i), and each step can return null if that part was never
 * set. Every class here only stores values through getters and setters, with no validation,
 * conversion or link between related fields. Ids, flags and codes are ints that read 0 when unset.
 * Times, fees and names are strings that read null when unset.
 */
package com.dalbenex.storemobile.bean;

import java.util.List;

public class DeviceListBean extends BaseResponseBean {

    /**
     * Null until setData is called, so callers check it before reading pagination or items.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * pagination and itemList are set separately, so either can be null while the other is
         * present; paging logic should check both.
         */
        private PaginationBean pagination;
        /**
         * A null itemList means it was never set, while an empty list means zero devices; code
         * that shows the list should handle both.
         */
        private List<ItemListBean> itemList;

        public PaginationBean getPagination() {
            return pagination;
        }

        public void setPagination(PaginationBean pagination) {
            this.pagination = pagination;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        /**
         * One device record. No equals or hashCode is defined, so two records with the same id are
         * still different keys in sets and maps.
         */
        public static class ItemListBean {
            /**
             * delete_time, used_time, update_time, create_time and bind_store_time are free-form
             * strings; nothing here parses, orders or checks them.
             */
            private String delete_time;
            private String used_time;
            private String update_time;
            private String remark;
            private String create_time;
            private int id;
            /**
             * bind_oem_no pairs with bind_oem_name further down, but the two are set
             * independently, so nothing keeps the name matching the number.
             */
            private String bind_oem_no;
            private int duty_agent_id;
            /**
             * prefix and no are stored separately and nothing in this class joins them; any
             * combined form is built by the caller.
             */
            private String prefix;
            private String no;
            private String token;
            /**
             * bind_agent_id pairs with bind_agent_name and bind_agent_mobile declared below. The
             * three are set independently, so a changed id does not clear or update the name or
             * mobile.
             */
            private int bind_agent_id;
            /**
             * bind_store_no pairs with bind_store_name, and bind_merchant_id and
             * bind_sft_merchant_id are separate ints; none of these is checked against another.
             */
            private String bind_store_no;
            private String bind_store_time;
            private int is_bind_bonus;
            private int bind_merchant_id;
            /**
             * returncash_fee, assign_returncash_fee, activate_fee and store_order_fee are strings,
             * so amounts must be parsed before arithmetic. A null value means the field was never
             * set.
             */
            private String returncash_fee;
            private String assign_returncash_fee;
            /**
             * assign_returncash_agent_id goes with assign_returncash_agent_name and
             * assign_returncash_agent_mobile below; like the other id and name pairs, they are
             * written independently.
             */
            private int assign_returncash_agent_id;
            private String activate_fee;
            /**
             * type, scheme_id, status and stock_type are raw ints with no constants in this class,
             * so their meanings are set outside it, and unset reads 0.
             */
            private int type;
            private int scheme_id;
            private String store_order_fee;
            private int status;
            /**
             * is_enable, is_need_enable, is_config, is_bind_bonus and is_buy are ints, not
             * booleans. Tests should compare values, and an unset field reads 0, the same as an
             * explicit 0.
             */
            private int is_enable;
            private int is_need_enable;
            private int is_config;
            /**
             * bind_sft_merchant_id is an int whose name text lives in bind_sft_merchant_name
             * below; unset reads 0.
             */
            private int bind_sft_merchant_id;

            /**
             * The name and mobile strings from here down are stored beside the ids above and are
             * not looked up or checked against them.
             */
            private String bind_sft_merchant_name;
            private String bind_oem_name;
            private String bind_agent_name;
            private String assign_returncash_agent_name;
            private String assign_returncash_agent_mobile;

            private String bind_store_name;
            private String bind_agent_mobile;
            private int stock_type;
            private int is_buy;
            /**
             * qrurl is a plain string with no format checked here; its getter and setter come
             * first in the class.
             */
            private String qrurl;


            public String getQrurl() {
                return qrurl;
            }

            public void setQrurl(String qrurl) {
                this.qrurl = qrurl;
            }

            public int getIs_buy() {
                return is_buy;
            }

            public void setIs_buy(int is_buy) {
                this.is_buy = is_buy;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getBind_oem_no() {
                return bind_oem_no;
            }

            public void setBind_oem_no(String bind_oem_no) {
                this.bind_oem_no = bind_oem_no;
            }

            public int getDuty_agent_id() {
                return duty_agent_id;
            }

            public void setDuty_agent_id(int duty_agent_id) {
                this.duty_agent_id = duty_agent_id;
            }

            public String getPrefix() {
                return prefix;
            }

            public void setPrefix(String prefix) {
                this.prefix = prefix;
            }

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public int getBind_agent_id() {
                return bind_agent_id;
            }

            public void setBind_agent_id(int bind_agent_id) {
                this.bind_agent_id = bind_agent_id;
            }

            public String getBind_store_no() {
                return bind_store_no;
            }

            public void setBind_store_no(String bind_store_no) {
                this.bind_store_no = bind_store_no;
            }

            public String getBind_store_time() {
                return bind_store_time;
            }

            public void setBind_store_time(String bind_store_time) {
                this.bind_store_time = bind_store_time;
            }

            public int getIs_bind_bonus() {
                return is_bind_bonus;
            }

            public void setIs_bind_bonus(int is_bind_bonus) {
                this.is_bind_bonus = is_bind_bonus;
            }

            public int getBind_merchant_id() {
                return bind_merchant_id;
            }

            public void setBind_merchant_id(int bind_merchant_id) {
                this.bind_merchant_id = bind_merchant_id;
            }

            public String getReturncash_fee() {
                return returncash_fee;
            }

            public void setReturncash_fee(String returncash_fee) {
                this.returncash_fee = returncash_fee;
            }

            public String getAssign_returncash_fee() {
                return assign_returncash_fee;
            }

            public void setAssign_returncash_fee(String assign_returncash_fee) {
                this.assign_returncash_fee = assign_returncash_fee;
            }

            public int getAssign_returncash_agent_id() {
                return assign_returncash_agent_id;
            }

            public void setAssign_returncash_agent_id(int assign_returncash_agent_id) {
                this.assign_returncash_agent_id = assign_returncash_agent_id;
            }

            public String getActivate_fee() {
                return activate_fee;
            }

            public void setActivate_fee(String activate_fee) {
                this.activate_fee = activate_fee;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getScheme_id() {
                return scheme_id;
            }

            public void setScheme_id(int scheme_id) {
                this.scheme_id = scheme_id;
            }

            public String getStore_order_fee() {
                return store_order_fee;
            }

            public void setStore_order_fee(String store_order_fee) {
                this.store_order_fee = store_order_fee;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIs_enable() {
                return is_enable;
            }

            public void setIs_enable(int is_enable) {
                this.is_enable = is_enable;
            }

            public int getIs_need_enable() {
                return is_need_enable;
            }

            public void setIs_need_enable(int is_need_enable) {
                this.is_need_enable = is_need_enable;
            }

            public int getIs_config() {
                return is_config;
            }

            public void setIs_config(int is_config) {
                this.is_config = is_config;
            }

            public String getUsed_time() {
                return used_time;
            }

            public void setUsed_time(String used_time) {
                this.used_time = used_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getBind_sft_merchant_id() {
                return bind_sft_merchant_id;
            }

            public void setBind_sft_merchant_id(int bind_sft_merchant_id) {
                this.bind_sft_merchant_id = bind_sft_merchant_id;
            }

            public String getBind_sft_merchant_name() {
                return bind_sft_merchant_name;
            }

            public void setBind_sft_merchant_name(String bind_sft_merchant_name) {
                this.bind_sft_merchant_name = bind_sft_merchant_name;
            }



            public int getStock_type() {
                return stock_type;
            }

            public void setStock_type(int stock_type) {
                this.stock_type = stock_type;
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

            public String getBind_oem_name() {
                return bind_oem_name;
            }

            public void setBind_oem_name(String bind_oem_name) {
                this.bind_oem_name = bind_oem_name;
            }

            public String getBind_agent_name() {
                return bind_agent_name;
            }

            public void setBind_agent_name(String bind_agent_name) {
                this.bind_agent_name = bind_agent_name;
            }

            public String getAssign_returncash_agent_name() {
                return assign_returncash_agent_name;
            }

            public void setAssign_returncash_agent_name(String assign_returncash_agent_name) {
                this.assign_returncash_agent_name = assign_returncash_agent_name;
            }

            public String getAssign_returncash_agent_mobile() {
                return assign_returncash_agent_mobile;
            }

            public void setAssign_returncash_agent_mobile(String assign_returncash_agent_mobile) {
                this.assign_returncash_agent_mobile = assign_returncash_agent_mobile;
            }

            public String getBind_agent_mobile() {
                return bind_agent_mobile;
            }

            public void setBind_agent_mobile(String bind_agent_mobile) {
                this.bind_agent_mobile = bind_agent_mobile;
            }


            public String getBind_store_name() {
                return bind_store_name;
            }

            public void setBind_store_name(String bind_store_name) {
                this.bind_store_name = bind_store_name;
            }
        }


        /**
         * Paging counts for the list. page_count is stored, not computed from total_count here, so
         * the two can disagree. Both read 0 when unset, which looks the same as an empty result.
         */
        public static class PaginationBean {
            private int total_count;
            private int page_count;

            /**
             * The count of records across all pages, as given, not the size of itemList on this
             * page.
             */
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
    }


}
