/*
 * Holds a list of ad entries, each with a name, an image address, a jump value, platform-specific
 * ad addresses, timing and ordering fields, as a response bean extending BaseBean. Each entry is a
 * plain holder with getters and setters, and entries built in code must be given a name through
 * the only constructor.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;

import java.util.List;

public class ColumnBean extends BaseBean {

    /**
     * Stays null unless set; getData hands back this list itself, so changes through it alter the
     * bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String createTime;
        private String createUser;
        private String id;
        /**
         * Object-typed like updateUser, expiryTime, effectiveTime, detailText, adMessageAdurlIos
         * and sort, so callers must check the runtime type before casting.
         */
        private Object updateTime;
        private Object updateUser;
        /**
         * isCarousel and isok are Strings, not booleans, so tests on them compare text.
         */
        private String isCarousel;
        private String isok;
        private Object expiryTime;
        private Object effectiveTime;
        private String classifyid;
        private String adMessageName;
        private String adMessageImgurl;
        private String adMessageJump;
        private Object detailText;
        private Object adMessageAdurlIos;
        /**
         * The Android address is typed String while the iOS one is Object, so code handling both
         * cannot share one return type.
         */
        private String adMessageAdurlAndroid;
        /**
         * sort is an Object, so ordering entries by it needs a type check and conversion first;
         * nothing here sorts the list.
         */
        private Object sort;

        /**
         * The only constructor, so there is no no-arg form; every field except adMessageName
         * starts null.
         */
        public DataBean(String adMessageName) {
            this.adMessageName = adMessageName;
        }

        public String getAdMessageAdurlAndroid() {
            return adMessageAdurlAndroid;
        }

        public Object getAdMessageAdurlIos() {
            return adMessageAdurlIos;
        }

        /**
         * Returns the image address text as stored, with no check that it is a valid address.
         */
        public String getAdMessageImgurl() {
            return adMessageImgurl;
        }

        public String getAdMessageJump() {
            return adMessageJump;
        }

        public String getAdMessageName() {
            return adMessageName;
        }

        public String getClassifyid() {
            return classifyid;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public Object getDetailText() {
            return detailText;
        }

        /**
         * effectiveTime and expiryTime are raw Objects; no time comparison is done in this bean.
         */
        public Object getEffectiveTime() {
            return effectiveTime;
        }

        public Object getExpiryTime() {
            return expiryTime;
        }

        public String getId() {
            return id;
        }

        public String getIsCarousel() {
            return isCarousel;
        }

        public String getIsok() {
            return isok;
        }

        public Object getSort() {
            return sort;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUpdateUser() {
            return updateUser;
        }

        public void setAdMessageAdurlAndroid(String adMessageAdurlAndroid) {
            this.adMessageAdurlAndroid = adMessageAdurlAndroid;
        }

        public void setAdMessageAdurlIos(Object adMessageAdurlIos) {
            this.adMessageAdurlIos = adMessageAdurlIos;
        }

        public void setAdMessageImgurl(String adMessageImgurl) {
            this.adMessageImgurl = adMessageImgurl;
        }

        public void setAdMessageJump(String adMessageJump) {
            this.adMessageJump = adMessageJump;
        }

        /**
         * Can overwrite the name given to the constructor, including with null.
         */
        public void setAdMessageName(String adMessageName) {
            this.adMessageName = adMessageName;
        }

        public void setClassifyid(String classifyid) {
            this.classifyid = classifyid;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setDetailText(Object detailText) {
            this.detailText = detailText;
        }

        public void setEffectiveTime(Object effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public void setExpiryTime(Object expiryTime) {
            this.expiryTime = expiryTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsCarousel(String isCarousel) {
            this.isCarousel = isCarousel;
        }

        public void setIsok(String isok) {
            this.isok = isok;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }
    }
}
