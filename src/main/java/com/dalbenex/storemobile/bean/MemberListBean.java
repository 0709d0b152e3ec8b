/*
 * Member list response: data wraps a list of members, each with member number, name, mobile and
 * total money as strings.
 */
package com.dalbenex.storemobile.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 会员列表
 */

public class MemberListBean extends BaseResponseBean {

    /**
     * No setter exists here, so this field can only be filled by reflective field access;
     * otherwise getData returns null.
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

        /**
         * Implements Serializable independently of its enclosing classes, so one member can be
         * serialized without the list; all its fields are Strings.
         */
        public static class ItemListBean implements Serializable {
            private String member_no;
            private String name;
            private String mobile;
            private String total_money;

            public String getMember_no() {
                return member_no;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getTotal_money() {
                return total_money;
            }
        }
    }
}
