package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;

public class MyInformationBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String starName;

        public String getStarName() {
            return starName;
        }
    }
}
