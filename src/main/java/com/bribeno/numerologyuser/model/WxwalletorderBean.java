/*
 * Holds the server's reply to a WeChat wallet order. The response fields shared with other replies
 * come from BaseBean. The nested data carries the merchant id, prepay id, nonce, timestamp and
 * signature, which match the order arguments WechatPayer.pay takes.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;

public class WxwalletorderBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String mch_id;
        private String prepay_id;
        private String nonce_str;
        private String timestamp;
        private String signAgainTwo;

        public String getMch_id() {
            return mch_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSignAgainTwo() {
            return signAgainTwo;
        }
    }
}
