/*
 * Models a response whose payload is one settlement account record: bank and branch names, branch
 * province and city, card number, holder name, mobile and id number, a string for the card-front
 * picture and a field named unionpay. getData overrides the base accessor to return this DataBean,
 * and data is null until set. Every field is a String with no initializer, so unset ones read as
 * null, and nothing validates card or id formats.
 */
package com.dalbenex.storemobile.bean;

public class SettlementInfoBean extends BaseResponseBean {

    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the payload reference; passing null clears it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Card and id numbers are strings, so leading zeros and long digit runs survive intact, which
     * an int or long could lose or overflow.
     */
    public static class DataBean {
        private String bank;
        private String branch_city;
        private String bank_card_no;
        private String holder;
        private String branch;
        private String unionpay;
        private String branch_province;
        private String holder_mobile;
        private String holder_id_card_no;
        private String bank_card_front_pic;

        public String getBank_card_front_pic() {
            return bank_card_front_pic;
        }

        public void setBank_card_front_pic(String bank_card_front_pic) {
            this.bank_card_front_pic = bank_card_front_pic;
        }

        public String getHolder() {
            return holder;
        }

        public void setHolder(String holder) {
            this.holder = holder;
        }

        public String getHolder_mobile() {
            return holder_mobile;
        }

        public void setHolder_mobile(String holder_mobile) {
            this.holder_mobile = holder_mobile;
        }

        public String getHolder_id_card_no() {
            return holder_id_card_no;
        }

        public void setHolder_id_card_no(String holder_id_card_no) {
            this.holder_id_card_no = holder_id_card_no;
        }

        public String getBranch_province() {
            return branch_province;
        }

        public void setBranch_province(String branch_province) {
            this.branch_province = branch_province;
        }

        public String getBranch_city() {
            return branch_city;
        }

        public void setBranch_city(String branch_city) {
            this.branch_city = branch_city;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getBranch() {
            return branch;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }

        public String getBank_card_no() {
            return bank_card_no;
        }

        public void setBank_card_no(String bank_card_no) {
            this.bank_card_no = bank_card_no;
        }

        public String getUnionpay() {
            return unionpay;
        }

        public void setUnionpay(String unionpay) {
            this.unionpay = unionpay;
        }
    }
}
