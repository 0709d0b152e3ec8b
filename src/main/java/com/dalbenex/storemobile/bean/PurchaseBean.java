/*
 * One purchased goods line holding goods name, fee, count and total fee, all as strings. It does
 * not extend the base response; PurchaseDetailsBean nests a list of it.
 */
package com.dalbenex.storemobile.bean;

/**
 * 采购商品
 */

public class PurchaseBean {

    private String goods_name;
    private String goods_fee;
    private String goods_count;
    /**
     * The total is stored, not computed from fee and count, so nothing here keeps it consistent
     * with them.
     */
    private String goods_total_fee;

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_fee() {
        return goods_fee;
    }

    public void setGoods_fee(String goods_fee) {
        this.goods_fee = goods_fee;
    }

    public String getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(String goods_count) {
        this.goods_count = goods_count;
    }

    public String getGoods_total_fee() {
        return goods_total_fee;
    }

    public void setGoods_total_fee(String goods_total_fee) {
        this.goods_total_fee = goods_total_fee;
    }
}
