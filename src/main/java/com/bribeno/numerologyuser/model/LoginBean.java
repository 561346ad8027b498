/*
 * Holds one user record delivered with a token: id, nickName, sex, address, header, phone,
 * detailedAddress, birthday and starName. It exposes getters only, so the record is read-only from
 * this code and null until set from outside.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;

public class LoginBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * token is a plain String with no expiry or validation of its own in this class.
         */
        private String token;
        private String id;
        private String nickName;
        private String sex;
        /**
         * address and detailedAddress are two separate fields; this class never joins them.
         */
        private String address;
        private String header;
        private String phone;
        private String detailedAddress;
        /**
         * birthday and starName are independent strings; this class does not derive one from the
         * other.
         */
        private String birthday;
        private String starName;

        public String getToken() {
            return token;
        }

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getSex() {
            return sex;
        }

        public String getAddress() {
            return address;
        }

        public String getHeader() {
            return header;
        }

        public String getPhone() {
            return phone;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getStarName() {
            return starName;
        }
    }
}
