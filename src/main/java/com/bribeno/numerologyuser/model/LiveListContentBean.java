/*
 * Holds a list of live-session records as plain mutable containers with no logic: each getter
 * returns its field and each setter overwrites it unchecked. The outer class adds one list to what
 * BaseBean carries, and each DataBean entry combines String fields for ids, titles, cover, status
 * and counts with Object fields for the stream URLs, push times and start and end times. Because
 * those time and URL fields are Object, callers must check their runtime type before use, while
 * createTime and updateTime are plain Strings.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;

import java.util.List;

/**
 * Wraps a list of live entries; the list is null until setData runs and may be empty.
 */
public class LiveListContentBean extends BaseBean {

    /**
     * Stored and returned by reference with no copy in getData or setData, so the caller and this
     * bean share one list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested entry type; it can be created on its own and added to the outer list.
     */
    public static class DataBean {

        /**
         * chatroomid and other Object fields accept any value, so readers need a type check before
         * casting.
         */
        private Object chatroomid;
        private Object createBy;
        private String createTime;
        private String delFlag;
        private Object endPushTime;
        private Object endTime;
        /**
         * Status values such as focusStatus and liveStatus are kept as raw Strings; no set of
         * allowed values is enforced here.
         */
        private String focusStatus;
        /**
         * gmHeader and gmName are separate Strings; nothing here keeps them consistent with
         * userId.
         */
        private String gmHeader;
        private String gmName;
        /**
         * id and liveId are independent Strings; this class neither links nor compares them.
         */
        private String id;
        private Object isPush;
        private Object likeNum;
        private String liveCover;
        /**
         * liveFlow, livePushUrl, liveUrl and videoUrl are Object, so a URL read from them must be
         * checked as a String before use.
         */
        private Object liveFlow;
        private String liveId;
        private Object livePushUrl;
        private String liveStatus;
        private Object liveUrl;
        private ParamsBean params;
        /**
         * pushTime, endPushTime, startTime, endTime and showtime are Object, while createTime and
         * updateTime are Strings, so these time values need separate handling.
         */
        private Object pushTime;
        private Object remark;
        private Object searchValue;
        private Object showtime;
        private Object startTime;
        private String title;
        /**
         * type and typeName are stored separately; nothing here derives the name from the type.
         */
        private String type;
        private String typeName;
        private Object updateBy;
        private String updateTime;
        private String userId;
        private Object videoUrl;
        /**
         * viewsNumber is a String, so e.g. "120" must be parsed before adding to it, and
         * non-numeric text throws NumberFormatException.
         */
        private String viewsNumber;
        private Object withholdStatus;

        public Object getChatroomid() {
            return chatroomid;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public Object getEndPushTime() {
            return endPushTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public String getFocusStatus() {
            return focusStatus;
        }

        public String getGmHeader() {
            return gmHeader;
        }

        public String getGmName() {
            return gmName;
        }

        public String getId() {
            return id;
        }

        public Object getIsPush() {
            return isPush;
        }

        public Object getLikeNum() {
            return likeNum;
        }

        public String getLiveCover() {
            return liveCover;
        }

        public Object getLiveFlow() {
            return liveFlow;
        }

        public String getLiveId() {
            return liveId;
        }

        public Object getLivePushUrl() {
            return livePushUrl;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public Object getLiveUrl() {
            return liveUrl;
        }

        public ParamsBean getParams() {
            return params;
        }

        public Object getPushTime() {
            return pushTime;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public Object getShowtime() {
            return showtime;
        }

        public Object getStartTime() {
            return startTime;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public Object getVideoUrl() {
            return videoUrl;
        }

        public String getViewsNumber() {
            return viewsNumber;
        }

        public Object getWithholdStatus() {
            return withholdStatus;
        }

        public void setChatroomid(Object chatroomid) {
            this.chatroomid = chatroomid;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setEndPushTime(Object endPushTime) {
            this.endPushTime = endPushTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public void setFocusStatus(String focusStatus) {
            this.focusStatus = focusStatus;
        }

        public void setGmHeader(String gmHeader) {
            this.gmHeader = gmHeader;
        }

        public void setGmName(String gmName) {
            this.gmName = gmName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsPush(Object isPush) {
            this.isPush = isPush;
        }

        public void setLikeNum(Object likeNum) {
            this.likeNum = likeNum;
        }

        public void setLiveCover(String liveCover) {
            this.liveCover = liveCover;
        }

        public void setLiveFlow(Object liveFlow) {
            this.liveFlow = liveFlow;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public void setLivePushUrl(Object livePushUrl) {
            this.livePushUrl = livePushUrl;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setLiveUrl(Object liveUrl) {
            this.liveUrl = liveUrl;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public void setPushTime(Object pushTime) {
            this.pushTime = pushTime;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public void setShowtime(Object showtime) {
            this.showtime = showtime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVideoUrl(Object videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setViewsNumber(String viewsNumber) {
            this.viewsNumber = viewsNumber;
        }

        public void setWithholdStatus(Object withholdStatus) {
            this.withholdStatus = withholdStatus;
        }

        /**
         * Empty type; instances carry no data.
         */
        public static class ParamsBean {
        }
    }
}
