/*
 * Holds one order record with id, order number, order time, twoTagLabel, price, gmName, gmId and
 * header, all read-only strings that stay null until filled in from outside.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;

public class OrderInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id and orderNo are separate fields; this class does not link or check them against each
         * other.
         */
        private String id;
        private String orderNo;
        private String orderTime;
        private String twoTagLabel;
        /**
         * price is text; it is not parsed, rounded or formatted here.
         */
        private String price;
        private String gmName;
        private String gmId;
        private String header;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getTwoTagLabel() {
            return twoTagLabel;
        }

        public String getPrice() {
            return price;
        }

        public String getGmName() {
            return gmName;
        }

        public String getGmId() {
            return gmId;
        }

        public String getHeader() {
            return header;
        }
    }
}
