/*
 * Reply from ID card recognition: data holds a success flag plus the name, number, sex and the
 * start and end dates read from the card, all strings.
 */
package com.dalbenex.storemobile.bean;

/**
 * 身份证识别
 */

public class IdCardBean extends BaseResponseBean {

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
         * False when absent from the reply, so a missing flag reads as a failed recognition, and
         * the other fields may then be null.
         */
        private boolean success;
        private String name;
        private String num;
        private String sex;
        /**
         * Dates stay as the strings sent; no format is assumed or checked here.
         */
        private String start_date;
        private String end_date;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }
    }
}
