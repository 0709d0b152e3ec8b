/*
 * Holds the basic details of a merchant as plain mutable fields: identity, contact, login
 * password, legal_name and id-card number with validity dates, region names and kdb_ codes, street
 * address and coordinates, plus a few extra codes. Most String fields start as empty strings,
 * while email, legal_mobile and mcc_cd start as null, so code reading a fresh instance must handle
 * both empty and null. No method validates or links fields to one another.
 */
package com.dalbenex.storemobile.bean;

/**
 * No constructor is declared, so an instance comes from the implicit no-argument constructor and
 * is filled field by field through setters.
 */
public class StoreDataBasic {
    //商家编号
    private String merchant_id = "";
    //所属代理商编号
    private String agent_id = "";
    //商家名称
    private String merchant_name = "";
    //商家类型
    private String merchant_type = "";
    //微信号(非必填)
    private String user_wx = "";
    //联系人姓名
    private String contact_name = "";
    //营业执照及法人姓名
    private String legal_name = "";
    //商家联系电话
    private String contact_mobile = "";
    //登录密码
    private String password = "";
    //证件号码
    private String legal_id_card_no = "";
    //证件有效期开始日期
    private String legal_id_card_start = "";
    //证件有效期结束日期
    private String legal_id_card_end = "";
    //省份
    private String province = "";
    //城市
    private String city = "";
    //区县
    private String area = "";
    //微信省编号
    private String kdb_province_id = "";
    //微信市编号
    private String kdb_city_id = "";
    //微信区编号
    private String kdb_area_id = "";
    //地址
    private String address = "";
    //经度
    private String lng = "";
    //纬度
    private String lat = "";
    /**
     * Unlike the fields above, these have no initializer: the Strings start as null, the ints as 0
     * and the boolean as false.
     */
    private String email;
    private String legal_mobile;
    /**
     * Ints, so an unset value and 0 look the same, and nothing here limits the range.
     */
    private int crp_gender;
    private int crp_profession;
    private String mcc_cd;
    /**
     * Stored apart from legal_id_card_end; nothing here clears or checks the end date when this is
     * true.
     */
    private boolean longTime;

    public String getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLegal_mobile() {
        return legal_mobile;
    }

    public void setLegal_mobile(String legal_mobile) {
        this.legal_mobile = legal_mobile;
    }

    public int getCrp_gender() {
        return crp_gender;
    }

    public void setCrp_gender(int crp_gender) {
        this.crp_gender = crp_gender;
    }

    public int getCrp_profession() {
        return crp_profession;
    }

    public void setCrp_profession(int crp_profession) {
        this.crp_profession = crp_profession;
    }

    public String getMcc_cd() {
        return mcc_cd;
    }

    public void setMcc_cd(String mcc_cd) {
        this.mcc_cd = mcc_cd;
    }

    public String getKdb_province_id() {
        return kdb_province_id;
    }

    /**
     * Region names and the kdb_ codes are separate fields; setting one does not update the other,
     * so callers must keep a name and its code in step.
     */
    public void setKdb_province_id(String kdb_province_id) {
        this.kdb_province_id = kdb_province_id;
    }

    public String getKdb_city_id() {
        return kdb_city_id;
    }

    public void setKdb_city_id(String kdb_city_id) {
        this.kdb_city_id = kdb_city_id;
    }

    public String getKdb_area_id() {
        return kdb_area_id;
    }

    public void setKdb_area_id(String kdb_area_id) {
        this.kdb_area_id = kdb_area_id;
    }

    public boolean isLongTime() {
        return longTime;
    }

    public void setLongTime(boolean longTime) {
        this.longTime = longTime;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    /**
     * Setters store whatever they receive, including null, so the empty-string default holds only
     * until a setter is called with null.
     */
    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(String merchant_type) {
        this.merchant_type = merchant_type;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getUser_wx() {
        return user_wx;
    }

    public void setUser_wx(String user_wx) {
        this.user_wx = user_wx;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getLegal_name() {
        return legal_name;
    }

    public void setLegal_name(String legal_name) {
        this.legal_name = legal_name;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    /**
     * Date strings are stored unparsed, so their format and the start-before-end order are not
     * checked here.
     */
    public void setLegal_id_card_start(String legal_id_card_start) {
        this.legal_id_card_start = legal_id_card_start;
    }

    public String getLegal_id_card_end() {
        return legal_id_card_end;
    }

    public void setLegal_id_card_end(String legal_id_card_end) {
        this.legal_id_card_end = legal_id_card_end;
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

    public String getLng() {
        return lng;
    }

    /**
     * Coordinates are strings, so they keep their source precision and text form; numeric use
     * needs parsing and must handle the initial empty string.
     */
    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }
}
