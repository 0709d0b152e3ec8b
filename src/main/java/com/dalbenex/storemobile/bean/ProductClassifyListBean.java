/*
 * Product category list response: data holds pagination counts and one page of category items, and
 * getData narrows the base accessor to DataBean. Each item carries its id, name and sort order
 * plus a boolean check flag that a screen can toggle directly on the objects it displays.
 */
package com.dalbenex.storemobile.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品分类列表
 */

public class ProductClassifyListBean extends BaseResponseBean {

    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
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
             * Both counts are ints defaulting to 0; if pagination is never set, getPagination
             * returns null rather than a zero-filled object.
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
         * Serializable independently, so a single category can be serialized on its own; check is
         * not transient, so its selection state is written along with the other fields.
         */
        public static class ItemListBean implements Serializable {
            private String id;
            private String name;
            private int sort;
            private boolean check;//本地选中状态

            /**
             * Leaves every field at its default: null strings, sort 0, check false.
             */
            public ItemListBean() {
            }

            /**
             * Builds an item from id and name only; sort stays 0 and check false, e.g. new
             * ItemListBean("5", "Fruit") yields an unchecked item with sort 0.
             */
            public ItemListBean(String id, String name) {
                this.id = id;
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
