/*
 * Holds a list of records shaped much like InfoDetailBean.DataBean but with several field types
 * changed, as plain getters and setters with no logic. The outer class adds one list to what
 * BaseBean carries, and each DataBean entry stores strings for ids, counts and status alongside
 * Object fields that accept any value. Callers moving data from here into InfoDetailBean.DataBean
 * must convert id from String to int and handle userInfoList, which is untyped here.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;

import java.util.List;

/**
 * Wraps a list of entries rather than the single entry InfoDetailBean wraps.
 */
public class InfomationBean extends BaseBean{

    /**
     * Null on a new instance until setData runs; a set list may also be empty, so callers
     * iterating it should handle both cases.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list are seen
     * through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A separate static type from InfoDetailBean.DataBean despite the shared name; the two are not
     * assignable to each other.
     */
    public static class DataBean {

        private String auditStatus;
        private Object cause;
        private String content;
        private Object createBy;
        private String createTime;
        private Object delFlag;
        /**
         * String here, while InfoDetailBean.DataBean uses int, so e.g. "42" must be parsed to
         * match that class's id 42.
         */
        private String id;
        /**
         * image and likeNum are Strings here but Object in InfoDetailBean.DataBean.
         */
        private String image;
        private String likeNum;
        /**
         * likeStatus appears only in this entry type; InfoDetailBean.DataBean has no such field,
         * so it is dropped when copying across.
         */
        private String likeStatus;
        private ParamsBean params;
        /**
         * Object here, whereas InfoDetailBean.DataBean declares publishedSources as a String.
         */
        private Object publishedSources;
        private String readNum;
        private Object remark;
        private Object searchValue;
        private String serialNum;
        private String shelvesStatus;
        private String takeaway;
        private String title;
        private Object updateBy;
        private String updateTime;
        private String userIds;
        /**
         * Declared Object, not a typed list, so reading entries needs an instanceof check and cast
         * by the caller.
         */
        private Object userInfoList;
        private String yesNo;

        public String getAuditStatus() {
            return auditStatus;
        }

        public Object getCause() {
            return cause;
        }

        public String getContent() {
            return content;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getDelFlag() {
            return delFlag;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public String getLikeStatus() {
            return likeStatus;
        }

        public ParamsBean getParams() {
            return params;
        }

        public Object getPublishedSources() {
            return publishedSources;
        }

        public String getReadNum() {
            return readNum;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public String getSerialNum() {
            return serialNum;
        }

        public String getShelvesStatus() {
            return shelvesStatus;
        }

        public String getTakeaway() {
            return takeaway;
        }

        public String getTitle() {
            return title;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserIds() {
            return userIds;
        }

        /**
         * Returns the stored value as is; its runtime type depends entirely on what
         * setUserInfoList was given.
         */
        public Object getUserInfoList() {
            return userInfoList;
        }

        public String getYesNo() {
            return yesNo;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setCause(Object cause) {
            this.cause = cause;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDelFlag(Object delFlag) {
            this.delFlag = delFlag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public void setLikeStatus(String likeStatus) {
            this.likeStatus = likeStatus;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public void setPublishedSources(Object publishedSources) {
            this.publishedSources = publishedSources;
        }

        public void setReadNum(String readNum) {
            this.readNum = readNum;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }

        public void setShelvesStatus(String shelvesStatus) {
            this.shelvesStatus = shelvesStatus;
        }

        public void setTakeaway(String takeaway) {
            this.takeaway = takeaway;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserIds(String userIds) {
            this.userIds = userIds;
        }

        public void setUserInfoList(Object userInfoList) {
            this.userInfoList = userInfoList;
        }

        public void setYesNo(String yesNo) {
            this.yesNo = yesNo;
        }

        /**
         * Empty type; it holds no data.
         */
        public static class ParamsBean {
        }
    }
}
