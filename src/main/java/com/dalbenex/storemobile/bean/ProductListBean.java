/*
 * Paged product list response: data holds pagination counts and a list of products, and getData
 * narrows the base accessor to DataBean. Each product keeps its ids as ints and its code, name,
 * price and thumb as strings.
 */
package com.dalbenex.storemobile.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品列表
 */

public class ProductListBean extends BaseResponseBean {

    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set, so read it with a null check before using the counts.
         */
        private PaginationBean pagination;
        private List<ItemListBean> itemList;

        public PaginationBean getPagination() {
            return pagination;
        }

        public void setPagination(PaginationBean pagination) {
            this.pagination = pagination;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public static class PaginationBean {
            /**
             * Both counts default to 0.
             */
            private int total_count;
            private int page_count;

            public int getTotal_count() {
                return total_count;
            }

            public void setTotal_count(int total_count) {
                this.total_count = total_count;
            }

            public int getPage_count() {
                return page_count;
            }

            public void setPage_count(int page_count) {
                this.page_count = page_count;
            }
        }

        /**
         * Serializable on its own, so one product can be serialized without the list; every field
         * is an int or a String.
         */
        public static class ItemListBean implements Serializable {
            /**
             * Primitive ints: an absent value reads as 0, not null, so 0 cannot be told apart from
             * missing.
             */
            private int id;
            private int store_goods_category_id;
            private String code;
            private String name;
            /**
             * Price stays text, so any totalling needs a numeric parse first; as strings "12.50" +
             * "3" concatenates to "12.503".
             */
            private String price;
            private String thumb;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStore_goods_category_id() {
                return store_goods_category_id;
            }

            public void setStore_goods_category_id(int store_goods_category_id) {
                this.store_goods_category_id = store_goods_category_id;
            }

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
        }
    }
}
