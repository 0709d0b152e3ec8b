/*
 * Reply whose data is a list of DataBean rows; a single row type carries id, province, city,
 * district and bank name fields. Any field left out of the reply keeps its Java default, 0 for the
 * int id and codes and null for the names, so a row may be only partly filled.
 */
package com.dalbenex.storemobile.bean;

import java.util.List;

/**
 * 省/市/区/银行名称列表
 */

public class AreaListBean extends BaseResponseBean {

    /**
     * Null when the reply has no data, so callers need to check before iterating.
     */
    private List<DataBean> data;

    /**
     * Overrides the base getData, which returns null, with the typed list.
     */
    @Override
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        /**
         * Each name field is followed by its int code; an absent code reads as 0, the same as a
         * code that is really 0.
         */
        private String province_name;
        private int province_code;
        private String city_name;
        private int city_code;
        private String area_name;
        private int area_code;
        /**
         * A row can carry only some of these fields; the others stay null or 0.
         */
        private String bank_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public int getProvince_code() {
            return province_code;
        }

        public void setProvince_code(int province_code) {
            this.province_code = province_code;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public int getCity_code() {
            return city_code;
        }

        public void setCity_code(int city_code) {
            this.city_code = city_code;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public int getArea_code() {
            return area_code;
        }

        public void setArea_code(int area_code) {
            this.area_code = area_code;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }
    }
}
