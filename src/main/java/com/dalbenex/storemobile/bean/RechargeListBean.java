/*
 * Recharge record list response: data wraps a list of items, each with an order number, name,
 * payment category and status codes, recharge and send amounts, and payment time.
 */
package com.dalbenex.storemobile.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 充值记录
 */

public class RechargeListBean extends BaseResponseBean {

    /**
     * There is no setData and DataBean has no setItemList, so both are only filled by reflective
     * field access; otherwise they stay null.
     */
    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public static class ItemListBean implements Serializable {
            private String member_money_order_no;
            private String name;
            /**
             * Both codes are ints, defaulting to 0 when absent, and their meanings are not defined
             * in this type.
             */
            private int pay_category_id;
            private int pay_status;
            private String recharge_money;
            private String send_money;
            private String pay_time;

            public String getMember_money_order_no() {
                return member_money_order_no;
            }

            public String getName() {
                return name;
            }

            public int getPay_category_id() {
                return pay_category_id;
            }

            public int getPay_status() {
                return pay_status;
            }

            public String getRecharge_money() {
                return recharge_money;
            }

            public String getSend_money() {
                return send_money;
            }

            public String getPay_time() {
                return pay_time;
            }
        }
    }
}
