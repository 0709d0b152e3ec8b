/*
 * Purchase order detail response: data carries order number, purchaser, order fee and creation
 * time as strings, plus goods_list of PurchaseBean lines. getData narrows the base accessor to
 * DataBean.
 */
package com.dalbenex.storemobile.bean;

import java.util.List;

/**
 * 采购单详情
 */

public class PurchaseDetailsBean extends BaseResponseBean {

    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Repeats the four header fields of PurchaseListBean's item type, so a list row and a detail
     * view read the same names.
     */
    public static class DataBean {
        private String order_no;
        private String purchaser;
        /**
         * Stored as given, not summed from goods_list, so the two are never reconciled here.
         */
        private String order_fee;
        private String create_time;
        /**
         * Null until set, so iterating it needs a null check first.
         */
        private List<PurchaseBean> goods_list;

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

        public List<PurchaseBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<PurchaseBean> goods_list) {
            this.goods_list = goods_list;
        }
    }
}
