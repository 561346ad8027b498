/*
 * Holds one video record with its ids, title and remark, master details, cover and header, status
 * flags, price, two descriptions and addresses for playing and sharing. The record is Serializable
 * and made only of strings, so it can be handed whole between components. Every field is read
 * through a getter with no setter.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;
import java.io.Serializable;

public class VideoPayDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serialization relies on every field being a String; with no serialVersionUID declared,
     * changing the fields changes the derived one and older serialized copies no longer read back.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String remark;
        private String title;
        /**
         * id, liveId and masterId are three separate identifiers; the record holds them together
         * but does not check that they match.
         */
        private String liveId;
        private String masterId;
        private String masterName;
        private String cover;
        private String header;
        /**
         * focusStatus and liveNumber are text like the rest; nothing here updates focusStatus when
         * another record changes.
         */
        private String focusStatus;
        private String liveNumber;
        /**
         * videoUrl and shareUrl are plain strings and are not checked as addresses here.
         */
        private String videoUrl;
        /**
         * isBuy and isFree are strings, not booleans, so a check compares text with equals;
         * neither is derived from price in this class.
         */
        private String isBuy;
        private String type;
        /**
         * price is text; it is not parsed or formatted here.
         */
        private String price;
        private String isFree;
        private String videoIntroduce;
        private String masterIntroduce;
        private String shareUrl;

        public String getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }

        public String getTitle() {
            return title;
        }

        public String getLiveId() {
            return liveId;
        }

        public String getMasterId() {
            return masterId;
        }

        public String getMasterName() {
            return masterName;
        }

        public String getCover() {
            return cover;
        }

        public String getHeader() {
            return header;
        }

        public String getFocusStatus() {
            return focusStatus;
        }

        public String getLiveNumber() {
            return liveNumber;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public String getType() {
            return type;
        }

        public String getPrice() {
            return price;
        }

        public String getIsFree() {
            return isFree;
        }

        public String getVideoIntroduce() {
            return videoIntroduce;
        }

        public String getMasterIntroduce() {
            return masterIntroduce;
        }

        public String getShareUrl() {
            return shareUrl;
        }
    }
}
