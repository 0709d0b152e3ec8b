/*
 * Holds one merchant's store, settlement and bank-account form values as plain strings, each with
 * a getter and setter that read or overwrite one field with no checks or conversion. Every field
 * starts as an empty string except settle_to, which starts as "0". A fresh instance therefore
 * returns no nulls until a caller passes null to a setter. Coded values such as shop type, account
 * type and bank type stay as digit strings, and nothing here parses or validates them.
 */
package com.dalbenex.storemobile.bean;

/**
 * Declares no constructor, so only the implicit no-argument one exists and all state comes from
 * the field initialisers and setters. Unlike StoreDeatilsBean.DataBean in the same package, it
 * does not implement Serializable.
 */
public class StoreDataInfo {
    private String shop_type="";//1：线下实体店    2：PC端自主开发商家
    /**
     * "0" is the only non-empty default, so an untouched instance already carries settlement code
     * 0 rather than an empty value.
     */
    private String settle_to="0"; //结算方式：0:T+1结算 1：t+0结算
    private String industry_id="";//行业ID
    /**
     * Text here, while DataBean.rate is an int, so copying between the two needs an explicit parse
     * or format in the caller. Integer.parseInt("") throws NumberFormatException, so the empty
     * default cannot be parsed as it stands.
     */
    private String rate="";//商家成本扣率，这里为费率设置，比例扣率
    private String legal_flag	="";   //到账银行：1：农商行[张家港农商行]	2：农信社[无锡市农信社]  	3：邮储银行   4：建设银行  5:中国银行	6：其它
    private String unincorporated_name="";   //非法人留存单填写要素
    private String unincorporated_id="";//非法人留存单填写要素
    /**
     * Kept apart from settle_account_type below, although both comments describe a card type with
     * codes 1 and 2. Setting one never updates the other.
     */
    private String account_type="";    //结算卡类型：1：公账	2：私账
    private String bank="";//开户行（省市级基本过载） 必填
    /**
     * Stays a String in DataBean as well, so it copies across without conversion.
     */
    private String bank_type="";//银行类型（1:对公 2:对私 3:农信社对私）
    private String branch="";//支行
    private String branchCode="";//银行支行联行号
    private String unionpay="";//银行联行号(对公银行使用)
    private String holder="";//开户名
    private String holder_id_card_no="";//持卡人身份证号 必填
    private String holder_mobile="";//持卡人手机号
    private String bank_card_no="";//结算卡
    private String branch_province="";//银行支行所在省
    private String branch_city="";//银行支行所在市
    private String open_acc_area="";//开户地区：通过此字段来判断开户省份
    private String settle_account_type="";//结算卡类型：1.公账户 2.私账户（开户行 为农信社时，才会有私账户）


    public String getBranch_province() {
        return branch_province;
    }

    /**
     * Like every setter here, stores the argument exactly as given, null included. A null replaces
     * the empty-string default, so callers that rely on no nulls must not pass one.
     */
    public void setBranch_province(String branch_province) {
        this.branch_province = branch_province;
    }

    public String getUnincorporated_name() {
        return unincorporated_name;
    }

    public void setUnincorporated_name(String unincorporated_name) {
        this.unincorporated_name = unincorporated_name;
    }

    public String getUnincorporated_id() {
        return unincorporated_id;
    }

    public void setUnincorporated_id(String unincorporated_id) {
        this.unincorporated_id = unincorporated_id;
    }

    public String getBranch_city() {
        return branch_city;
    }

    public void setBranch_city(String branch_city) {
        this.branch_city = branch_city;
    }

    public String getOpen_acc_area() {
        return open_acc_area;
    }

    public void setOpen_acc_area(String open_acc_area) {
        this.open_acc_area = open_acc_area;
    }

    public String getBank_type() {
        return bank_type;
    }

    public void setBank_type(String bank_type) {
        this.bank_type = bank_type;
    }

    public String getUnionpay() {
        return unionpay;
    }

    public void setUnionpay(String unionpay) {
        this.unionpay = unionpay;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    /**
     * Getters return the stored String reference directly; no trimming, defaulting or
     * null-to-empty mapping happens on read.
     */
    public String getShop_type() {
        return shop_type;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public String getSettle_to() {
        return settle_to;
    }

    /**
     * No check limits the value to the codes in the field comment, so any string, such as "2", is
     * stored as is.
     */
    public void setSettle_to(String settle_to) {
        this.settle_to = settle_to;
    }

    public String getIndustry_id() {
        return industry_id;
    }

    public void setIndustry_id(String industry_id) {
        this.industry_id = industry_id;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getLegal_flag() {
        return legal_flag;
    }

    public void setLegal_flag(String legal_flag) {
        this.legal_flag = legal_flag;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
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
        // The holder's ID number is stored unmasked and unvalidated; length and format are left to
        // callers.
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

    public String getSettle_account_type() {
        return settle_account_type;
    }

    public void setSettle_account_type(String settle_account_type) {
        // Independent of setAccount_type; a caller that needs the two to agree must set both.
        this.settle_account_type = settle_account_type;
    }
}
