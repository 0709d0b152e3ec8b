/*
 * Event holding one StoreDeatilsBean.DataBean. The constructor stores the reference as passed and
 * the setter can replace it.
 */
package com.dalbenex.storemobile.event;

import com.dalbenex.storemobile.bean.StoreDeatilsBean;

public class StoreDataEvent {
    private StoreDeatilsBean.DataBean dataBean;

    public StoreDataEvent(StoreDeatilsBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public StoreDeatilsBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(StoreDeatilsBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
