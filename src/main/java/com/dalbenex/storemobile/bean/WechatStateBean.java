/*
 * WeChat authentication state response: data holds qrurl, wechatMerchantNo and qrcodeData, all
 * strings, reached through getData's narrowed return type.
 */
package com.dalbenex.storemobile.bean;

/**
 * 微信认证状态
 */

public class WechatStateBean extends BaseResponseBean {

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
         * These three use camelCase names where sibling beans use snake_case; any name-based
         * mapping must match them exactly as written.
         */
        private String qrurl;
        private String wechatMerchantNo;
        private String qrcodeData;

        public String getQrurl() {
            return qrurl;
        }

        public void setQrurl(String qrurl) {
            this.qrurl = qrurl;
        }

        public String getWechatMerchantNo() {
            return wechatMerchantNo;
        }

        public void setWechatMerchantNo(String wechatMerchantNo) {
            this.wechatMerchantNo = wechatMerchantNo;
        }

        public String getQrcodeData() {
            return qrcodeData;
        }

        public void setQrcodeData(String qrcodeData) {
            this.qrcodeData = qrcodeData;
        }
    }
}
