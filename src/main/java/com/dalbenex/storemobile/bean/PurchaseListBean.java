/*
 * Paged purchase order list response: data holds pagination counts and order summaries, and
 * getData narrows the base accessor to DataBean. Each summary carries the order number, purchaser,
 * fee and creation time that PurchaseDetailsBean also returns, but without the goods lines.
 */
package com.dalbenex.storemobile.bean;

import java.util.List;

/**
 * 采购单列表
 */

public class PurchaseListBean extends BaseResponseBean {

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
        /**
         * Null until set; a page must be null-checked before iteration.
         */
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

        /**
         * Same two int counts as the other paged responses, each 0 by default; getPagination is
         * null until set.
         */
        public static class PaginationBean {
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
         * Unlike the item types of the other paged lists, this one does not implement
         * Serializable, so Java serialization of it throws NotSerializableException.
         */
        public static class ItemListBean {
            private String order_no;
            private String purchaser;
            /**
             * Fee and time are strings, so sorting by them compares text, e.g. "9.00" sorts after
             * "10.00".
             */
            private String order_fee;
            private String create_time;

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getPurchaser() {
                return purchaser;
            }

            public void setPurchaser(String purchaser) {
                this.purchaser = purchaser;
            }

            public String getOrder_fee() {
                return order_fee;
            }

            public void setOrder_fee(String order_fee) {
                this.order_fee = order_fee;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
