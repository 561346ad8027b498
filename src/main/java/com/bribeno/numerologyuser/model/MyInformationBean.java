/*
 * Holds one profile record: starName, sex, birthday, address and detailedAddress, all read-only
 * strings. They are the same profile fields LoginBean.DataBean carries, without its token, id,
 * nickName, header or phone.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;

public class MyInformationBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String starName;
        private String sex;
        private String birthday;
        private String address;
        private String detailedAddress;

        public String getStarName() {
            return starName;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAddress() {
            return address;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }
    }
}
