/*
 * Response whose data is the list of top-level industry nodes; deeper levels live in each node's
 * children.
 */
package com.dalbenex.storemobile.bean;

import java.util.List;

/**
 * 开店宝行业列表
 */

public class KDBAllIndustryListBean extends BaseResponseBean {

    private List<KDBIndustryListBean> data;

    @Override
    public List<KDBIndustryListBean> getData() {
        return data;
    }

    public void setData(List<KDBIndustryListBean> data) {
        this.data = data;
    }
}
