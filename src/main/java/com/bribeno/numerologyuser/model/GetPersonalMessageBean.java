/*
 * Holds a list of messages, each carrying a title, content and time alongside the sender's
 * nickName and name, header, twoTagLabel, orderStatus and gmId. Every field is a String read
 * through a getter with no setter, so values arrive only from outside this class.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;
import java.util.List;

public class GetPersonalMessageBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String messageTitle;
        private String messageContent;
        /**
         * messageTime is kept as text; any date math or ordering by time needs parsing by the
         * caller.
         */
        private String messageTime;
        private String nickName;
        private String name;
        private String header;
        private String twoTagLabel;
        /**
         * orderStatus is a String code rather than an enum, so comparisons go through equals.
         */
        private String orderStatus;
        private String gmId;

        public String getMessageTitle() {
            return messageTitle;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public String getMessageTime() {
            return messageTime;
        }

        public String getNickName() {
            return nickName;
        }

        public String getName() {
            return name;
        }

        public String getHeader() {
            return header;
        }

        public String getTwoTagLabel() {
            return twoTagLabel;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getGmId() {
            return gmId;
        }
    }
}
