/*
 * Holds one user-info response as plain mutable data: UserInfoBean extends BaseResponseBean and
 * adds a single DataBean payload, which carries account, store, rate, flag, money and order-count
 * fields plus three lists of nested beans for channels, photos and stores. None of the types
 * computes, validates or converts anything. Every method reads or writes exactly one field, so a
 * value leaves through its getter exactly as it entered through its setter. Fields never set keep
 * Java defaults: 0 for ints, null for Strings and Lists. Because the nested classes are static,
 * each can be built and filled on its own, with no enclosing instance.
 */
package com.dalbenex.storemobile.bean;

import java.util.List;

/**
 * Adds only the data field to whatever BaseResponseBean declares. With no constructor written,
 * Java supplies a public no-argument one, so a new instance starts with data null.
 */
public class UserInfoBean extends BaseResponseBean {

    /**
     * Stays null until setData is called. Code that reads any nested value must check getData()
     * for null first, or the chained getter call throws NullPointerException.
     */
    private DataBean data;

    /**
     * Returns the stored reference, not a copy. Calling setters on the returned DataBean therefore
     * changes what every later getData() call sees.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload at once. null is accepted and simply clears it; nothing is merged
     * with the previous DataBean.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it keeps no reference to a UserInfoBean and can be created with new
     * UserInfoBean.DataBean() on its own. It has the implicit no-argument constructor and starts
     * with every field at its Java default.
     */
    public static class DataBean {

        /**
         * Plain int counter that starts at 0. Nothing here increments it or caps it; it changes
         * only through setUplnglat_num.
         */
        private int uplnglat_num;
        /**
         * The agent_id and merchant_id ints default to 0 when never set, so 0 cannot be told apart
         * from "not provided" by reading them.
         */
        private int agent_id;
        private int merchant_id;
        private int account_type;
        /**
         * The account is a String while account_type is an int. Nothing here checks that the two
         * agree.
         */
        private String account;

        private String head_url;
        private int id;
        private String name;
        private String merchant_mobile;
        private String oem_no;

        /**
         * Held as an int, not a boolean, and starts at 0. No code here limits it to 0 and 1.
         */
        private int is_open_member_account_share;//商家会员账户是否共享
        private String app_id;//应用id

        private String address;
        /**
         * This and the other is_* fields are ints that default to 0, and no code here restricts
         * them to 0 or 1. A caller deciding on a flag should compare with the exact value it
         * expects rather than assume any non-zero value means true.
         */
        private int is_bind_bonus;
        private String store_name;
        private String thumb;
        private int is_channel_sft;
        private int is_close;
        private int is_show_sn;
        private int business_model;
        /**
         * An int, so a fractional rate cannot be stored here as-is. The scale or unit the number
         * uses is not defined anywhere in this class.
         */
        private int api_rate;//支付费率
        private String kdb_sid;
        private int is_allow_mobile_pay;
        private String description;
        private String qrcode_path;
        /**
         * A String, unlike the int rate fields around it. Compare it with equals, not ==.
         */
        private String leshua_mchLevel;//乐刷层级
        private String store_no;
        private String bind_sft_merchant_id;
        private int is_channel_yl;
        private String reject_msg;
        /**
         * pay_channel_status is an int while store_pay_status further down is a String. Code
         * checking both must compare them in different ways.
         */
        private int pay_channel_status;
        /**
         * lat and lng are Strings with no numeric check. Double.parseDouble("31.2") gives 31.2,
         * but parseDouble(null) throws NullPointerException and parseDouble("") throws
         * NumberFormatException. Callers must guard both cases.
         */
        private String lat;
        private String lng;
        private int is_allow_plus_goods;
        private String merchant_name;
        private int is_allow_goods_remark;

        private String user_wx;
        private String kdb_mid;
        /**
         * The int rate defaults to 0, which is indistinguishable from an explicit zero rate.
         */
        private int rate;
        private int industry_type;
        private String oem_name;
        private String agent_name;
        /**
         * A String here but an int in StoreListBean. Copying the value between the two beans needs
         * an explicit conversion, for example Integer.parseInt, which throws on null or non-digit
         * text.
         */
        private String kdb_pass_time;
        private int settle_account_type;
        /**
         * The money fields are Strings, so arithmetic needs parsing first. For example, new
         * BigDecimal("12.50").subtract(new BigDecimal("2.50")) gives 10.00. Nothing here keeps
         * these money fields consistent with one another, and any of them may be null.
         */
        private String total_money;
        private String apply_withdrawal_money; //已申请提现金额
        private String can_withdrawal_money;
        private String have_withdrawal_money;//已经支付的金额

        /**
         * null until set, which is distinct from an empty list. Iterating without a null check
         * throws NullPointerException.
         */
        private List<PhotoListBean> photo_list; //商家相册
        /**
         * The channel entries are kept in whatever order the list was built in. Nothing here sorts
         * them or removes duplicates.
         */
        private List<ChannelListBean> channel_list;

        /**
         * A String status, so compare it with equals. Its allowed values are not defined in this
         * class.
         */
        private String store_pay_status;


        /**
         * The counts and fees below are all Strings, so a count such as "7" must be parsed before
         * any summing. An unset value is null rather than "0".
         */
        private String yesterday_order_count;
        private String yesterday_order_fee;
        private String month_order_count;
        private String month_order_fee;
        private String all_order_count; //总订单
        private String all_order_fee; // 总收入
        /**
         * The time and date fields are raw Strings. This class never parses or orders them, so any
         * format rules live with the code that fills them.
         */
        private String create_time;
        private String delete_time;
        private String create_date;
        private String agent_mobile;
        /**
         * Like the other lists, this holds the caller's List reference directly and is null until
         * setStore_list is called.
         */
        private List<StoreListBean> store_list;//商户下的门店列表
        private int quick_income;

        /**
         * Declared after the other fields; field order has no effect on how Java stores or
         * accesses them.
         */
        private int channel_type;

        /**
         * From here on, each getter returns its field unchanged and each setter overwrites it,
         * with no validation or side effects.
         */
        public int getChannel_type() {
            return channel_type;
        }

        public void setChannel_type(int channel_type) {
            this.channel_type = channel_type;
        }

        public String getMerchant_mobile() {
            return merchant_mobile;
        }

        public void setMerchant_mobile(String merchant_mobile) {
            this.merchant_mobile = merchant_mobile;
        }

        public int getIs_open_member_account_share() {
            return is_open_member_account_share;
        }

        public void setIs_open_member_account_share(int is_open_member_account_share) {
            this.is_open_member_account_share = is_open_member_account_share;
        }

        public int getQuick_income() {
            return quick_income;
        }

        public void setQuick_income(int quick_income) {
            this.quick_income = quick_income;
        }

        /**
         * Returns the live list. Calling add or remove on the result changes this bean's store
         * list directly.
         */
        public List<StoreListBean> getStore_list() {
            return store_list;
        }

        /**
         * Stores the given reference without copying it. Later changes the caller makes to that
         * list show up here too, and passing null clears it.
         */
        public void setStore_list(List<StoreListBean> store_list) {
            this.store_list = store_list;
        }


        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public int getAccount_type() {
            return account_type;
        }

        public void setAccount_type(int account_type) {
            this.account_type = account_type;
        }


        /**
         * Returns the stored String as-is; nothing here checks that it is well formed.
         */
        public String getHead_url() {
            return head_url;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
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

        /**
         * The name here and merchant_name further down are separate fields. Setting one does not
         * change the other.
         */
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

        /**
         * Its setter appears further down, after setUplnglat_num; together they still form the
         * usual get/set pair for this String field.
         */
        public String getKdb_pass_time() {
            return kdb_pass_time;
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

        /**
         * Returns the int status; 0 is returned both when it was set to 0 and when it was never
         * set.
         */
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

        /**
         * Returns the raw int; callers decide which values count as closed.
         */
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
         * Returns the raw String. Parse it before any distance or map use, and handle null and
         * empty text as described on the field.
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

        /**
         * Simply reports the stored count; nothing in this bean changes it when lat or lng are
         * set.
         */
        public int getUplnglat_num() {
            return uplnglat_num;
        }

        public void setUplnglat_num(int uplnglat_num) {
            this.uplnglat_num = uplnglat_num;
        }

        /**
         * Accepts any String, including null, and does not convert it to the int form
         * StoreListBean uses.
         */
        public void setKdb_pass_time(String kdb_pass_time) {
            this.kdb_pass_time = kdb_pass_time;
        }

        /**
         * Returns the text exactly as stored, with no rounding or formatting. A display that needs
         * two decimals must format it itself.
         */
        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        /**
         * Reads the applied-withdrawal amount as a String. It is not derived from total_money or
         * the other money fields.
         */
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

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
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
         * Returns the live photo list or null. Callers that want to change it without affecting
         * this bean should copy it first.
         */
        public List<PhotoListBean> getPhoto_list() {
            return photo_list;
        }

        public void setPhoto_list(List<PhotoListBean> photo_list) {
            this.photo_list = photo_list;
        }

        /**
         * Same live-reference rule as getPhoto_list: changes to the returned list change this
         * bean.
         */
        public List<ChannelListBean> getChannel_list() {
            return channel_list;
        }

        public void setChannel_list(List<ChannelListBean> channel_list) {
            this.channel_list = channel_list;
        }

        /**
         * One payment-channel entry. Its store_no is a String, so matching it against a store's
         * store_no needs equals. Nothing here ensures such a matching store exists.
         */
        public static class ChannelListBean {
            private int id;
            private String store_no;
            /**
             * pay_channel_id is an int while pay_channel_merchant_id is a String. Keep the two
             * types in mind when comparing them with other beans.
             */
            private int pay_channel_id;
            private String pay_channel_merchant_id;
            /**
             * The int status defaults to 0. audit_msg is stored separately and is not tied to any
             * particular status value by this code.
             */
            private int status;
            private String audit_msg;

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

            /**
             * Reads a field declared below the accessors, which Java allows because field
             * declarations may appear anywhere in the class body.
             */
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

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            /**
             * The timestamps are Strings, declared after the methods that use them. Moving them
             * elsewhere inside the class changes nothing.
             */
            private String create_time;
            private String delete_time;
            private String update_time;

        }

        /**
         * One photo entry. Every field is independent and starts at its default, so a photo built
         * without setPhoto_path returns null from getPhoto_path.
         */
        public static class PhotoListBean {

            private int id;
            private String store_no;
            /**
             * store_photo_no and store_no are both Strings; the int id is a separate identifier.
             * Nothing here checks any of them for uniqueness.
             */
            private String store_photo_no;
            /**
             * A String rather than an int, so filtering photos by type needs equals with the exact
             * text stored.
             */
            private String photo_type;
            private String photo_path;
            private String create_time;
            private String delete_time;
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

            public String getPhoto_name() {
                return photo_name;
            }

            public void setPhoto_name(String photo_name) {
                this.photo_name = photo_name;
            }
        }

        /**
         * One store entry. It repeats many DataBean fields and adds fee, base and d0 rate,
         * settlement-cycle, settle_*, and nfc_card_no fields. Nothing here copies values between a
         * store entry and DataBean, so the two may disagree. kdb_pass_time is an int here but a
         * String in DataBean.
         */
        public static class StoreListBean {
            private int id;
            private String store_no; //门店号
            private String name;
            private String qrcode_path;
            private String thumb;
            private String description;
            private String oem_no;
            /**
             * Fees are Strings while the rate fields are ints. Fee arithmetic needs parsing, for
             * example new BigDecimal("0.60"), and must handle null.
             */
            private String fastpay_fee;
            private String extra_fee;
            private int api_rate;
            private int business_model;
            private int uplnglat_num;// 修改经纬度的次数
            private String lng;
            private String lat;
            private String reject_msg;
            private String user_wx;
            private String address;
            private int agent_id;
            private int is_allow_plus_goods;
            private int merchant_id;
            private int rate;
            /**
             * Both default to 0 and are independent of rate and api_rate. No relation among the
             * rate fields is enforced here.
             */
            private int base_rate;
            private int d0_rate;
            /**
             * An int that defaults to 0; its meaning and allowed range are not defined in this
             * class.
             */
            private int settlement_cycle;
            private String kdb_sid;
            private String kdb_mid;
            private int is_allow_goods_remark;

            private int is_channel_yl;
            private int is_channel_sft;
            private int is_close;
            private int is_allow_mobile_pay; //支持手机支付
            private int is_show_sn;//是否开启序列号信息
            /**
             * An int here, unlike the String field of the same name in DataBean.
             */
            private int kdb_pass_time;
            private int settle_account_type; //结算类型
            private int is_bind_bonus;
            /**
             * The settle_* fields are plain Strings that the getters return in full. Any masking
             * or checking for display has to be done by callers.
             */
            private String settle_name;
            private String settle_id_card_no;
            private String settle_bank_card_no;
            private int industry_type;//行业类型
            private String settle_bank_mobile;
            private String total_money;
            private String apply_withdrawal_money; //已申请提现金额
            private String can_withdrawal_money;
            private String have_withdrawal_money;//已经支付的金额
            private String bind_sft_merchant_id; //绑定的sft的商户号
            private String store_pay_status;
            private String leshua_mchLevel;
            private int pay_channel_status;

            private String yesterday_order_count;
            private String yesterday_order_fee;
            private String month_order_count;
            private String month_order_fee;
            private String all_order_count; //总订单
            private String all_order_fee; // 总收入
            private String create_date;
            private String create_time;
            private String delete_time;
            private String merchant_name;
            private String app_id; //应用id
            /**
             * An optional String that stays null unless set.
             */
            private String nfc_card_no;


            /**
             * As in DataBean, the accessors below only read or replace one field each, with no
             * checks and no effect on any other field.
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

            /**
             * Returns base_rate unchanged; it is not combined with rate or d0_rate anywhere in
             * this class.
             */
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

            /**
             * Returns an int, so code that shares one path with DataBean's String getter needs
             * separate handling.
             */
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

            /**
             * Returns the raw fee text, possibly null. Parse it before comparing with other fees,
             * because as Strings "10" sorts before "9".
             */
            public String getFastpay_fee() {
                return fastpay_fee;
            }

            public void setFastpay_fee(String fastpay_fee) {
                this.fastpay_fee = fastpay_fee;
            }

            public String getExtra_fee() {
                return extra_fee;
            }

            public void setExtra_fee(String extra_fee) {
                this.extra_fee = extra_fee;
            }

            public String getSettle_name() {
                return settle_name;
            }

            public void setSettle_name(String settle_name) {
                this.settle_name = settle_name;
            }

            /**
             * Returns the full stored value unchanged.
             */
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

            /**
             * Returns this store's own counter, which is separate from DataBean's uplnglat_num.
             */
            public int getUplnglat_num() {
                return uplnglat_num;
            }

            public void setUplnglat_num(int uplnglat_num) {
                this.uplnglat_num = uplnglat_num;
            }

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

            public String getMerchant_name() {
                return merchant_name;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }

            /**
             * The last accessor pair. Like every other one here, it neither validates nor
             * normalises the value.
             */
            public String getNfc_card_no() {
                return nfc_card_no;
            }

            public void setNfc_card_no(String nfc_card_no) {
                this.nfc_card_no = nfc_card_no;
            }
        }
    }
}
