/*
 * Paged reply for the message list: data holds pagination counts and a list of messages, each with
 * a number, title, content, a new flag and a creation time. The pagination block has the same
 * shape as in IncomeListBean, but each bean declares its own nested classes, so they are separate
 * types and cannot be passed in place of one another.
 */
package com.dalbenex.storemobile.bean;

import java.util.List;

/**
 * 消息列表
 */

public class IndexMessageBean extends BaseResponseBean {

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
         * Null when absent, while an empty array gives an empty list, so callers need both checks.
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

        public static class ItemListBean {
            /**
             * message_no is a String; no numeric id is present.
             */
            private String message_no;
            private String title;
            private String content;
            /**
             * is_new is an int, not a boolean; any value in the reply is stored as is, and it
             * defaults to 0 when missing.
             */
            private int is_new;
            /**
             * Creation time is the string as sent; ordering by it needs parsing.
             */
            private String create_time;

            public String getMessage_no() {
                return message_no;
            }

            public void setMessage_no(String message_no) {
                this.message_no = message_no;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getIs_new() {
                return is_new;
            }

            public void setIs_new(int is_new) {
                this.is_new = is_new;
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
