package com.dalbenex.storemobile.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 充值记录
 */

public class RechargeListBean extends BaseResponseBean {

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

        public static class ItemListBean implements Serializable {
            private String member_money_order_no;
            private String name;
            private int pay_category_id;
            private int pay_status;
            private String recharge_money;
            private String send_money;
            private String pay_time;

            public String getMember_money_order_no() {
                return member_money_order_no;
            }

            public void setMember_money_order_no(String member_money_order_no) {
                this.member_money_order_no = member_money_order_no;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPay_category_id() {
                return pay_category_id;
            }

            public void setPay_category_id(int pay_category_id) {
                this.pay_category_id = pay_category_id;
            }

            public int getPay_status() {
                return pay_status;
            }

            public void setPay_status(int pay_status) {
                this.pay_status = pay_status;
            }

            public String getRecharge_money() {
                return recharge_money;
            }

            public void setRecharge_money(String recharge_money) {
                this.recharge_money = recharge_money;
            }

            public String getSend_money() {
                return send_money;
            }

            public void setSend_money(String send_money) {
                this.send_money = send_money;
            }

            public String getPay_time() {
                return pay_time;
            }

            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }
        }
    }
}
