/*
 * Carries a list of live or recorded items, each with its host, pricing, timing and state, as one
 * response bean extending BaseBean. The items are plain holders: each getter returns its field and
 * each setter replaces it, with no checks or conversion. Flags and amounts are stored as text, and
 * several fields are typed Object, so their runtime type depends on whatever fills them.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;

import java.util.List;

public class AllLiveOrVideoListBean extends BaseBean {


    /**
     * Stays null if nothing sets it; getData returns this same list, so changes made through it
     * change the bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Object-typed, like remarkNote, buyNumber, endTime, checkStatus, describe, liveUrl and
         * videoUrl below, so check the runtime type before casting.
         */
        private Object rejectReason;
        private String remark;
        private String id;
        private String status;
        private String title;
        private String cover;
        private String shareUrl;
        private Object remarkNote;
        private Object buyNumber;
        /**
         * isBuy, isFree, isPropaganda and isDelete are Strings, not booleans, so any test of them
         * must compare text.
         */
        private String isBuy;
        /**
         * startTime is a String while endTime is an Object, so the two cannot be handled by the
         * same code without a type check.
         */
        private String startTime;
        private Object endTime;
        private String isFree;
        private Object checkStatus;
        /**
         * The price is kept as text; parse it before any arithmetic, and expect parsing to fail on
         * a null or non-numeric value.
         */
        private String price;
        private String videoIntroduce;
        private String liveId;
        private String liveNumber;
        private String masterIntroduce;
        private String masterId;
        private String isPropaganda;
        private String masterName;
        private String header;
        private String focusStatus;
        private Object describe;
        private Object liveUrl;
        private Object videoUrl;
        private String classType;
        private String classTypeName;
        private String type;
        /**
         * Points to ParamsBean, which declares no fields.
         */
        private ParamsBean params;
        private String isDelete;

        /**
         * Returns the stored Object as is; no conversion to text is done here.
         */
        public Object getRejectReason() {
            return rejectReason;
        }

        public String getRemark() {
            return remark;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public Object getRemarkNote() {
            return remarkNote;
        }

        public Object getBuyNumber() {
            return buyNumber;
        }

        public String getIsBuy() {
            return isBuy;
        }

        /**
         * Returns the raw text; no date parsing happens in this bean.
         */
        public String getStartTime() {
            return startTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public String getIsFree() {
            return isFree;
        }

        public Object getCheckStatus() {
            return checkStatus;
        }

        /**
         * Returns the raw text with no number check.
         */
        public String getPrice() {
            return price;
        }

        public String getVideoIntroduce() {
            return videoIntroduce;
        }

        public String getLiveId() {
            return liveId;
        }

        /**
         * liveNumber and liveId are separate Strings; neither is derived from the other here.
         */
        public String getLiveNumber() {
            return liveNumber;
        }

        public String getMasterIntroduce() {
            return masterIntroduce;
        }

        public String getMasterId() {
            return masterId;
        }

        public String getIsPropaganda() {
            return isPropaganda;
        }

        public String getMasterName() {
            return masterName;
        }

        public String getHeader() {
            return header;
        }

        public String getFocusStatus() {
            return focusStatus;
        }

        public Object getDescribe() {
            return describe;
        }

        /**
         * Returns Object rather than String, so a URL must be cast or converted, and
         * String.valueOf turns a null here into the text null.
         */
        public Object getLiveUrl() {
            return liveUrl;
        }

        /**
         * Same Object typing as getLiveUrl; check for null before use.
         */
        public Object getVideoUrl() {
            return videoUrl;
        }

        public String getClassType() {
            return classType;
        }

        public String getClassTypeName() {
            return classTypeName;
        }

        public String getType() {
            return type;
        }

        public ParamsBean getParams() {
            return params;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setRejectReason(Object rejectReason) {
            this.rejectReason = rejectReason;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setRemarkNote(Object remarkNote) {
            this.remarkNote = remarkNote;
        }

        public void setBuyNumber(Object buyNumber) {
            this.buyNumber = buyNumber;
        }

        /**
         * Stores the text exactly as given; no value is checked against an allowed set.
         */
        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public void setIsFree(String isFree) {
            this.isFree = isFree;
        }

        public void setCheckStatus(Object checkStatus) {
            this.checkStatus = checkStatus;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setVideoIntroduce(String videoIntroduce) {
            this.videoIntroduce = videoIntroduce;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public void setLiveNumber(String liveNumber) {
            this.liveNumber = liveNumber;
        }

        public void setMasterIntroduce(String masterIntroduce) {
            this.masterIntroduce = masterIntroduce;
        }

        public void setMasterId(String masterId) {
            this.masterId = masterId;
        }

        public void setIsPropaganda(String isPropaganda) {
            this.isPropaganda = isPropaganda;
        }

        public void setMasterName(String masterName) {
            this.masterName = masterName;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public void setFocusStatus(String focusStatus) {
            this.focusStatus = focusStatus;
        }

        public void setDescribe(Object describe) {
            this.describe = describe;
        }

        /**
         * Accepts any Object, so a non-string URL can be stored and later fail a String cast.
         */
        public void setLiveUrl(Object liveUrl) {
            this.liveUrl = liveUrl;
        }

        public void setVideoUrl(Object videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setClassType(String classType) {
            this.classType = classType;
        }

        public void setClassTypeName(String classTypeName) {
            this.classTypeName = classTypeName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        /**
         * Like every setter here, overwrites without validation and accepts null.
         */
        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        /**
         * With no fields, it keeps nothing of any params content, so code needing those values
         * cannot get them from this bean.
         */
        public static class ParamsBean {
        }
    }
}
