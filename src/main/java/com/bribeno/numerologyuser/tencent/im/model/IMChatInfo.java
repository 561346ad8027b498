/*
 * Carries what one chat screen needs about the other party and the robot auto-reply, as a
 * Serializable bean so it can travel in an Intent extra. RobotActivity reads it under the key
 * "imChatInfo". It uses the name fields for its title, the head image and robot replies for the
 * reply bubble, time_autoInfo for the timestamp, and lightReply to decide whether the reply is
 * shown at all. Every field starts as null or false, changes only through the plain setters, and
 * nothing here validates or derives a value.
 */
package com.bribeno.numerologyuser.tencent.im.model;

import com.bribeno.numerologyuser.tencent.im.ui.activity.chat.ChatActivity;

import java.io.Serializable;

public class IMChatInfo implements Serializable {
    /**
     * Fixed version id, so an instance written into an Intent reads back as the same class;
     * changing it makes instances serialized with the old id fail to deserialize.
     */
    private static final long serialVersionUID = -6884487341975064688L;
    private boolean isRobot;//判断是不是机器人
    /**
     * RobotActivity shows this text only when pageFrom is not FW; otherwise the text view is
     * hidden.
     */
    private String robot_txt_reply;//机器人回复的文字消息
    /**
     * Loaded only when non-empty, shown instead of the text when pageFrom is FW, and loaded again
     * into the full-screen view when the reply image is tapped.
     */
    private String robot_img_reply;//机器人回复的图片消息
    private String autoInfo;//自动回复
    /**
     * RobotActivity tries to parse this as a date; when parsing yields null, the raw string itself
     * is shown as the timestamp.
     */
    private String time_autoInfo;//自动回复的时间
    /**
     * Only the exact string "1" makes RobotActivity show the reply and mark the user's message as
     * read; null or any other value keeps the reply hidden.
     */
    private String lightReply;//已读回复

    /**
     * 大师头像是在targetHeadImg,名字是在targetName,or targetNickName(备注名)
     */
    private String targetId;
    /**
     * Preferred for the RobotActivity title; when it is empty, targetName is used instead.
     */
    private String targetNickName;
    private String targetName;
    private String targetHeadImg;

    /**
     * pageFrom is compared against ChatActivity.PageFrom.FW to choose image versus text; pageType
     * is carried along but RobotActivity does not read it.
     */
    private ChatActivity.PageType pageType;
    private ChatActivity.PageFrom pageFrom;
    private String orderId;//订单id

    public String getAutoInfo() {
        return autoInfo;
    }

    public String getLightReply() {
        return lightReply;
    }

    public String getOrderId() {
        return orderId;
    }

    public ChatActivity.PageFrom getPageFrom() {
        return pageFrom;
    }

    public ChatActivity.PageType getPageType() {
        return pageType;
    }

    public String getRobot_img_reply() {
        return robot_img_reply;
    }

    public String getRobot_txt_reply() {
        return robot_txt_reply;
    }

    public String getTargetHeadImg() {
        return targetHeadImg;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTargetNickName() {
        return targetNickName;
    }

    public String getTime_autoInfo() {
        return time_autoInfo;
    }

    public boolean isRobot() {
        return isRobot;
    }

    public void setAutoInfo(String autoInfo) {
        this.autoInfo = autoInfo;
    }

    public void setLightReply(String lightReply) {
        this.lightReply = lightReply;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPageFrom(ChatActivity.PageFrom pageFrom) {
        this.pageFrom = pageFrom;
    }

    public void setPageType(ChatActivity.PageType pageType) {
        this.pageType = pageType;
    }

    public void setRobot(boolean robot) {
        isRobot = robot;
    }

    public void setRobot_img_reply(String robot_img_reply) {
        this.robot_img_reply = robot_img_reply;
    }

    public void setRobot_txt_reply(String robot_txt_reply) {
        this.robot_txt_reply = robot_txt_reply;
    }

    public void setTargetHeadImg(String targetHeadImg) {
        this.targetHeadImg = targetHeadImg;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTargetNickName(String targetNickName) {
        this.targetNickName = targetNickName;
    }

    public void setTime_autoInfo(String time_autoInfo) {
        this.time_autoInfo = time_autoInfo;
    }

    @Override
    public String toString() {
        // Lists every field except lightReply.
        return "IMChatInfo{" +
                "isRobot=" + isRobot +
                ", robot_txt_reply='" + robot_txt_reply + '\'' +
                ", robot_img_reply='" + robot_img_reply + '\'' +
                ", autoInfo='" + autoInfo + '\'' +
                ", time_autoInfo='" + time_autoInfo + '\'' +
                ", targetId='" + targetId + '\'' +
                ", targetNickName='" + targetNickName + '\'' +
                ", targetName='" + targetName + '\'' +
                ", targetHeadImg='" + targetHeadImg + '\'' +
                ", pageType=" + pageType +
                ", pageFrom=" + pageFrom +
                ", orderId='" + orderId + '\'' +
                '}';
    }
}
