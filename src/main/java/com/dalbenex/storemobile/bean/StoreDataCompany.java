/*
 * Holds business licence data as strings: number, full name, address, start and end dates and
 * registered capital, plus a flag for a long-term licence period. Strings start empty and longTime
 * starts false.
 */
package com.dalbenex.storemobile.bean;

public class StoreDataCompany {

    private String license_no = "";
    private String license_full_name = "";
    private String license_address = "";
    private String license_start = "";
    private String license_end = "";
    /**
     * Registered capital is text, so any amount must be parsed before it can be compared or
     * summed.
     */
    private String reg_capital = "";

    public String getReg_capital() {
        return reg_capital;
    }

    public void setReg_capital(String reg_capital) {
        this.reg_capital = reg_capital;
    }

    //营业期限是否长期
    private boolean longTime;

    public boolean isLongTime() {
        return longTime;
    }

    /**
     * Independent of license_end; setting true neither clears nor checks the end date.
     */
    public void setLongTime(boolean longTime) {
        this.longTime = longTime;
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

    /**
     * Dates are stored unparsed, so nothing here checks that the start comes before the end.
     */
    public void setLicense_end(String license_end) {
        this.license_end = license_end;
    }
}
