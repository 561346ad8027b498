/*
 * Carries one string in data, read by getData(); it stays null unless set from outside.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;

public class CallPhoneBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }
}
