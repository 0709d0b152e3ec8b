/*
 * Reply whose data lists device images, each with a type, an image url and the device number it
 * belongs to.
 */
package com.dalbenex.storemobile.bean;

import java.util.List;

/**
 * 设备图片(收款码)列表
 */

public class DeviceImgListBean extends BaseResponseBean {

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
         * Type and device_no are the only fields that tell rows apart; no id is present.
         */
        private String type;
        private String url;
        private String device_no;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDevice_no() {
            return device_no;
        }

        public void setDevice_no(String device_no) {
            this.device_no = device_no;
        }
    }
}
