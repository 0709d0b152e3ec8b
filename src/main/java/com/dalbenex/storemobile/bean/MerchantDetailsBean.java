/*
 * Holds one merchant-detail response as plain mutable state: the outer class carries one DataBean,
 * and the DataBean carries scalar fields plus two lists of nested PhotoList and ChannelList
 * records. No method computes anything: each getter returns its stored field and each setter
 * overwrites it without any check, so values stay exactly as a caller or mapper supplied them.
 * Until they are set, the int fields read 0, the String and Object fields read null, and both
 * lists read null rather than empty. Because the nested classes are static, a PhotoList or
 * ChannelList can be created without a DataBean, and a DataBean without a MerchantDetailsBean.
 */
package com.dalbenex.storemobile.bean;

import java.util.List;

/**
 * Describe 商户详情Bean
 */

public class MerchantDetailsBean extends BaseResponseBean {


    /**
     * Null until setData runs, so a caller must null-check getData() before reading any merchant
     * field, or it gets a NullPointerException.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean show up
     * in this bean too.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload in one step; passing null clears it, and nothing is merged with
     * the earlier DataBean.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested holder for the merchant record, so it needs no enclosing MerchantDetailsBean
     * instance. It does not override equals or hashCode, so two instances with the same field
     * values are still unequal and compare by identity.
     */
    public static class DataBean {

        /**
         * Kept as a String, like the other identifier-style fields, so leading zeros and non-digit
         * characters stay exactly as given.
         */
        private String ys_merc_id;
        private String oem_name;
        private String agent_name;
        private String agent_mobile;
        private String merchant_name;
        /**
         * Typed Object, unlike the int yesterday_order_fee, month_order_fee and all_order_fee, so
         * it keeps whatever value the setter receives. A reader must test with instanceof before
         * casting, or a wrong cast throws ClassCastException, and it is null until set.
         */
        private Object today_order_fee;
        /**
         * Like every int field here, it reads 0 when never set, so "not supplied" and a real 0
         * cannot be told apart.
         */
        private int id_card_income_count;
        /**
         * Outer record id; the nested PhotoList and ChannelList records have id fields of their
         * own, and nothing ties those values to this one.
         */
        private int id;
        private String oem_no;
        private int agent_id;
        private int merchant_id;
        private String app_id;
        /**
         * The same field name appears in PhotoList and ChannelList, but no code here copies or
         * checks it, so setting this one leaves the nested records unchanged.
         */
        private String store_no;
        private int query_num;
        private int query_time;
        private String name;
        private String user_wx;
        private String address;
        private String thumb;
        private String kdb_sid;
        private String kdb_mid;
        /**
         * The rate fields are plain ints with no scaling applied in this class, so any conversion
         * to a fraction or percentage is up to the code that reads them.
         */
        private int rate;
        private int base_rate;
        private int d0_rate;
        private int settlement_cycle;
        private int kdb_pass_time;
        private int is_bind_bonus;
        private int settle_account_type;
        private String description;
        private String qrcode_path;
        private String leshua_mchLevel;
        /**
         * Typed Object like today_order_fee, so its runtime type depends on what was stored, and
         * callers must check it before any cast.
         */
        private Object api_rate;
        private int pay_channel_status;
        /**
         * A String status, unlike the int status fields around it, so it must be compared with
         * equals rather than ==, and it can be null.
         */
        private String yinsheng_change_status;
        private int sign_status;
        private int sign_query_time;
        private int sign_query_count;
        private String sign_query_remark;
        private String reject_msg;
        /**
         * Held as text while extra_fee just below is an int, so the two cannot be added together
         * without first parsing this value.
         */
        private String fastpay_fee;
        private int extra_fee;
        private String settle_name;
        /**
         * Card and ID numbers are Strings, so their full digit runs and any letters are kept
         * intact; an int could not hold them exactly and would drop leading zeros.
         */
        private String settle_id_card_no;
        private String settle_bank_card_no;
        private String settle_bank_mobile;
        private int is_channel_yl;
        private int is_channel_sft;
        private int is_close;
        private int is_show_sn;
        private int is_allow_mobile_pay;
        private int is_allow_plus_goods;
        private int is_allow_goods_remark;
        private int business_model;
        private int industry_type;
        /**
         * Coordinates are Strings; turning them into numbers with Double.parseDouble throws
         * NumberFormatException on non-numeric text and NullPointerException when the field is
         * still null.
         */
        private String lng;
        private String lat;
        private String lng_lat_province;
        private String lng_lat_city;
        private String lng_lat_district;
        /**
         * An int flag beside the coordinate strings; no method here keeps it in step with lng or
         * lat, so updating one leaves the other unchanged.
         */
        private int lng_lat_status;
        private int range_limit;
        private int uplnglat_num;
        /**
         * The money amounts are ints whose largest value is 2147483647. Adding two of them as int
         * overflows: 1500000000 + 1500000000 wraps to -1294967296, so do sums in long.
         */
        private int total_money;
        private int apply_withdrawal_money;
        private int can_withdrawal_money;
        private int have_withdrawal_money;
        private int bind_sft_merchant_id;
        private int store_pay_status;
        /**
         * The order counts and fees are separate ints, and nothing here recomputes a fee from a
         * count or keeps the two consistent.
         */
        private int yesterday_order_count;
        private int yesterday_order_fee;
        private int month_order_count;
        private int month_order_fee;
        private int all_order_count;
        /**
         * Same overflow limit as the money fields: a running total above 2147483647 cannot be
         * stored here, and a setter given a wrapped negative value keeps it without complaint.
         */
        private int all_order_fee;
        private int is_upload;
        private int is_upload_shoubei;
        private int is_verify_credit_card;
        private int verify_credit_card_time;
        private int risk_type;
        private int white_list_type;
        private int is_limit_first;
        /**
         * The month label is a String while last_month_sum is an int, so matching a sum to its
         * month is left to the caller.
         */
        private String last_month;
        private int last_month_sum;
        private int dianyin_type_legal;
        private int dianyin_merc_sts;
        private int dianyin_settle_stat;
        private int dianyin_alipay_flag;
        private String dianyin_alipay_remark;
        private int dianyin_wechat_flag;
        private String dianyin_wechat_remark;
        /**
         * The is_* flags are ints rather than booleans, so any value, including negatives, is
         * accepted, and what counts as true is decided by whoever reads them.
         */
        private int is_check;
        /**
         * check_time and create_date are Strings while create_time and delete_time are ints;
         * setting one form does not update the other.
         */
        private String check_time;
        private String create_date;
        private int create_time;
        /**
         * Reads 0 both when it was never set and when it was set to 0, so a check like delete_time
         * != 0 cannot tell an absent value from a zero one.
         */
        private int delete_time;
        private String qianyue_url;
        private String contact_mobile;
        private int channel_type;
        private String yinsheng_sys_flowId;
        private String holder_mobile;
        private int merchant_type;
        private int quick_income;
        private String legal_id_card_no;
        /**
         * Declared last among the scalars but given the first accessor pair; field order has no
         * effect in Java.
         */
        private int is_cs;

        /**
         * Returns the raw int and does not map it to a boolean.
         */
        public int getIs_cs() {
            return is_cs;
        }

        public void setIs_cs(int is_cs) {
            this.is_cs = is_cs;
        }

        /**
         * Returns this record's own id, which is separate from merchant_id and agent_id; the class
         * never relates them.
         */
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

        public int getQuery_num() {
            return query_num;
        }

        public void setQuery_num(int query_num) {
            this.query_num = query_num;
        }

        public int getQuery_time() {
            return query_time;
        }

        public void setQuery_time(int query_time) {
            this.query_time = query_time;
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

        /**
         * Returns the raw stored int, with no scaling or unit conversion.
         */
        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public int getBase_rate() {
            return base_rate;
        }

        public void setBase_rate(int base_rate) {
            this.base_rate = base_rate;
        }

        public int getD0_rate() {
            return d0_rate;
        }

        public void setD0_rate(int d0_rate) {
            this.d0_rate = d0_rate;
        }

        public int getSettlement_cycle() {
            return settlement_cycle;
        }

        public void setSettlement_cycle(int settlement_cycle) {
            this.settlement_cycle = settlement_cycle;
        }

        public int getKdb_pass_time() {
            return kdb_pass_time;
        }

        public void setKdb_pass_time(int kdb_pass_time) {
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

        /**
         * The result is an Object, so assigning it to a specific type needs an explicit cast after
         * an instanceof check.
         */
        public Object getApi_rate() {
            return api_rate;
        }

        /**
         * Accepts any object, null included, and stores the reference as is, so a mutable object
         * changed later by the caller also changes here.
         */
        public void setApi_rate(Object api_rate) {
            this.api_rate = api_rate;
        }

        public int getPay_channel_status() {
            return pay_channel_status;
        }

        public void setPay_channel_status(int pay_channel_status) {
            this.pay_channel_status = pay_channel_status;
        }

        /**
         * Can return null, so compare with "expected".equals(value) style or null-check first.
         */
        public String getYinsheng_change_status() {
            return yinsheng_change_status;
        }

        public void setYinsheng_change_status(String yinsheng_change_status) {
            this.yinsheng_change_status = yinsheng_change_status;
        }

        public int getSign_status() {
            return sign_status;
        }

        public void setSign_status(int sign_status) {
            this.sign_status = sign_status;
        }

        public int getSign_query_time() {
            return sign_query_time;
        }

        public void setSign_query_time(int sign_query_time) {
            this.sign_query_time = sign_query_time;
        }

        public int getSign_query_count() {
            return sign_query_count;
        }

        public void setSign_query_count(int sign_query_count) {
            this.sign_query_count = sign_query_count;
        }

        public String getSign_query_remark() {
            return sign_query_remark;
        }

        public void setSign_query_remark(String sign_query_remark) {
            this.sign_query_remark = sign_query_remark;
        }

        public String getReject_msg() {
            return reject_msg;
        }

        public void setReject_msg(String reject_msg) {
            this.reject_msg = reject_msg;
        }

        public String getFastpay_fee() {
            return fastpay_fee;
        }

        public void setFastpay_fee(String fastpay_fee) {
            this.fastpay_fee = fastpay_fee;
        }

        /**
         * The int fee comes back exactly as stored; any arithmetic with it is done by the caller
         * in int unless it widens to long.
         */
        public int getExtra_fee() {
            return extra_fee;
        }

        public void setExtra_fee(int extra_fee) {
            this.extra_fee = extra_fee;
        }

        public String getSettle_name() {
            return settle_name;
        }

        public void setSettle_name(String settle_name) {
            this.settle_name = settle_name;
        }

        public String getSettle_id_card_no() {
            return settle_id_card_no;
        }

        public void setSettle_id_card_no(String settle_id_card_no) {
            this.settle_id_card_no = settle_id_card_no;
        }

        public String getSettle_bank_card_no() {
            return settle_bank_card_no;
        }

        public void setSettle_bank_card_no(String settle_bank_card_no) {
            this.settle_bank_card_no = settle_bank_card_no;
        }

        public String getSettle_bank_mobile() {
            return settle_bank_mobile;
        }

        public void setSettle_bank_mobile(String settle_bank_mobile) {
            this.settle_bank_mobile = settle_bank_mobile;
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

        /**
         * Returns the stored text unparsed; parsing and range checks happen only in calling code.
         */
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

        public String getLng_lat_province() {
            return lng_lat_province;
        }

        public void setLng_lat_province(String lng_lat_province) {
            this.lng_lat_province = lng_lat_province;
        }

        public String getLng_lat_city() {
            return lng_lat_city;
        }

        public void setLng_lat_city(String lng_lat_city) {
            this.lng_lat_city = lng_lat_city;
        }

        public String getLng_lat_district() {
            return lng_lat_district;
        }

        public void setLng_lat_district(String lng_lat_district) {
            this.lng_lat_district = lng_lat_district;
        }

        public int getLng_lat_status() {
            return lng_lat_status;
        }

        public void setLng_lat_status(int lng_lat_status) {
            this.lng_lat_status = lng_lat_status;
        }

        public int getRange_limit() {
            return range_limit;
        }

        public void setRange_limit(int range_limit) {
            this.range_limit = range_limit;
        }

        public int getUplnglat_num() {
            return uplnglat_num;
        }

        public void setUplnglat_num(int uplnglat_num) {
            this.uplnglat_num = uplnglat_num;
        }

        /**
         * Returns the int as stored; summing it with the other money getters can pass 2147483647
         * and wrap, so add in long.
         */
        public int getTotal_money() {
            return total_money;
        }

        public void setTotal_money(int total_money) {
            this.total_money = total_money;
        }

        public int getApply_withdrawal_money() {
            return apply_withdrawal_money;
        }

        public void setApply_withdrawal_money(int apply_withdrawal_money) {
            this.apply_withdrawal_money = apply_withdrawal_money;
        }

        public int getCan_withdrawal_money() {
            return can_withdrawal_money;
        }

        public void setCan_withdrawal_money(int can_withdrawal_money) {
            this.can_withdrawal_money = can_withdrawal_money;
        }

        public int getHave_withdrawal_money() {
            return have_withdrawal_money;
        }

        public void setHave_withdrawal_money(int have_withdrawal_money) {
            this.have_withdrawal_money = have_withdrawal_money;
        }

        public int getBind_sft_merchant_id() {
            return bind_sft_merchant_id;
        }

        public void setBind_sft_merchant_id(int bind_sft_merchant_id) {
            this.bind_sft_merchant_id = bind_sft_merchant_id;
        }

        public int getStore_pay_status() {
            return store_pay_status;
        }

        public void setStore_pay_status(int store_pay_status) {
            this.store_pay_status = store_pay_status;
        }

        public int getYesterday_order_count() {
            return yesterday_order_count;
        }

        public void setYesterday_order_count(int yesterday_order_count) {
            this.yesterday_order_count = yesterday_order_count;
        }

        public int getYesterday_order_fee() {
            return yesterday_order_fee;
        }

        public void setYesterday_order_fee(int yesterday_order_fee) {
            this.yesterday_order_fee = yesterday_order_fee;
        }

        public int getMonth_order_count() {
            return month_order_count;
        }

        public void setMonth_order_count(int month_order_count) {
            this.month_order_count = month_order_count;
        }

        public int getMonth_order_fee() {
            return month_order_fee;
        }

        public void setMonth_order_fee(int month_order_fee) {
            this.month_order_fee = month_order_fee;
        }

        public int getAll_order_count() {
            return all_order_count;
        }

        public void setAll_order_count(int all_order_count) {
            this.all_order_count = all_order_count;
        }

        public int getAll_order_fee() {
            return all_order_fee;
        }

        public void setAll_order_fee(int all_order_fee) {
            this.all_order_fee = all_order_fee;
        }

        public int getIs_upload() {
            return is_upload;
        }

        public void setIs_upload(int is_upload) {
            this.is_upload = is_upload;
        }

        public int getIs_upload_shoubei() {
            return is_upload_shoubei;
        }

        public void setIs_upload_shoubei(int is_upload_shoubei) {
            this.is_upload_shoubei = is_upload_shoubei;
        }

        public int getIs_verify_credit_card() {
            return is_verify_credit_card;
        }

        public void setIs_verify_credit_card(int is_verify_credit_card) {
            this.is_verify_credit_card = is_verify_credit_card;
        }

        public int getVerify_credit_card_time() {
            return verify_credit_card_time;
        }

        public void setVerify_credit_card_time(int verify_credit_card_time) {
            this.verify_credit_card_time = verify_credit_card_time;
        }

        public int getRisk_type() {
            return risk_type;
        }

        public void setRisk_type(int risk_type) {
            this.risk_type = risk_type;
        }

        public int getWhite_list_type() {
            return white_list_type;
        }

        public void setWhite_list_type(int white_list_type) {
            this.white_list_type = white_list_type;
        }

        public int getIs_limit_first() {
            return is_limit_first;
        }

        public void setIs_limit_first(int is_limit_first) {
            this.is_limit_first = is_limit_first;
        }

        public String getLast_month() {
            return last_month;
        }

        public void setLast_month(String last_month) {
            this.last_month = last_month;
        }

        public int getLast_month_sum() {
            return last_month_sum;
        }

        public void setLast_month_sum(int last_month_sum) {
            this.last_month_sum = last_month_sum;
        }

        public int getDianyin_type_legal() {
            return dianyin_type_legal;
        }

        public void setDianyin_type_legal(int dianyin_type_legal) {
            this.dianyin_type_legal = dianyin_type_legal;
        }

        public int getDianyin_merc_sts() {
            return dianyin_merc_sts;
        }

        public void setDianyin_merc_sts(int dianyin_merc_sts) {
            this.dianyin_merc_sts = dianyin_merc_sts;
        }

        public int getDianyin_settle_stat() {
            return dianyin_settle_stat;
        }

        public void setDianyin_settle_stat(int dianyin_settle_stat) {
            this.dianyin_settle_stat = dianyin_settle_stat;
        }

        public int getDianyin_alipay_flag() {
            return dianyin_alipay_flag;
        }

        public void setDianyin_alipay_flag(int dianyin_alipay_flag) {
            this.dianyin_alipay_flag = dianyin_alipay_flag;
        }

        public String getDianyin_alipay_remark() {
            return dianyin_alipay_remark;
        }

        public void setDianyin_alipay_remark(String dianyin_alipay_remark) {
            this.dianyin_alipay_remark = dianyin_alipay_remark;
        }

        public int getDianyin_wechat_flag() {
            return dianyin_wechat_flag;
        }

        public void setDianyin_wechat_flag(int dianyin_wechat_flag) {
            this.dianyin_wechat_flag = dianyin_wechat_flag;
        }

        public String getDianyin_wechat_remark() {
            return dianyin_wechat_remark;
        }

        public void setDianyin_wechat_remark(String dianyin_wechat_remark) {
            this.dianyin_wechat_remark = dianyin_wechat_remark;
        }

        public int getIs_check() {
            return is_check;
        }

        public void setIs_check(int is_check) {
            this.is_check = is_check;
        }

        public String getCheck_time() {
            return check_time;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        /**
         * Returns the raw int time value with no conversion; create_date, kept separately as a
         * String, is not derived from it.
         */
        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public int getDelete_time() {
            return delete_time;
        }

        public void setDelete_time(int delete_time) {
            this.delete_time = delete_time;
        }

        public String getQianyue_url() {
            return qianyue_url;
        }

        public void setQianyue_url(String qianyue_url) {
            this.qianyue_url = qianyue_url;
        }

        public String getContact_mobile() {
            return contact_mobile;
        }

        public void setContact_mobile(String contact_mobile) {
            this.contact_mobile = contact_mobile;
        }

        public int getChannel_type() {
            return channel_type;
        }

        public void setChannel_type(int channel_type) {
            this.channel_type = channel_type;
        }

        public String getYinsheng_sys_flowId() {
            return yinsheng_sys_flowId;
        }

        public void setYinsheng_sys_flowId(String yinsheng_sys_flowId) {
            this.yinsheng_sys_flowId = yinsheng_sys_flowId;
        }

        public String getHolder_mobile() {
            return holder_mobile;
        }

        public void setHolder_mobile(String holder_mobile) {
            this.holder_mobile = holder_mobile;
        }

        public int getMerchant_type() {
            return merchant_type;
        }

        public void setMerchant_type(int merchant_type) {
            this.merchant_type = merchant_type;
        }

        public int getQuick_income() {
            return quick_income;
        }

        public void setQuick_income(int quick_income) {
            this.quick_income = quick_income;
        }

        public String getLegal_id_card_no() {
            return legal_id_card_no;
        }

        public void setLegal_id_card_no(String legal_id_card_no) {
            this.legal_id_card_no = legal_id_card_no;
        }

        public String getYs_merc_id() {
            return ys_merc_id;
        }

        public void setYs_merc_id(String ys_merc_id) {
            this.ys_merc_id = ys_merc_id;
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
         * Returns Object, so the caller must check the runtime type before treating it as a number
         * or text.
         */
        public Object getToday_order_fee() {
            return today_order_fee;
        }

        /**
         * Stores any object without conversion, so a later getter returns the very same reference.
         */
        public void setToday_order_fee(Object today_order_fee) {
            this.today_order_fee = today_order_fee;
        }

        public int getId_card_income_count() {
            return id_card_income_count;
        }

        public void setId_card_income_count(int id_card_income_count) {
            this.id_card_income_count = id_card_income_count;
        }

        /**
         * Returns the stored list itself, or null if it was never set, so iterating without a null
         * check throws NullPointerException. Adding or removing items through the returned list
         * changes this bean's data.
         */
        public List<PhotoList> getPhoto_list() {
            return photo_list;
        }

        /**
         * Stores the caller's list reference without copying it, so later changes to that list by
         * the caller show up through getPhoto_list.
         */
        public void setPhoto_list(List<PhotoList> photo_list) {
            this.photo_list = photo_list;
        }

        /**
         * Same contract as getPhoto_list: it may return null, and the returned list is shared with
         * this bean rather than copied.
         */
        public List<ChannelList> getChannel_list() {
            return channel_list;
        }

        /**
         * Keeps the given reference, so passing null clears the channels and passing a shared list
         * links the two owners.
         */
        public void setChannel_list(List<ChannelList> channel_list) {
            this.channel_list = channel_list;
        }

        /**
         * Declared after the accessors that use them, which Java permits; both start as null
         * rather than as empty lists.
         */
        private List<PhotoList> photo_list;
        private List<ChannelList> channel_list;

        /**
         * Static nested class, so its records can be built on their own; none of them refers back
         * to the DataBean that holds it.
         */
        public static class PhotoList {

            private int id;
            /**
             * Stored separately from DataBean.store_no, and nothing checks that the two match.
             */
            private String store_no;
            private String store_photo_no;
            /**
             * A type kept as a String, so it is compared with equals, and it can be null.
             */
            private String photo_type;
            /**
             * Held as plain text with no check on its format.
             */
            private String photo_path;
            private String jrn_no;
            private String shoubei_url;
            /**
             * create_time and delete_time are ints that read 0 when unset, the same as the outer
             * record's time fields.
             */
            private int create_time;
            private int delete_time;
            private String photo_name;

            /**
             * Returns the photo's own id, which is separate from the outer DataBean id.
             */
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

            /**
             * Returns the stored type text, which may be null if the record never had it set.
             */
            public String getPhoto_type() {
                return photo_type;
            }

            public void setPhoto_type(String photo_type) {
                this.photo_type = photo_type;
            }

            /**
             * Returns the raw stored text, so any path joining or URL building happens in the
             * caller.
             */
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

            public String getShoubei_url() {
                return shoubei_url;
            }

            public void setShoubei_url(String shoubei_url) {
                this.shoubei_url = shoubei_url;
            }

            public int getCreate_time() {
                return create_time;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public int getDelete_time() {
                return delete_time;
            }

            public void setDelete_time(int delete_time) {
                this.delete_time = delete_time;
            }

            public String getPhoto_name() {
                return photo_name;
            }

            public void setPhoto_name(String photo_name) {
                this.photo_name = photo_name;
            }
        }

        /**
         * Static nested record for one entry of channel_list; like PhotoList, it has no link back
         * to its owning DataBean.
         */
        public static class ChannelList {

            private int id;
            private String store_no;
            /**
             * The channel id is an int while the channel's merchant id is a String, so the two
             * cannot be swapped or compared directly.
             */
            private int pay_channel_id;
            private String pay_channel_merchant_id;
            /**
             * A plain int status that reads 0 when never set, so an unset status looks the same as
             * a status of 0.
             */
            private int status;
            /**
             * Text that goes with status; the class does not require it to be set for any status
             * value.
             */
            private String audit_msg;
            private int create_time;
            private int delete_time;
            /**
             * ChannelList has an update_time that PhotoList lacks; like the other time fields, it
             * is an int that starts at 0.
             */
            private int update_time;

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

            public int getPay_channel_id() {
                return pay_channel_id;
            }

            public void setPay_channel_id(int pay_channel_id) {
                this.pay_channel_id = pay_channel_id;
            }

            public String getPay_channel_merchant_id() {
                return pay_channel_merchant_id;
            }

            public void setPay_channel_merchant_id(String pay_channel_merchant_id) {
                this.pay_channel_merchant_id = pay_channel_merchant_id;
            }

            /**
             * Returns the raw int with no mapping to named states.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getAudit_msg() {
                return audit_msg;
            }

            public void setAudit_msg(String audit_msg) {
                this.audit_msg = audit_msg;
            }

            public int getCreate_time() {
                return create_time;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public int getDelete_time() {
                return delete_time;
            }

            public void setDelete_time(int delete_time) {
                this.delete_time = delete_time;
            }

            /**
             * Returns 0 when no value was set, which cannot be told apart from a stored 0.
             */
            public int getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(int update_time) {
                this.update_time = update_time;
            }
        }
    }
}
