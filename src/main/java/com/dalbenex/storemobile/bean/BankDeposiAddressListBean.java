/*
 * Reply whose data is a list of area name and code pairs for bank regions; data is null when the
 * reply has none.
 */
package com.dalbenex.storemobile.bean;

import java.util.List;

/**
 * 开户行地区列表
 */

public class BankDeposiAddressListBean extends BaseResponseBean {

    private List<DataBean> data;

    @Override
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String area_name;
        /**
         * The code is a String here, so any leading zeros are kept as sent.
         */
        private String code;

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
