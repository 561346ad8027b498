/*
 * Holds the payment response for a wallet order, read by Gson into a wrapper around a nested
 * response object. Only body is typed as text and success as a boolean; the other response fields
 * are plain Object, so callers must check the runtime type before use.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;
import com.google.gson.annotations.SerializedName;

public class AlipayWalletOrderBean extends BaseBean {

    /**
     * Gson leaves this null when the response has no data member, so check it before reading the
     * nested beans.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private ResponseBean response;
        /**
         * Declared as Object, so Gson stores whatever JSON value arrives here: a string, a Double
         * for any number, a Boolean, a list or a map.
         */
        private Object tradeStatus;

        public ResponseBean getResponse() {
            return response;
        }

        public Object getTradeStatus() {
            return tradeStatus;
        }

        public void setResponse(ResponseBean response) {
            this.response = response;
        }

        public void setTradeStatus(Object tradeStatus) {
            this.tradeStatus = tradeStatus;
        }

        public static class ResponseBean {
            /**
             * The one response field typed as String, so it can be read without a cast.
             */
            private String body;
            /**
             * The annotation ties the JSON key code to this field, so the Java name can change
             * without breaking parsing, but the annotation value cannot.
             */
            @SerializedName("code")
            private Object codeX;
            private Object errorCode;
            private Object merchantOrderNo;
            /**
             * Mapped from the JSON key msg in the same way as code above.
             */
            @SerializedName("msg")
            private Object msgX;
            private Object outTradeNo;
            private Object params;
            private Object sellerId;
            private Object subCode;
            private Object subMsg;
            /**
             * A primitive, so a missing success key reads as false rather than null.
             */
            private boolean success;
            private Object totalAmount;
            private Object tradeNo;

            public String getBody() {
                return body;
            }

            /**
             * Returns Object; for a numeric code Gson gives a Double, so compare after a type
             * check rather than with equals against an Integer or a String.
             */
            public Object getCodeX() {
                return codeX;
            }

            public Object getErrorCode() {
                return errorCode;
            }

            public Object getMerchantOrderNo() {
                return merchantOrderNo;
            }

            public Object getMsgX() {
                return msgX;
            }

            public Object getOutTradeNo() {
                return outTradeNo;
            }

            public Object getParams() {
                return params;
            }

            public Object getSellerId() {
                return sellerId;
            }

            public Object getSubCode() {
                return subCode;
            }

            public Object getSubMsg() {
                return subMsg;
            }

            public Object getTotalAmount() {
                return totalAmount;
            }

            public Object getTradeNo() {
                return tradeNo;
            }

            public boolean isSuccess() {
                return success;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public void setCodeX(Object codeX) {
                this.codeX = codeX;
            }

            public void setErrorCode(Object errorCode) {
                this.errorCode = errorCode;
            }

            public void setMerchantOrderNo(Object merchantOrderNo) {
                this.merchantOrderNo = merchantOrderNo;
            }

            public void setMsgX(Object msgX) {
                this.msgX = msgX;
            }

            public void setOutTradeNo(Object outTradeNo) {
                this.outTradeNo = outTradeNo;
            }

            public void setParams(Object params) {
                this.params = params;
            }

            public void setSellerId(Object sellerId) {
                this.sellerId = sellerId;
            }

            public void setSubCode(Object subCode) {
                this.subCode = subCode;
            }

            public void setSubMsg(Object subMsg) {
                this.subMsg = subMsg;
            }

            public void setSuccess(boolean success) {
                this.success = success;
            }

            public void setTotalAmount(Object totalAmount) {
                this.totalAmount = totalAmount;
            }

            public void setTradeNo(Object tradeNo) {
                this.tradeNo = tradeNo;
            }
        }
    }
}
