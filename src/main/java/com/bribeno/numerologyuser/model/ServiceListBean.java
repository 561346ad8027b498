/*
 * A mutable holder built with the default constructor and filled through setters; each setter
 * stores its value as given, null included.
 */
package com.bribeno.numerologyuser.model;

/**
 * A master's service: its tag, tag value and price.
 */
public class ServiceListBean {
    private String tag;
    private String tagValue;
    /**
     * price is a String, and nothing ties it to tag or tagValue; callers parse it for any
     * arithmetic.
     */
    private String price;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTagValue() {
        return tagValue;
    }

    public void setTagValue(String tagValue) {
        this.tagValue = tagValue;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
