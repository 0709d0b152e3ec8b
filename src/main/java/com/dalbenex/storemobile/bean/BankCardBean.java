/*
 * Reply from bank card recognition: data holds a success flag plus the bank name, card number and
 * valid date read from the card, all as strings.
 */
package com.dalbenex.storemobile.bean;

/**
 * 银行卡识别
 */

public class BankCardBean extends BaseResponseBean {

    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Defaults to false when absent, so a reply without this field reads as a failed
         * recognition.
         */
        private boolean success;
        private String bank_name;
        private String card_num;
        /**
         * Kept as the raw string from the reply; no date parsing happens here.
         */
        private String valid_date;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getCard_num() {
            return card_num;
        }

        public void setCard_num(String card_num) {
            this.card_num = card_num;
        }

        public String getValid_date() {
            return valid_date;
        }

        public void setValid_date(String valid_date) {
            this.valid_date = valid_date;
        }
    }
}
