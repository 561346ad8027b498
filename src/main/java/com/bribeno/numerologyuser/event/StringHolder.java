/*
 * Wraps one String that is set at construction and only read afterwards.
 */
package com.bribeno.numerologyuser.event;

public class StringHolder {
    private String value;

    public StringHolder(String val) {
        this.value = val;

    }

    public String getValue() {
        return this.value;
    }
}
