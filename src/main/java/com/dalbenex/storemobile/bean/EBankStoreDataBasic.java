/*
 * Local draft of a merchant's basic application details: identity, location, industry code and
 * business license data. Every String field starts as an empty string instead of null, so a fresh
 * draft can be read, compared or shown without null checks, and longTime starts false. Setters
 * store exactly what they are given, so passing null puts null back.
 */
package com.dalbenex.storemobile.bean;

/**
 * 网商进件基本信息(本地草稿)
 */

public class EBankStoreDataBasic {

    private String merchant_id = "";
    private String merchant_type = "";
    private String merchant_name = "";
    private String province = "";
    private String city = "";
    private String area = "";
    private String address = "";
    /**
     * lat and lng are strings, so values stay exactly as set, with no parsing or rounding here.
     */
    private String lat = "";
    private String lng = "";
    /**
     * Held as a String, like the code in EBankIndustryListBean rows.
     */
    private String mcc_code = "";
    /**
     * Holds whatever string is set; nothing here loads or checks an image.
     */
    private String license_pic = "";
    private String license_no = "";
    private String license_full_name = "";
    private String license_address = "";
    /**
     * Start and end dates are plain strings; no format, or order between the two, is checked here.
     */
    private String license_start = "";
    private String license_end = "";
    /**
     * Set independently of license_end; nothing here clears the end date when this is true.
     */
    private boolean longTime;//营业期限是否长期

    public String getMerchant_id() {
        return merchant_id;
    }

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

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getMcc_code() {
        return mcc_code;
    }

    public void setMcc_code(String mcc_code) {
        this.mcc_code = mcc_code;
    }

    public String getLicense_pic() {
        return license_pic;
    }

    public void setLicense_pic(String license_pic) {
        this.license_pic = license_pic;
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

    public boolean isLongTime() {
        return longTime;
    }

    public void setLongTime(boolean longTime) {
        this.longTime = longTime;
    }
}
