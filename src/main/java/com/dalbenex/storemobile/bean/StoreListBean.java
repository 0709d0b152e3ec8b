/*
 * Holds a paged list of store records. The outer object adds a single data field to whatever
 * BaseResponseBean carries. That data holds a pagination block and the item list, and each item
 * can carry its own photo list. Every class here is a plain holder with the implicit no-argument
 * constructor and direct getters and setters, so nothing is checked, converted or copied on the
 * way in or out. Only the item and photo classes implement Serializable. Because every nested
 * class is static, an item can be serialized by itself without pulling in the enclosing DataBean
 * or StoreListBean. Unset int fields read as 0 and unset object fields read as null.
 */
package com.dalbenex.storemobile.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Inherits any shared response fields from BaseResponseBean and adds only the data payload.
 * getData returns null until setData is called or a reader fills the field, so callers must check
 * it before going deeper.
 */
public class StoreListBean extends BaseResponseBean {

    private DataBean data;

    /**
     * Returns the stored reference itself, so changes made through the returned object show up in
     * this response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without a StoreListBean instance. It does not implement
     * Serializable, so Java serialization fails with NotSerializableException whenever it reaches
     * a DataBean.
     */
    public static class DataBean {

        /**
         * Both fields start as null. A response without pagination or items leaves the matching
         * getter returning null, not a default object or an empty list.
         */
        private PaginationBean pagination;
        private List<ItemListBean> itemList;

        public PaginationBean getPagination() {
            return pagination;
        }

        public void setPagination(PaginationBean pagination) {
            this.pagination = pagination;
        }

        /**
         * Returns the live list, not a copy. Adding or removing through it changes this bean, and
         * callers must handle null before iterating.
         */
        public List<ItemListBean> getItemList() {
            return itemList;
        }

        /**
         * Stores the caller's list reference as it is, so later changes the caller makes to that
         * list remain visible here.
         */
        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        /**
         * Two plain int counters that are not Serializable. If the pagination object exists but a
         * count was never set, the getter returns 0, which cannot be told apart from a real zero.
         */
        public static class PaginationBean {
            /**
             * Limited to int range, up to 2147483647. Nothing here checks that page_count agrees
             * with total_count or with the size of itemList.
             */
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
         * Serializable without a declared serialVersionUID, so the runtime derives one from the
         * class shape. Changing its fields or methods changes that value, and instances serialized
         * earlier then fail to read back with InvalidClassException. Being a static nested class,
         * it keeps no hidden reference to the enclosing DataBean, and that is what lets it
         * serialize by itself.
         */
        public static class ItemListBean implements Serializable {

            /**
             * Identifier, flag and type fields declared as int default to 0 when not set. None of
             * them is range-checked or mapped to named values in this class.
             */
            private int agent_id;
            private int merchant_id;
            private String app_id;
            private String qrcode_path;
            private int is_allow_mobile_pay;
            private int is_allow_plus_goods;
            private int is_allow_goods_remark;
            private int business_model;
            private int industry_type;
            /**
             * Coordinates are kept as String in two independent fields. Nothing pairs or validates
             * them, so one can be set without the other.
             */
            private String lng;
            private String lat;
            private int uplnglat_num;
            private int quick_income;
            /**
             * The money and order figures from here through all_order_fee are Strings, not
             * numbers. Any arithmetic or comparison needs the caller to parse them, and a null or
             * non-numeric value reaches that parse unchanged.
             */
            private String total_money;
            private String apply_withdrawal_money;
            private String can_withdrawal_money;
            private String have_withdrawal_money;
            private String bind_sft_merchant_id;
            private String store_pay_status;
            private String yesterday_order_count;
            private String yesterday_order_fee;
            private String month_order_count;
            private String month_order_fee;
            private String all_order_count;
            private String all_order_fee;
            private String thumb;
            private String address;
            private String store_no;
            private String user_wx;
            private String kdb_sid;
            private String kdb_mid;
            /**
             * rate is an int here but a String in StoreProfileBean.DataBean, so moving the value
             * between the two classes needs an explicit conversion.
             */
            private int rate;
            private String kdb_pass_time;
            private int settle_account_type;
            private String description;
            private String oem_name;
            private String agent_name;
            private String agent_mobile;
            private int pay_channel_status;
            private String merchant_name;
            private String reject_msg;
            private int is_channel_yl;
            private int is_channel_sft;
            private int is_close;
            private int is_show_sn;
            private int api_rate;
            private String leshua_mchLevel;
            private int id;
            private String oem_no;
            private String name;
            private int is_bind_bonus;
            private int channel_type;
            /**
             * Time values are plain Strings with no parsing, so their format is whatever the
             * setter or reader supplied.
             */
            private String create_date;
            private String create_time;
            private String delete_time;

            /**
             * For the item to serialize, the concrete List stored here must itself be
             * Serializable, as ArrayList is. The declared List type does not enforce that, and a
             * non-serializable list makes writing the item fail. A null list is allowed and is
             * written as null.
             */
            private List<PhotoListBean> photo_list;

            public int getChannel_type() {
                return channel_type;
            }

            public void setChannel_type(int channel_type) {
                this.channel_type = channel_type;
            }

            /**
             * Returns the stored list directly, or null when no photos were set, so check before
             * iterating or counting.
             */
            public List<PhotoListBean> getPhoto_list() {
                return photo_list;
            }

            public void setPhoto_list(List<PhotoListBean> photo_list) {
                this.photo_list = photo_list;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getApp_id() {
                return app_id;
            }

            public void setApp_id(String app_id) {
                this.app_id = app_id;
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

            public String getUser_wx() {
                return user_wx;
            }

            public void setUser_wx(String user_wx) {
                this.user_wx = user_wx;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getKdb_sid() {
                return kdb_sid;
            }

            public void setKdb_sid(String kdb_sid) {
                this.kdb_sid = kdb_sid;
            }

            public String getKdb_mid() {
                return kdb_mid;
            }

            public void setKdb_mid(String kdb_mid) {
                this.kdb_mid = kdb_mid;
            }

            public int getRate() {
                return rate;
            }

            public void setRate(int rate) {
                this.rate = rate;
            }

            public String getKdb_pass_time() {
                return kdb_pass_time;
            }

            public void setKdb_pass_time(String kdb_pass_time) {
                this.kdb_pass_time = kdb_pass_time;
            }

            public int getIs_bind_bonus() {
                return is_bind_bonus;
            }

            public void setIs_bind_bonus(int is_bind_bonus) {
                this.is_bind_bonus = is_bind_bonus;
            }

            public int getSettle_account_type() {
                return settle_account_type;
            }

            public void setSettle_account_type(int settle_account_type) {
                this.settle_account_type = settle_account_type;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getQrcode_path() {
                return qrcode_path;
            }

            public void setQrcode_path(String qrcode_path) {
                this.qrcode_path = qrcode_path;
            }

            public String getLeshua_mchLevel() {
                return leshua_mchLevel;
            }

            public void setLeshua_mchLevel(String leshua_mchLevel) {
                this.leshua_mchLevel = leshua_mchLevel;
            }

            public int getApi_rate() {
                return api_rate;
            }

            public void setApi_rate(int api_rate) {
                this.api_rate = api_rate;
            }

            public int getPay_channel_status() {
                return pay_channel_status;
            }

            public void setPay_channel_status(int pay_channel_status) {
                this.pay_channel_status = pay_channel_status;
            }

            public String getReject_msg() {
                return reject_msg;
            }

            public void setReject_msg(String reject_msg) {
                this.reject_msg = reject_msg;
            }

            public int getIs_channel_yl() {
                return is_channel_yl;
            }

            public void setIs_channel_yl(int is_channel_yl) {
                this.is_channel_yl = is_channel_yl;
            }

            public int getIs_channel_sft() {
                return is_channel_sft;
            }

            public void setIs_channel_sft(int is_channel_sft) {
                this.is_channel_sft = is_channel_sft;
            }

            public int getIs_close() {
                return is_close;
            }

            public void setIs_close(int is_close) {
                this.is_close = is_close;
            }

            public int getIs_show_sn() {
                return is_show_sn;
            }

            public void setIs_show_sn(int is_show_sn) {
                this.is_show_sn = is_show_sn;
            }

            public int getIs_allow_mobile_pay() {
                return is_allow_mobile_pay;
            }

            public void setIs_allow_mobile_pay(int is_allow_mobile_pay) {
                this.is_allow_mobile_pay = is_allow_mobile_pay;
            }

            public int getIs_allow_plus_goods() {
                return is_allow_plus_goods;
            }

            public void setIs_allow_plus_goods(int is_allow_plus_goods) {
                this.is_allow_plus_goods = is_allow_plus_goods;
            }

            public int getIs_allow_goods_remark() {
                return is_allow_goods_remark;
            }

            public void setIs_allow_goods_remark(int is_allow_goods_remark) {
                this.is_allow_goods_remark = is_allow_goods_remark;
            }

            public int getBusiness_model() {
                return business_model;
            }

            public void setBusiness_model(int business_model) {
                this.business_model = business_model;
            }

            public int getIndustry_type() {
                return industry_type;
            }

            public void setIndustry_type(int industry_type) {
                this.industry_type = industry_type;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public int getUplnglat_num() {
                return uplnglat_num;
            }

            public void setUplnglat_num(int uplnglat_num) {
                this.uplnglat_num = uplnglat_num;
            }

            public int getQuick_income() {
                return quick_income;
            }

            public void setQuick_income(int quick_income) {
                this.quick_income = quick_income;
            }

            /**
             * Returns the raw string. For example, new BigDecimal(getTotal_money()) throws
             * NumberFormatException for non-numeric text and NullPointerException when the field
             * was never set.
             */
            public String getTotal_money() {
                return total_money;
            }

            public void setTotal_money(String total_money) {
                this.total_money = total_money;
            }

            public String getApply_withdrawal_money() {
                return apply_withdrawal_money;
            }

            public void setApply_withdrawal_money(String apply_withdrawal_money) {
                this.apply_withdrawal_money = apply_withdrawal_money;
            }

            public String getCan_withdrawal_money() {
                return can_withdrawal_money;
            }

            public void setCan_withdrawal_money(String can_withdrawal_money) {
                this.can_withdrawal_money = can_withdrawal_money;
            }

            public String getHave_withdrawal_money() {
                return have_withdrawal_money;
            }

            public void setHave_withdrawal_money(String have_withdrawal_money) {
                this.have_withdrawal_money = have_withdrawal_money;
            }

            public String getBind_sft_merchant_id() {
                return bind_sft_merchant_id;
            }

            public void setBind_sft_merchant_id(String bind_sft_merchant_id) {
                this.bind_sft_merchant_id = bind_sft_merchant_id;
            }

            public String getStore_pay_status() {
                return store_pay_status;
            }

            public void setStore_pay_status(String store_pay_status) {
                this.store_pay_status = store_pay_status;
            }

            /**
             * Counts are strings as well. Integer.parseInt on "12" yields 12, while null or an
             * empty string throws NumberFormatException.
             */
            public String getYesterday_order_count() {
                return yesterday_order_count;
            }

            public void setYesterday_order_count(String yesterday_order_count) {
                this.yesterday_order_count = yesterday_order_count;
            }

            public String getYesterday_order_fee() {
                return yesterday_order_fee;
            }

            public void setYesterday_order_fee(String yesterday_order_fee) {
                this.yesterday_order_fee = yesterday_order_fee;
            }

            public String getMonth_order_count() {
                return month_order_count;
            }

            public void setMonth_order_count(String month_order_count) {
                this.month_order_count = month_order_count;
            }

            public String getMonth_order_fee() {
                return month_order_fee;
            }

            public void setMonth_order_fee(String month_order_fee) {
                this.month_order_fee = month_order_fee;
            }

            public String getAll_order_count() {
                return all_order_count;
            }

            public void setAll_order_count(String all_order_count) {
                this.all_order_count = all_order_count;
            }

            public String getAll_order_fee() {
                return all_order_fee;
            }

            public void setAll_order_fee(String all_order_fee) {
                this.all_order_fee = all_order_fee;
            }

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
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

            public String getAgent_name() {
                return agent_name;
            }

            public void setAgent_name(String agent_name) {
                this.agent_name = agent_name;
            }

            public String getAgent_mobile() {
                return agent_mobile;
            }

            public void setAgent_mobile(String agent_mobile) {
                this.agent_mobile = agent_mobile;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }

            /**
             * Serializable like its enclosing item, so a photo list can be written together with
             * the item. Like the item, it has no declared serialVersionUID. Its store_no is a
             * separate value that nothing here checks against the enclosing item's store_no.
             */
            public static class PhotoListBean implements Serializable {
                private int id;
                private String store_no;
                private String store_photo_no;
                private String photo_type;
                private String photo_path;
                private String jrn_no;
                private String photo_name;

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

                public String getStore_photo_no() {
                    return store_photo_no;
                }

                public void setStore_photo_no(String store_photo_no) {
                    this.store_photo_no = store_photo_no;
                }

                public String getPhoto_type() {
                    return photo_type;
                }

                public void setPhoto_type(String photo_type) {
                    this.photo_type = photo_type;
                }

                public String getPhoto_path() {
                    return photo_path;
                }

                public void setPhoto_path(String photo_path) {
                    this.photo_path = photo_path;
                }

                public String getJrn_no() {
                    return jrn_no;
                }

                public void setJrn_no(String jrn_no) {
                    this.jrn_no = jrn_no;
                }

                public String getPhoto_name() {
                    return photo_name;
                }

                public void setPhoto_name(String photo_name) {
                    this.photo_name = photo_name;
                }
            }
        }
    }

}
