/*
 * Holds a store's contact name and ID-card details as strings that start empty, plus a longTime
 * flag that starts false. Only getters and setters are present. Nothing checks the ID number's
 * format, compares the start and end validity dates, or ties the flag to them, so callers validate
 * before use.
 */
package com.dalbenex.storemobile.bean;

public class EBankStoreDataContacts {
    //联系人信息-------------------
    private String contact_name = "";// 联系人姓名
    /**
     * The ID number is kept as a string, so leading zeros and any letter characters are kept as
     * entered; no length or checksum test is made here.
     */
    private String legal_id_card_no = "";//法人身份证号码
    private String legal_id_card_front_pic = "";//法人身份证人像面
    private String legal_id_card_back_pic = "";//国徽面
    /**
     * Start and end are free-form strings with no date parsing, so an end earlier than the start
     * is stored without complaint.
     */
    private String legal_id_card_start = "";//身份证有效期
    private String legal_id_card_end = "";//身份证有效期
    /**
     * Not linked to legal_id_card_end: longTime can be true while an end date is still set.
     * Callers decide which one applies.
     */
    private boolean longTime;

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

    public boolean isLongTime() {
        return longTime;
    }

    public void setLongTime(boolean longTime) {
        this.longTime = longTime;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

}
