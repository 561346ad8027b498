/*
 * Gathers the fields of an order request, including the asking user's details in a nested
 * OrderUserInfo. Both classes implement Serializable, so an instance and its nested info can be
 * written with Java serialization together. All fields are Strings set through plain setters, and
 * OrderUserInfo can only be built with a question id.
 */
package com.bribeno.numerologyuser.model;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM computes one from the class shape and any field change
 * makes older serialized forms unreadable.
 */
public class AllOrderParameterBean implements Serializable {

    private String id;
    private String orderStatus;
    private String twoTag;
    private String oneTag;
    private String question;
    private String type;
    private String fType;
    private String fName;
    /**
     * Must hold a Serializable value, which OrderUserInfo is; a null here serializes without
     * error.
     */
    private OrderUserInfo orderUserInfo;
    /**
     * userId and gmId are plain Strings with no check that they are set.
     */
    private String userId;
    /**
     * The price is text, so callers must parse it before any arithmetic.
     */
    private String price;
    private String liveId;
    private String liveNumber;
    private String gmId;
    /**
     * isComputer is a String, so any test of it compares text rather than a boolean.
     */
    private String isComputer;
    private String source;

    public String getGmId() {
        return gmId;
    }

    public String getId() {
        return id;
    }

    public String getIsComputer() {
        return isComputer;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLiveNumber() {
        return liveNumber;
    }

    public String getOneTag() {
        return oneTag;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public OrderUserInfo getOrderUserInfo() {
        return orderUserInfo;
    }

    public String getPrice() {
        return price;
    }

    public String getQuestion() {
        return question;
    }

    public String getSource() {
        return source;
    }

    public String getTwoTag() {
        return twoTag;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The accessor keeps a lowercase f after get, so code that finds accessors by name must use
     * getfName and setfName; getfType and setfType follow the same spelling.
     */
    public String getfName() {
        return fName;
    }

    public String getfType() {
        return fType;
    }

    public void setGmId(String gmId) {
        this.gmId = gmId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsComputer(String isComputer) {
        this.isComputer = isComputer;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLiveNumber(String liveNumber) {
        this.liveNumber = liveNumber;
    }

    public void setOneTag(String oneTag) {
        this.oneTag = oneTag;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderUserInfo(OrderUserInfo orderUserInfo) {
        this.orderUserInfo = orderUserInfo;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTwoTag(String twoTag) {
        this.twoTag = twoTag;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    public void setfType(String fType) {
        this.fType = fType;
    }

    /**
     * Nested static class, so it needs no outer instance and serializes on its own; its
     * Serializable mark is what lets the outer field be written.
     */
    public static class OrderUserInfo implements Serializable{
        private String id;
        private String questionId;
        private String content;
        private String userName;
        private String userSex;
        /**
         * calendarType is free text; no allowed values are enforced.
         */
        private String calendarType;
        /**
         * userBirthdate and userBirthday are two separate String fields; nothing here fills one
         * from the other.
         */
        private String userBirthdate;
        private String userBirthday;
        /**
         * Held as one String; no splitting into numbers happens in this class.
         */
        private String luckyNumbers;
        private String userAddress;
        private String orderId;

        /**
         * The only constructor, so there is no no-arg form; every other field starts null until a
         * setter runs.
         */
        public OrderUserInfo(String questionId) {
            this.questionId = questionId;
        }

        public String getCalendarType() {
            return calendarType;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getLuckyNumbers() {
            return luckyNumbers;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public String getUserBirthdate() {
            return userBirthdate;
        }

        public String getUserBirthday() {
            return userBirthday;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserSex() {
            return userSex;
        }

        public void setCalendarType(String calendarType) {
            this.calendarType = calendarType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLuckyNumbers(String luckyNumbers) {
            this.luckyNumbers = luckyNumbers;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * Can replace the id given to the constructor, including with null.
         */
        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
        }

        public void setUserBirthdate(String userBirthdate) {
            this.userBirthdate = userBirthdate;
        }

        public void setUserBirthday(String userBirthday) {
            this.userBirthday = userBirthday;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserSex(String userSex) {
            this.userSex = userSex;
        }
    }
}
