/*
 * Gson model whose DataBean, under the JSON key "data", holds four int message counts, with any
 * fields BaseBean declares read from the same top-level object.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;

public class MessageCountBean extends BaseBean{

    /**
     * Null when "data" is missing or null in the JSON.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Primitive ints: a missing or null key reads as 0, and a fraction such as 2.5 or text
         * that is not an integer makes parsing throw.
         */
        private int accountMessageCount;
        private int advisoryMessageCount;
        private int orderMessageCount;
        private int systemMessageCount;

        public int getAccountMessageCount() {
            return accountMessageCount;
        }

        public int getAdvisoryMessageCount() {
            return advisoryMessageCount;
        }

        public int getOrderMessageCount() {
            return orderMessageCount;
        }

        public int getSystemMessageCount() {
            return systemMessageCount;
        }

        public void setAccountMessageCount(int accountMessageCount) {
            this.accountMessageCount = accountMessageCount;
        }

        public void setAdvisoryMessageCount(int advisoryMessageCount) {
            this.advisoryMessageCount = advisoryMessageCount;
        }

        public void setOrderMessageCount(int orderMessageCount) {
            this.orderMessageCount = orderMessageCount;
        }

        /**
         * Stores any int, negative included, unchecked.
         */
        public void setSystemMessageCount(int systemMessageCount) {
            this.systemMessageCount = systemMessageCount;
        }
    }
}
