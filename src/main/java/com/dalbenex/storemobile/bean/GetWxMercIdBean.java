/*
 * Reply whose data holds one string, thirdMercId; getData is null when the reply has no data.
 */
package com.dalbenex.storemobile.bean;

/**
 * 微信商户号
 */

public class GetWxMercIdBean extends BaseResponseBean {

    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String thirdMercId;

        public String getThirdMercId() {
            return thirdMercId;
        }

        public void setThirdMercId(String thirdMercId) {
            this.thirdMercId = thirdMercId;
        }
    }
}
