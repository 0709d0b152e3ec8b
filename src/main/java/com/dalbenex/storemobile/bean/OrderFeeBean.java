/*
 * Wraps a response whose payload holds four fee amounts as strings: yesterday, today, month and
 * total. getData overrides the base accessor to return this class's own DataBean, so callers need
 * no cast, and it returns null until setData is called.
 */
package com.dalbenex.storemobile.bean;

public class OrderFeeBean extends BaseResponseBean{

    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Amounts are strings, so totals or comparisons need parsing and must handle null for any
     * figure that was never set.
     */
    public static class DataBean {
        private String yesterday_fee;
        private String total_fee;
        private String month_fee;
        private String today_fee;

        public String getYesterday_fee() {
            return yesterday_fee;
        }

        public void setYesterday_fee(String yesterday_fee) {
            this.yesterday_fee = yesterday_fee;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public void setTotal_fee(String total_fee) {
            this.total_fee = total_fee;
        }

        public String getMonth_fee() {
            return month_fee;
        }

        public void setMonth_fee(String month_fee) {
            this.month_fee = month_fee;
        }

        public String getToday_fee() {
            return today_fee;
        }

        public void setToday_fee(String today_fee) {
            this.today_fee = today_fee;
        }
    }
}
