/*
 * Reply to an image upload, whose data holds the url string of the stored image; data is null if
 * the reply has none.
 */
package com.dalbenex.storemobile.bean;

/**
 * 上传图片
 */

public class ImageBean extends BaseResponseBean {

    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
