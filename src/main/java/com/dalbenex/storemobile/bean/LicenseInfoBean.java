/*
 * Business licence recognition result: the response's data carries a success flag and the
 * recognised registration fields, all as strings. getData overrides the base accessor with the
 * nested DataBean type. Every string starts null and success starts false until the fields are
 * filled.
 */
package com.dalbenex.storemobile.bean;

/**
 * 营业执照识别
 */

public class LicenseInfoBean extends BaseResponseBean {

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
         * Defaults to false, so a DataBean built without this field reads as unsuccessful; check
         * it before relying on the string fields below.
         */
        private boolean success;
        private String reg_num;
        private String name;
        private String address;
        /**
         * Held as a String, so callers must parse it themselves before any arithmetic.
         */
        private String capital;
        /**
         * Both date fields are plain strings with no parsing here; their format is whatever the
         * filler supplied.
         */
        private String establish_date;
        private String valid_period;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getReg_num() {
            return reg_num;
        }

        public void setReg_num(String reg_num) {
            this.reg_num = reg_num;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCapital() {
            return capital;
        }

        public void setCapital(String capital) {
            this.capital = capital;
        }

        public String getEstablish_date() {
            return establish_date;
        }

        public void setEstablish_date(String establish_date) {
            this.establish_date = establish_date;
        }

        public String getValid_period() {
            return valid_period;
        }

        public void setValid_period(String valid_period) {
            this.valid_period = valid_period;
        }
    }
}
