/*
 * One node in a recursive industry tree, pairing a title string with a value string; children
 * holds nodes of this same type, so the tree can nest to any depth.
 */
package com.dalbenex.storemobile.bean;

import java.util.List;

/**
 * 开店宝行业
 */

public class KDBIndustryListBean {

    private String title;
    private String value;
    /**
     * Left null when never set, so a walk over the tree has to treat null and empty alike as a
     * leaf.
     */
    private List<KDBIndustryListBean> children;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<KDBIndustryListBean> getChildren() {
        return children;
    }

    public void setChildren(List<KDBIndustryListBean> children) {
        this.children = children;
    }
}
