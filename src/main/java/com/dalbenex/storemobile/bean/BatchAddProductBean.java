/*
 * One editable row in a batch product add: code, name, price, image, and the chosen category's id
 * and name, all strings. It is not a reply and does not extend BaseResponseBean.
 */
package com.dalbenex.storemobile.bean;

/**
 * 批量添加商品的一行
 */

public class BatchAddProductBean {

    private String code;
    private String name;
    /**
     * Price is a string, so it holds whatever was entered; nothing here checks that it is numeric.
     */
    private String price;
    private String thumb;
    /**
     * Category id and name are stored side by side, so changing one means setting the other to
     * match.
     */
    private String store_goods_category_id;
    private String store_goods_category_name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getStore_goods_category_id() {
        return store_goods_category_id;
    }

    public void setStore_goods_category_id(String store_goods_category_id) {
        this.store_goods_category_id = store_goods_category_id;
    }

    public String getStore_goods_category_name() {
        return store_goods_category_name;
    }

    public void setStore_goods_category_name(String store_goods_category_name) {
        this.store_goods_category_name = store_goods_category_name;
    }
}
