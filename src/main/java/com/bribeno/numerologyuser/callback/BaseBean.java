package com.bribeno.numerologyuser.callback;

/**
 * The envelope of every answer: code "200" is success; msg says why otherwise.
 */
public class BaseBean {
    /**
     * code is a String, so success is checked against "200", not a number.
     */
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "BaseBean{code='" + code + "', msg='" + msg + "'}";
    }
}
