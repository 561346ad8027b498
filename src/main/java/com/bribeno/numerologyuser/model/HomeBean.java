/*
 * Holds a list of master records; unlike most beans beside it, each record has an empty
 * constructor and a setter for every field, so records can be built or changed in code as well as
 * read. Every field is a String, counts, rates, prices and statuses included. No setter copies or
 * validates its input: it stores what it is given, null included.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;
import java.util.List;

/**
 * Masters: the recommended ones or a page of the filtered list.
 */
public class HomeBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Mirrors most fields of MyAttentionBean's master entry but adds deepPrice and twoTag, so the
     * two types are not interchangeable.
     */
    public static class DataBean {
        private String id;
        private String name;
        private String nickName;
        private String header;
        /**
         * consultNum, goodRate and deepPrice are text, not numbers; sorting or summing them needs
         * parsing, and an empty or non-numeric value is not rejected here.
         */
        private String consultNum;
        private String goodRate;
        private String deepPrice;
        /**
         * liveStatus, status and shelvesStatus are three separate status strings, and this class
         * gives none of them a fixed set of values.
         */
        private String liveStatus;
        private String status;
        /**
         * twoTag and twoTagLabel are set independently, so nothing here keeps the label in step
         * with the tag.
         */
        private String twoTag;
        private String twoTagLabel;
        private String shelvesStatus;

        /**
         * A record made this way starts with every field null until its setters run.
         */
        public DataBean() {
        }

        /**
         * Each setter overwrites its field in place, so a record held by several lists shows the
         * change in all of them.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public void setConsultNum(String consultNum) {
            this.consultNum = consultNum;
        }

        public void setGoodRate(String goodRate) {
            this.goodRate = goodRate;
        }

        public void setDeepPrice(String deepPrice) {
            this.deepPrice = deepPrice;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTwoTag(String twoTag) {
            this.twoTag = twoTag;
        }

        public void setTwoTagLabel(String twoTagLabel) {
            this.twoTagLabel = twoTagLabel;
        }

        public void setShelvesStatus(String shelvesStatus) {
            this.shelvesStatus = shelvesStatus;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeader() {
            return header;
        }

        public String getConsultNum() {
            return consultNum;
        }

        public String getGoodRate() {
            return goodRate;
        }

        public String getDeepPrice() {
            return deepPrice;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public String getStatus() {
            return status;
        }

        public String getTwoTag() {
            return twoTag;
        }

        public String getTwoTagLabel() {
            return twoTagLabel;
        }

        public String getShelvesStatus() {
            return shelvesStatus;
        }
    }
}
