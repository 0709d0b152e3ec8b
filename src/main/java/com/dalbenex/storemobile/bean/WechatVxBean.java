/*
 * A response bean that adds a nested Data payload to the fields inherited from BaseResponseBean.
 * Data carries a QR URL string and a WxMerchantNo wrapper holding one merchant number. The field
 * names keep their underscores, so renaming them changes the property names that any name-matching
 * deserializer expects.
 */
package com.dalbenex.storemobile.bean;

public class WechatVxBean extends BaseResponseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String qr_url;
        private WxMerchantNo wx_merchant_no;

        public String getQr_url() {
            return qr_url;
        }

        public void setQr_url(String qr_url) {
            this.qr_url = qr_url;
        }

        public WxMerchantNo getWx_merchant_no() {
            return wx_merchant_no;
        }

        public void setWx_merchant_no(WxMerchantNo wx_merchant_no) {
            this.wx_merchant_no = wx_merchant_no;
        }

        /**
         * A wrapper with a single string field, kept as its own object so the payload's nesting is
         * preserved.
         */
        public static class WxMerchantNo {
            private String thirdMercId;  //微信商户号

            public String getThirdMercId() {
                return thirdMercId;
            }

            public void setThirdMercId(String thirdMercId) {
                this.thirdMercId = thirdMercId;
            }
        }
    }
}
