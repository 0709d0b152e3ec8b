/*
 * Collects string values for a merchant's document and premises pictures: storefront, interior,
 * cashier desk, licence, both sides of the bank card, account permit, legal id card front, back
 * and hand-held, the non_leg_ authorisation and id card images, plus collect and register
 * pictures. Every field is a String, and all start as empty strings except terminal_type, which
 * starts as the preset "2". The accessors read or write one field each with no checks.
 */
package com.dalbenex.storemobile.bean;

/**
 * No constructor is declared, so instances come from the implicit no-argument constructor and
 * start from the field initializers.
 */
public class StoreDataBean {
    //门头照
    private String door_pic = "";
    //内部环境照
    private String inside_pic = "";
    //收银台
    private String cashier_desk_pic = "";
    //营业执照
    private String license_pic = "";
    //银行卡正面
    private String bank_card_front_pic = "";
    private String bank_card_back_pic = "";
    private String bank_account_permit_pic = "";
    //身份证正面
    private String legal_id_card_front_pic = "";
    //身份证反面
    private String legal_id_card_back_pic = "";
    //手持身份证照片
    private String legal_id_card_hand_pic = "";
    //非法人结算授权书
    private String non_leg_settle_auth_pic = "";
    //非法人身份证正面
    private String non_leg_idcard_front_pic = "";
    //非法人身份证反面
    private String non_leg_idcard_back_pic = "";
    /**
     * The only field with a non-empty default; code that copies or resets this bean must carry it
     * over, or terminal_type ends up empty or null.
     */
    private String terminal_type = "2";

    //特殊图片
    private String collect_pic = "";
    /**
     * Second collect picture and the register picture; both start empty and are stored
     * independently of collect_pic.
     */
    private String collect_pic_two = "";
    private String merchant_register_pic = "";
    public String getBank_account_permit_pic() {
        return bank_account_permit_pic;
    }

    public void setBank_account_permit_pic(String bank_account_permit_pic) {
        this.bank_account_permit_pic = bank_account_permit_pic;
    }

    public String getBank_card_back_pic() {
        return bank_card_back_pic;
    }

    public void setBank_card_back_pic(String bank_card_back_pic) {
        this.bank_card_back_pic = bank_card_back_pic;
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

    public String getDoor_pic() {
        return door_pic;
    }

    /**
     * Setters store the value as given, including null, so an empty-string check alone will not
     * catch an unset picture once null has been set.
     */
    public void setDoor_pic(String door_pic) {
        this.door_pic = door_pic;
    }

    public String getInside_pic() {
        return inside_pic;
    }

    public void setInside_pic(String inside_pic) {
        this.inside_pic = inside_pic;
    }

    public String getCashier_desk_pic() {
        return cashier_desk_pic;
    }

    public void setCashier_desk_pic(String cashier_desk_pic) {
        this.cashier_desk_pic = cashier_desk_pic;
    }

    public String getLicense_pic() {
        return license_pic;
    }

    public void setLicense_pic(String license_pic) {
        this.license_pic = license_pic;
    }

    public String getBank_card_front_pic() {
        return bank_card_front_pic;
    }

    public void setBank_card_front_pic(String bank_card_front_pic) {
        this.bank_card_front_pic = bank_card_front_pic;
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

    public String getTerminal_type() {
        return terminal_type;
    }

    /**
     * Overwrites the preset "2"; passing null makes getTerminal_type return null instead of any
     * default.
     */
    public void setTerminal_type(String terminal_type) {
        this.terminal_type = terminal_type;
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

    /**
     * Stored as is; nothing here checks that the register or collect pictures are present.
     */
    public void setMerchant_register_pic(String merchant_register_pic) {
        this.merchant_register_pic = merchant_register_pic;
    }
}
