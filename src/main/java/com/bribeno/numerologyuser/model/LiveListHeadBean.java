/*
 * Holds the parsed form of a JSON response that Gson maps by field name, as the SerializedName
 * annotation shows. The top-level bean carries a list of DataBean records, and each record carries
 * its own list of DictDataListBean entries, so readers walk getData() and then getDictDataList()
 * to reach the per-entry fields. Every member is a plain getter or setter with no checks or
 * copying, so a list handed out can be changed in place by the caller. The one field not filled
 * from JSON by design is the entry's selection flag, which callers set after parsing.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Adds only the data list to whatever BaseBean declares, so shared response fields are read
 * through the inherited members rather than here.
 */
public class LiveListHeadBean extends BaseBean {

    /**
     * Stays null when the JSON has no "data" key or it is null, so callers must check before
     * iterating; an empty JSON array gives an empty list instead.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }


    /**
     * One record of the data array, which bundles its own descriptive fields with a nested list of
     * entries.
     */
    public static class DataBean {

        private String createBy;
        private String createTime;
        /**
         * Null when absent, exactly like the outer data list; the order of entries is the order in
         * the JSON array.
         */
        private List<DictDataListBean> dictDataList;
        /**
         * A primitive, so a missing or null value leaves 0 rather than null, and 0 cannot be told
         * apart from a real zero.
         */
        private int dictId;
        private String dictName;
        private String dictType;
        private ParamsBean params;
        private String remark;
        /**
         * Fields typed Object take whatever shape Gson picks for the JSON value: a string, a
         * Double for any number, a Boolean, a map for an object, or null.
         */
        private Object searchValue;
        private String status;
        private Object updateBy;
        private Object updateTime;

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<DictDataListBean> getDictDataList() {
            return dictDataList;
        }

        public int getDictId() {
            return dictId;
        }

        public String getDictName() {
            return dictName;
        }

        public String getDictType() {
            return dictType;
        }

        public ParamsBean getParams() {
            return params;
        }

        public String getRemark() {
            return remark;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public String getStatus() {
            return status;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDictDataList(List<DictDataListBean> dictDataList) {
            this.dictDataList = dictDataList;
        }

        public void setDictId(int dictId) {
            this.dictId = dictId;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public void setDictType(String dictType) {
            this.dictType = dictType;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Declares no fields, so Gson creates an instance when "params" is an object but drops all
         * of its keys.
         */
        public static class ParamsBean {
        }

        /**
         * One entry of a record's nested list, mixing parsed fields with the local isSelect flag.
         */
        public static class DictDataListBean {

            private String androidUrl;
            private String createBy;
            private String createTime;
            private Object cssClass;
            /**
             * The key "default" is a Java keyword and cannot be a field name, so this annotation
             * binds it to defaultX instead.
             */
            @SerializedName("default")
            private boolean defaultX;
            private int dictCode;
            private String dictLabel;
            /**
             * Read as a number as it stands; nothing in this class orders the list by it.
             */
            private int dictSort;
            private String dictType;
            private String dictValue;
            private String icon;
            private String image;
            /**
             * Bound to a separate "isDefault" key, independent of the boolean read from "default",
             * so the two can disagree and callers must pick one.
             */
            private String isDefault;
            private Object listClass;
            private ParamsBeanX params;
            private Object remark;
            private Object searchValue;
            private String status;
            private String updateBy;
            private String updateTime;
            private String url;

            /**
             * Returns false until setSelect is called, unless the JSON happens to carry an
             * "isSelect" key.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            /**
             * Declared without an annotation or the transient modifier, so Gson still reads and
             * writes it under the key "isSelect"; when that key is absent it keeps its default of
             * false.
             */
            private boolean isSelect;

            public String getAndroidUrl() {
                return androidUrl;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Object getCssClass() {
                return cssClass;
            }

            public int getDictCode() {
                return dictCode;
            }

            public String getDictLabel() {
                return dictLabel;
            }

            public int getDictSort() {
                return dictSort;
            }

            public String getDictType() {
                return dictType;
            }

            public String getDictValue() {
                return dictValue;
            }

            public String getIcon() {
                return icon;
            }

            public String getImage() {
                return image;
            }

            public String getIsDefault() {
                return isDefault;
            }

            public Object getListClass() {
                return listClass;
            }

            public ParamsBeanX getParams() {
                return params;
            }

            public Object getRemark() {
                return remark;
            }

            public Object getSearchValue() {
                return searchValue;
            }

            public String getStatus() {
                return status;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUrl() {
                return url;
            }

            public void setAndroidUrl(String androidUrl) {
                this.androidUrl = androidUrl;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCssClass(Object cssClass) {
                this.cssClass = cssClass;
            }

            /**
             * The accessors for defaultX sit here rather than beside the other getters, but they
             * behave like every other setter and getter in the class.
             */
            public void setDefaultX(boolean defaultX) {
                this.defaultX = defaultX;
            }

            public boolean isDefaultX() {
                return defaultX;
            }

            public void setDictCode(int dictCode) {
                this.dictCode = dictCode;
            }

            public void setDictLabel(String dictLabel) {
                this.dictLabel = dictLabel;
            }

            public void setDictSort(int dictSort) {
                this.dictSort = dictSort;
            }

            public void setDictType(String dictType) {
                this.dictType = dictType;
            }

            public void setDictValue(String dictValue) {
                this.dictValue = dictValue;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIsDefault(String isDefault) {
                this.isDefault = isDefault;
            }

            public void setListClass(Object listClass) {
                this.listClass = listClass;
            }

            public void setParams(ParamsBeanX params) {
                this.params = params;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setSearchValue(Object searchValue) {
                this.searchValue = searchValue;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Empty like ParamsBean but a separate type, so any keys in an entry's "params" object
             * are dropped as well.
             */
            public static class ParamsBeanX {
            }
        }
    }
}
