/*
 * Version check response: data carries a version string and an int force_update flag, exposed
 * through getData's narrowed return type.
 */
package com.dalbenex.storemobile.bean;

/**
 * 版本信息
 */

public class VersionBean extends BaseResponseBean {

    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String version;
        /**
         * An int, not a boolean, so callers decide which values mean a forced update; when absent
         * it defaults to 0.
         */
        private int force_update;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getForce_update() {
            return force_update;
        }

        public void setForce_update(int force_update) {
            this.force_update = force_update;
        }
    }
}
