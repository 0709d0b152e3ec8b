/*
 * Reply listing verified credit cards; each DataBean row holds an id, a name, the bank name, the
 * card number and the bound phone, all as strings.
 */
package com.dalbenex.storemobile.bean;

import java.util.List;

/**
 * 已认证的信用卡列表
 */

public class BankInfoBean extends BaseResponseBean {

    /**
     * Null when the reply carries no data; an empty array in the reply gives an empty list
     * instead.
     */
    private List<DataBean> data;

    @Override
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The id is a String, unlike the int id in AreaListBean rows.
         */
        private String id;
        private String name;
        private String bank_name;
        /**
         * Card number and phone are kept as strings, so leading zeros and any formatting survive.
         */
        private String bank_card_no;
        private String bank_mobile;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_card_no() {
            return bank_card_no;
        }

        public void setBank_card_no(String bank_card_no) {
            this.bank_card_no = bank_card_no;
        }

        public String getBank_mobile() {
            return bank_mobile;
        }

        public void setBank_mobile(String bank_mobile) {
            this.bank_mobile = bank_mobile;
        }
    }
}
