/*
 * Paged reply for the subsidy list: data holds a pagination block with total and page counts, plus
 * an item list in which each item is a subsidy fee and a creation time as strings.
 * IndexMessageBean and IndustryListBean use the same pagination layout.
 */
package com.dalbenex.storemobile.bean;

import java.util.List;

/**
 * 补贴列表
 */

public class IncomeListBean extends BaseResponseBean {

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
         * A null block means none was sent; a block sent without counts leaves both at 0.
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
             * Both counts are ints and default to 0, which cannot be told apart from a reply that
             * really sent 0.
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

        public static class ItemListBean {
            /**
             * The fee is a string, so it keeps the reply's formatting; adding fees up needs
             * parsing first.
             */
            private String subsidy_fee;
            private String create_time;

            public String getSubsidy_fee() {
                return subsidy_fee;
            }

            public void setSubsidy_fee(String subsidy_fee) {
                this.subsidy_fee = subsidy_fee;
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
