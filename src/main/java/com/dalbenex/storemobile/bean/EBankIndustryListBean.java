/*
 * Reply whose data lists industry categories as code and text pairs; data is null when absent.
 */
package com.dalbenex.storemobile.bean;

import java.util.List;

/**
 * 行业(mcc)列表
 */

public class EBankIndustryListBean extends BaseResponseBean {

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
         * The code is a String, the same type as mcc_code in EBankStoreDataBasic.
         */
        private String code;
        private String text;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
