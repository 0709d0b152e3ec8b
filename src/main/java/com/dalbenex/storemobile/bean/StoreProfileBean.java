/*
 * Carries one store's detailed profile. The outer class adds a single data field to whatever
 * BaseResponseBean carries, and the nested DataBean is a flat record of String and int fields with
 * no collections or nested objects. Every member is a direct getter or setter, so nothing is
 * validated, converted, defaulted or copied. Unset ints read 0 and unset strings read null. Unlike
 * the item class in the store list, the nested DataBean does not implement Serializable.
 */
package com.dalbenex.storemobile.bean;

/**
 * getData is null until setData is called or a reader fills the field, so callers must check it
 * before reading any profile value.
 */
public class StoreProfileBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Shares its simple name with StoreListBean.DataBean but is a different class, so code that
     * uses both must qualify it with the outer class name. It is not Serializable, so Java
     * serialization fails with NotSerializableException whenever it reaches an instance.
     */
    public static class DataBean {

        /**
         * Int fields here default to 0 and String fields to null when not set. Within this class,
         * a 0 type or flag therefore cannot be told apart from one that was never supplied.
         */
        private int id;
        private String store_no;
        private int merchant_type;
        private String merchant_name;
        private String merchant_phone;
        private String user_wx;
        private String mcc_code;
        private String legal_name;
        private int credential_type;
        private String legal_id_card_no;

        /**
         * The start and end of this period are separate strings. Nothing parses them or checks
         * that the start comes before the end.
         */
        private String legal_id_card_start;
        private String legal_id_card_end;

        /**
         * Picture fields hold whatever string was set. Nothing here loads, checks or resolves
         * them, and each may be null independently of the others.
         */
        private String legal_id_card_front_pic;
        private String legal_id_card_back_pic;
        private String legal_id_card_hand_pic;
        private String contact_name;
        private String contact_mobile;
        private String province;
        private String city;
        private String area;
        private String address;
        private String license_no;
        private String license_full_name;
        private String license_address;
        /**
         * Like the ID-card period, the license period is two unchecked strings, and either may be
         * set without the other.
         */
        private String license_start;
        private String license_end;
        private String license_pic;
        private int legal_flag;
        /**
         * account_type, settle_to and settle_account_type are independent ints. No code here keeps
         * them consistent with each other.
         */
        private int account_type;
        private String branch;
        private String unionpay;
        private String holder;
        private String holder_id_card_no;
        private String holder_mobile;
        private String bank_card_no;
        private String bank_card_front_pic;
        private String non_leg_settle_auth_pic;
        private String non_leg_idcard_front_pic;
        private String non_leg_idcard_back_pic;
        private int shop_type;
        /**
         * head_merchant_id is a String, while merchant_id in the store list item is an int, so
         * comparing the two needs a conversion.
         */
        private String head_merchant_id;
        private int settle_to;
        private String inside_pic;
        private String collect_pic;
        private String collect_pic_two;
        private String merchant_register_pic;
        private String door_pic;
        private String cashier_desk_pic;
        /**
         * Nothing here ties is_industry_dining to food_health_permission_pic, so either can be set
         * regardless of the other.
         */
        private int is_industry_dining;
        private String food_health_permission_pic;
        private int terminal_type;
        private String create_time;
        private String update_time;

        /**
         * rate is a String here while the store list item holds it as an int. Copying between them
         * needs Integer.parseInt or similar, which throws NumberFormatException on null or on
         * non-integer text.
         */
        private String rate;
        /**
         * Coordinates are strings with no range or format check, and setting one does not touch
         * the other.
         */
        private String lng;
        private String lat;

        private int settle_account_type;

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

        public int getMerchant_type() {
            return merchant_type;
        }

        public void setMerchant_type(int merchant_type) {
            this.merchant_type = merchant_type;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public String getMerchant_phone() {
            return merchant_phone;
        }

        public void setMerchant_phone(String merchant_phone) {
            this.merchant_phone = merchant_phone;
        }

        public String getUser_wx() {
            return user_wx;
        }

        public void setUser_wx(String user_wx) {
            this.user_wx = user_wx;
        }

        public String getMcc_code() {
            return mcc_code;
        }

        public void setMcc_code(String mcc_code) {
            this.mcc_code = mcc_code;
        }

        public String getLegal_name() {
            return legal_name;
        }

        public void setLegal_name(String legal_name) {
            this.legal_name = legal_name;
        }

        public int getCredential_type() {
            return credential_type;
        }

        public void setCredential_type(int credential_type) {
            this.credential_type = credential_type;
        }

        public String getLegal_id_card_no() {
            return legal_id_card_no;
        }

        public void setLegal_id_card_no(String legal_id_card_no) {
            this.legal_id_card_no = legal_id_card_no;
        }

        public String getLegal_id_card_start() {
            return legal_id_card_start;
        }

        public void setLegal_id_card_start(String legal_id_card_start) {
            this.legal_id_card_start = legal_id_card_start;
        }

        public String getLegal_id_card_end() {
            return legal_id_card_end;
        }

        public void setLegal_id_card_end(String legal_id_card_end) {
            this.legal_id_card_end = legal_id_card_end;
        }

        public String getLegal_id_card_front_pic() {
            return legal_id_card_front_pic;
        }

        public void setLegal_id_card_front_pic(String legal_id_card_front_pic) {
            this.legal_id_card_front_pic = legal_id_card_front_pic;
        }

        public String getLegal_id_card_back_pic() {
            return legal_id_card_back_pic;
        }

        public void setLegal_id_card_back_pic(String legal_id_card_back_pic) {
            this.legal_id_card_back_pic = legal_id_card_back_pic;
        }

        public String getLegal_id_card_hand_pic() {
            return legal_id_card_hand_pic;
        }

        public void setLegal_id_card_hand_pic(String legal_id_card_hand_pic) {
            this.legal_id_card_hand_pic = legal_id_card_hand_pic;
        }

        public String getContact_name() {
            return contact_name;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public String getContact_mobile() {
            return contact_mobile;
        }

        public void setContact_mobile(String contact_mobile) {
            this.contact_mobile = contact_mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLicense_no() {
            return license_no;
        }

        public void setLicense_no(String license_no) {
            this.license_no = license_no;
        }

        public String getLicense_full_name() {
            return license_full_name;
        }

        public void setLicense_full_name(String license_full_name) {
            this.license_full_name = license_full_name;
        }

        public String getLicense_address() {
            return license_address;
        }

        public void setLicense_address(String license_address) {
            this.license_address = license_address;
        }

        public String getLicense_start() {
            return license_start;
        }

        public void setLicense_start(String license_start) {
            this.license_start = license_start;
        }

        public String getLicense_end() {
            return license_end;
        }

        public void setLicense_end(String license_end) {
            this.license_end = license_end;
        }

        public String getLicense_pic() {
            return license_pic;
        }

        public void setLicense_pic(String license_pic) {
            this.license_pic = license_pic;
        }

        public int getLegal_flag() {
            return legal_flag;
        }

        public void setLegal_flag(int legal_flag) {
            this.legal_flag = legal_flag;
        }

        public int getAccount_type() {
            return account_type;
        }

        public void setAccount_type(int account_type) {
            this.account_type = account_type;
        }

        public String getBranch() {
            return branch;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }

        public String getUnionpay() {
            return unionpay;
        }

        public void setUnionpay(String unionpay) {
            this.unionpay = unionpay;
        }

        public String getHolder() {
            return holder;
        }

        public void setHolder(String holder) {
            this.holder = holder;
        }

        public String getHolder_id_card_no() {
            return holder_id_card_no;
        }

        public void setHolder_id_card_no(String holder_id_card_no) {
            this.holder_id_card_no = holder_id_card_no;
        }

        public String getHolder_mobile() {
            return holder_mobile;
        }

        public void setHolder_mobile(String holder_mobile) {
            this.holder_mobile = holder_mobile;
        }

        public String getBank_card_no() {
            return bank_card_no;
        }

        public void setBank_card_no(String bank_card_no) {
            this.bank_card_no = bank_card_no;
        }

        public String getBank_card_front_pic() {
            return bank_card_front_pic;
        }

        public void setBank_card_front_pic(String bank_card_front_pic) {
            this.bank_card_front_pic = bank_card_front_pic;
        }

        public String getNon_leg_settle_auth_pic() {
            return non_leg_settle_auth_pic;
        }

        public void setNon_leg_settle_auth_pic(String non_leg_settle_auth_pic) {
            this.non_leg_settle_auth_pic = non_leg_settle_auth_pic;
        }

        public String getNon_leg_idcard_front_pic() {
            return non_leg_idcard_front_pic;
        }

        public void setNon_leg_idcard_front_pic(String non_leg_idcard_front_pic) {
            this.non_leg_idcard_front_pic = non_leg_idcard_front_pic;
        }

        public String getNon_leg_idcard_back_pic() {
            return non_leg_idcard_back_pic;
        }

        public void setNon_leg_idcard_back_pic(String non_leg_idcard_back_pic) {
            this.non_leg_idcard_back_pic = non_leg_idcard_back_pic;
        }

        public int getShop_type() {
            return shop_type;
        }

        public void setShop_type(int shop_type) {
            this.shop_type = shop_type;
        }

        public String getHead_merchant_id() {
            return head_merchant_id;
        }

        public void setHead_merchant_id(String head_merchant_id) {
            this.head_merchant_id = head_merchant_id;
        }

        public int getSettle_to() {
            return settle_to;
        }

        public void setSettle_to(int settle_to) {
            this.settle_to = settle_to;
        }

        public String getInside_pic() {
            return inside_pic;
        }

        public void setInside_pic(String inside_pic) {
            this.inside_pic = inside_pic;
        }

        public String getCollect_pic() {
            return collect_pic;
        }

        public void setCollect_pic(String collect_pic) {
            this.collect_pic = collect_pic;
        }

        public String getCollect_pic_two() {
            return collect_pic_two;
        }

        public void setCollect_pic_two(String collect_pic_two) {
            this.collect_pic_two = collect_pic_two;
        }

        public String getMerchant_register_pic() {
            return merchant_register_pic;
        }

        public void setMerchant_register_pic(String merchant_register_pic) {
            this.merchant_register_pic = merchant_register_pic;
        }

        public String getDoor_pic() {
            return door_pic;
        }

        public void setDoor_pic(String door_pic) {
            this.door_pic = door_pic;
        }

        public String getCashier_desk_pic() {
            return cashier_desk_pic;
        }

        public void setCashier_desk_pic(String cashier_desk_pic) {
            this.cashier_desk_pic = cashier_desk_pic;
        }

        public int getIs_industry_dining() {
            return is_industry_dining;
        }

        public void setIs_industry_dining(int is_industry_dining) {
            this.is_industry_dining = is_industry_dining;
        }

        public String getFood_health_permission_pic() {
            return food_health_permission_pic;
        }

        public void setFood_health_permission_pic(String food_health_permission_pic) {
            this.food_health_permission_pic = food_health_permission_pic;
        }

        public int getTerminal_type() {
            return terminal_type;
        }

        public void setTerminal_type(int terminal_type) {
            this.terminal_type = terminal_type;
        }

        /**
         * Returns the raw timestamp text. Any parsing, and any expected format, is left to the
         * caller.
         */
        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        /**
         * Returns the stored text unchanged. For example, new BigDecimal(getRate()) throws
         * NullPointerException when rate was never set and NumberFormatException for non-numeric
         * text.
         */
        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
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
         * Returns 0 when the field was never set, the same value an explicit zero would give.
         */
        public int getSettle_account_type() {
            return settle_account_type;
        }

        public void setSettle_account_type(int settle_account_type) {
            this.settle_account_type = settle_account_type;
        }
    }

}
