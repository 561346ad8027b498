/*
 * Holds a list of purchase records, each describing a video by its id, type, master name, class
 * type, remark note and cover, all as strings. The fields are only read here and never assigned in
 * this code, so getData() and every getter return null unless the values are filled in from
 * outside.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;
import java.util.List;

public class BuyVideoRecordListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Every value, ids included, is a String, so callers compare with equals and parse when
         * they need a number.
         */
        private String videoId;
        private String videoType;
        private String masterName;
        private String classType;
        private String remarkNote;
        private String cover;

        public String getVideoId() {
            return videoId;
        }

        public String getVideoType() {
            return videoType;
        }

        public String getMasterName() {
            return masterName;
        }

        public String getClassType() {
            return classType;
        }

        public String getRemarkNote() {
            return remarkNote;
        }

        public String getCover() {
            return cover;
        }
    }
}
