/*
 * Wraps one int that is set at construction and only read afterwards.
 */
package com.bribeno.numerologyuser.event;

public class IntHolder {
    private int value;

    public IntHolder(int val) {
        this.value = val;

    }

    public int getValue() {
        return this.value;
    }
}
