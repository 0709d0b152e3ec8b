/*
 * Paged withdrawal record list response: data holds pagination counts and a page of records, and
 * getData narrows the base accessor to DataBean. Each record has an int id and status code, money
 * and remark as strings, and creation and update times.
 */
package com.dalbenex.storemobile.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 提现记录
 */

public class WithdrawListBean extends BaseResponseBean {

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
             * Defaults are 0; getPagination itself is null until a pagination object is set.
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
         * Serializable independently, so one record can be serialized without its list; every
         * field is an int or a String.
         */
        public static class ItemListBean implements Serializable {
            private int id;
            /**
             * An int code with no meanings defined here; an absent value reads as 0,
             * indistinguishable from a real 0.
             */
            private int status;
            /**
             * Money stays text; parse before arithmetic, since as strings "5.00" + "1" gives
             * "5.001".
             */
            private String money;
            private String remark;
            private String create_time;
            /**
             * Kept separately from create_time; nothing here checks that it comes later.
             */
            private String update_time;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }
    }
}
