/*
 * Response whose data is a list of merchant industry (mcc) entries, each pairing a code with its
 * text.
 */
package com.dalbenex.storemobile.bean;

import java.util.List;

/**
 * 商户行业编号(mcc)列表
 */

public class MerchantIndustryNumberBean extends BaseResponseBean {

    private List<Data> data;

    @Override
    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Named Data rather than DataBean as in sibling responses; code and text both stay strings, so
     * a code keeps any leading zeros.
     */
    public static class Data {
        private String mcc_cd;
        private String mcc_text;

        public String getMcc_cd() {
            return mcc_cd;
        }

        public void setMcc_cd(String mcc_cd) {
            this.mcc_cd = mcc_cd;
        }

        public String getMcc_text() {
            return mcc_text;
        }

        public void setMcc_text(String mcc_text) {
            this.mcc_text = mcc_text;
        }
    }
}
