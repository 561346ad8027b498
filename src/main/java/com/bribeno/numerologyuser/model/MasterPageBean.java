/*
 * Describes the JSON shape of one response for Gson: the outer type adds one DataBean under the
 * key "data" to what BaseBean declares, DataBean nests a LiveBean under "live", and two field-less
 * types absorb the "params" objects at each level. Gson creates each nested instance when it meets
 * the matching JSON object and leaves fields null when a key is absent. Nothing here checks,
 * converts or copies values, so instances are mutable and shared by reference. Fields typed Object
 * carry whatever Java shape Gson chose for that key, which callers must test before use.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;
import com.google.gson.annotations.SerializedName;

/**
 * Gson also reads any fields BaseBean declares from the same top-level JSON object as data, since
 * it walks the superclass chain.
 */
public class MasterPageBean extends BaseBean{

    /**
     * Null when the JSON lacks a "data" key or sends null for it, so callers must check before
     * reaching into DataBean.
     */
    private DataBean data;

    /**
     * Hands out the stored DataBean itself, so edits made through the result show up for every
     * holder of this bean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null without complaint, after which getData returns null; no other field changes.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Must stay static with a usable no-argument constructor, here the implicit one, so Gson can
     * build it without an enclosing MasterPageBean; Gson fills its private fields directly by
     * name, so renaming a field changes which JSON key it reads while renaming a getter or setter
     * does not.
     */
    public static class DataBean {

        /**
         * String fields take JSON text and also bare numbers or booleans, which Gson stores as
         * their text, so 5 becomes "5" and true becomes "true"; a JSON object or array under such
         * a key makes parsing throw.
         */
        private String address;
        private String alipayAccount;
        private String answer;
        /**
         * Object fields keep Gson's default mapping: null stays null, text becomes String, any
         * number becomes Double (7 reads back as 7.0), true or false becomes Boolean, an object
         * becomes a Map and an array a List, so code reading them must check the runtime type
         * before casting.
         */
        private Object appType;
        private String auditStatus;
        /**
         * auditTime is String while auditingTime is Object, so the two can arrive in different
         * Java types for the same JSON value; compare them only after converting both.
         */
        private String auditTime;
        private Object auditingTime;
        private String auditor;
        private Object birthday;
        /**
         * The annotation binds this field to the JSON key "code" in both directions, so the Java
         * name is free to differ; without it Gson would look for "codeX" and this field would stay
         * null for a payload that only has "code".
         */
        @SerializedName("code")
        private Object codeX;
        private String consultNum;
        private String content;
        private Object cover;
        private Object createBy;
        private String createTime;
        /**
         * The order counts are Object, not int, so they arrive as Double when numeric and as
         * String when the payload quotes them.
         */
        private Object deepOrderCount;
        /**
         * Prices and totals are kept as text: any sum or comparison must parse them first, e.g.
         * "19.90" through new BigDecimal, after ruling out null or blank text, which would throw.
         */
        private String deepPrice;
        private String deepTotal;
        private String delFlag;
        private Object detailedAddress;
        private Object discount;
        private Object fansCount;
        /**
         * Returns text exactly as received; no date parsing or time-zone handling happens in this
         * class.
         */
        private String focusStatus;
        private Object gentlyOrderCount;
        private String goodRate;
        private String header;
        private String id;
        private String idCardA;
        private String idCardB;
        private String idNum;
        /**
         * Flags such as isFree, isTest and delFlag are plain text; this class defines no true or
         * false mapping, so tests must compare against whatever strings the payload uses.
         */
        private String isFree;
        private String isTest;
        private String lightReply;
        /**
         * Filled from the nested "live" object and null when that key is missing; its own
         * liveStatus, focusStatus and isFree are separate from the same-named fields here, and
         * nothing in this class keeps them equal.
         */
        private LiveBean live;
        private String liveStatus;
        private Object loginPassWord;
        private String name;
        private String nickName;
        private Object noPassCause;
        private String oneTag;
        private Object oneTagLabel;
        private String orderType;
        /**
         * Gson makes an empty ParamsBean for any JSON object under "params" and drops every key
         * inside it, because that type has no fields; a string, number or array there makes
         * parsing fail.
         */
        private ParamsBean params;
        private String payPassWord;
        private String phone;
        private String registrationId;
        private Object remark;
        /**
         * The only primitive in DataBean: a missing key or JSON null leaves it at 0.0, so zero
         * here cannot be told apart from an absent value, while a quoted number such as "12.5" is
         * still read as 12.5.
         */
        private double runePrice;
        private Object searchEndTime;
        private Object searchStartTime;
        private Object searchValue;
        /**
         * serStartTime and serEndTime are kept as unparsed text; ordering or range checks need a
         * parse into a date type first, since string comparison only works when both share one
         * fixed format.
         */
        private String serEndTime;
        private String serStartTime;
        private String serialNum;
        private String serve;
        private String sex;
        private String shelvesStatus;
        private Object sort;
        private Object starName;
        private String status;
        private Object symbolOrderCount;
        private String token;
        private String twoTag;
        private String twoTagLabel;
        private String type;
        private Object updateBy;
        private String updateTime;
        private Object userHeader;
        private Object userName;
        private Object userNickName;
        private Object userPhone;
        private String videoId;
        private String weChatAccount;
        /**
         * Kept as text like the prices above, so the same parse-before-arithmetic rule applies.
         */
        private String withdrawalAmount;

        /**
         * Getters from here on return the stored value directly, including null for any key the
         * payload omitted.
         */
        public String getAddress() {
            return address;
        }

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public String getAnswer() {
            return answer;
        }

        public Object getAppType() {
            return appType;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getAuditTime() {
            return auditTime;
        }

        /**
         * Unlike getAuditTime, this can return a non-String, so test with instanceof before
         * casting.
         */
        public Object getAuditingTime() {
            return auditingTime;
        }

        public String getAuditor() {
            return auditor;
        }

        public Object getBirthday() {
            return birthday;
        }

        /**
         * Returns what arrived under "code", in whatever runtime type the Object rule above gave
         * it.
         */
        public Object getCodeX() {
            return codeX;
        }

        public String getConsultNum() {
            return consultNum;
        }

        public String getContent() {
            return content;
        }

        public Object getCover() {
            return cover;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * A count sent as 3 comes back as Double 3.0, so for an int use ((Number)
         * value).intValue() after checking the value is a Number; a quoted "3" is a String
         * instead.
         */
        public Object getDeepOrderCount() {
            return deepOrderCount;
        }

        public String getDeepPrice() {
            return deepPrice;
        }

        public String getDeepTotal() {
            return deepTotal;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public Object getDetailedAddress() {
            return detailedAddress;
        }

        public Object getDiscount() {
            return discount;
        }

        public Object getFansCount() {
            return fansCount;
        }

        public String getFocusStatus() {
            return focusStatus;
        }

        public Object getGentlyOrderCount() {
            return gentlyOrderCount;
        }

        public String getGoodRate() {
            return goodRate;
        }

        public String getHeader() {
            return header;
        }

        public String getId() {
            return id;
        }

        public String getIdCardA() {
            return idCardA;
        }

        public String getIdCardB() {
            return idCardB;
        }

        public String getIdNum() {
            return idNum;
        }

        public String getIsFree() {
            return isFree;
        }

        public String getIsTest() {
            return isTest;
        }

        public String getLightReply() {
            return lightReply;
        }

        /**
         * May return null; check it before calling any LiveBean getter.
         */
        public LiveBean getLive() {
            return live;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public Object getLoginPassWord() {
            return loginPassWord;
        }

        public String getName() {
            return name;
        }

        public String getNickName() {
            return nickName;
        }

        public Object getNoPassCause() {
            return noPassCause;
        }

        public String getOneTag() {
            return oneTag;
        }

        public Object getOneTagLabel() {
            return oneTagLabel;
        }

        public String getOrderType() {
            return orderType;
        }

        /**
         * Even when non-null, the result carries no data, since ParamsBean declares no fields.
         */
        public ParamsBean getParams() {
            return params;
        }

        public String getPayPassWord() {
            return payPassWord;
        }

        public String getPhone() {
            return phone;
        }

        public String getRegistrationId() {
            return registrationId;
        }

        public Object getRemark() {
            return remark;
        }

        /**
         * Never null; 0.0 is returned both for an explicit zero and for a missing value.
         */
        public double getRunePrice() {
            return runePrice;
        }

        public Object getSearchEndTime() {
            return searchEndTime;
        }

        public Object getSearchStartTime() {
            return searchStartTime;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public String getSerEndTime() {
            return serEndTime;
        }

        public String getSerStartTime() {
            return serStartTime;
        }

        public String getSerialNum() {
            return serialNum;
        }

        public String getServe() {
            return serve;
        }

        public String getSex() {
            return sex;
        }

        public String getShelvesStatus() {
            return shelvesStatus;
        }

        public Object getSort() {
            return sort;
        }

        public Object getStarName() {
            return starName;
        }

        public String getStatus() {
            return status;
        }

        public Object getSymbolOrderCount() {
            return symbolOrderCount;
        }

        public String getToken() {
            return token;
        }

        public String getTwoTag() {
            return twoTag;
        }

        public String getTwoTagLabel() {
            return twoTagLabel;
        }

        public String getType() {
            return type;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Object getUserHeader() {
            return userHeader;
        }

        public Object getUserName() {
            return userName;
        }

        public Object getUserNickName() {
            return userNickName;
        }

        public Object getUserPhone() {
            return userPhone;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getWeChatAccount() {
            return weChatAccount;
        }

        /**
         * Returns the raw text, or null; parse it before any numeric comparison.
         */
        public String getWithdrawalAmount() {
            return withdrawalAmount;
        }

        /**
         * Setters from here to the end of DataBean store the argument as given, with no null
         * check, trimming or copying; they matter only to code that builds or edits a bean by
         * hand, since Gson writes the fields directly.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setAlipayAccount(String alipayAccount) {
            this.alipayAccount = alipayAccount;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setAppType(Object appType) {
            this.appType = appType;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public void setAuditingTime(Object auditingTime) {
            this.auditingTime = auditingTime;
        }

        public void setAuditor(String auditor) {
            this.auditor = auditor;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        /**
         * Any value may be stored since the field is Object; when serialized, Gson writes it under
         * "code" according to its runtime type, so a Map becomes a JSON object.
         */
        public void setCodeX(Object codeX) {
            this.codeX = codeX;
        }

        public void setConsultNum(String consultNum) {
            this.consultNum = consultNum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCover(Object cover) {
            this.cover = cover;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeepOrderCount(Object deepOrderCount) {
            this.deepOrderCount = deepOrderCount;
        }

        /**
         * No format check happens here, so text that does not parse as a number is stored and only
         * fails later where it is parsed.
         */
        public void setDeepPrice(String deepPrice) {
            this.deepPrice = deepPrice;
        }

        public void setDeepTotal(String deepTotal) {
            this.deepTotal = deepTotal;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setDetailedAddress(Object detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public void setDiscount(Object discount) {
            this.discount = discount;
        }

        public void setFansCount(Object fansCount) {
            this.fansCount = fansCount;
        }

        public void setFocusStatus(String focusStatus) {
            this.focusStatus = focusStatus;
        }

        public void setGentlyOrderCount(Object gentlyOrderCount) {
            this.gentlyOrderCount = gentlyOrderCount;
        }

        public void setGoodRate(String goodRate) {
            this.goodRate = goodRate;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdCardA(String idCardA) {
            this.idCardA = idCardA;
        }

        public void setIdCardB(String idCardB) {
            this.idCardB = idCardB;
        }

        public void setIdNum(String idNum) {
            this.idNum = idNum;
        }

        public void setIsFree(String isFree) {
            this.isFree = isFree;
        }

        public void setIsTest(String isTest) {
            this.isTest = isTest;
        }

        public void setLightReply(String lightReply) {
            this.lightReply = lightReply;
        }

        /**
         * Swapping the LiveBean leaves this object's liveStatus untouched, so callers that need
         * both to agree must set both.
         */
        public void setLive(LiveBean live) {
            this.live = live;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setLoginPassWord(Object loginPassWord) {
            this.loginPassWord = loginPassWord;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNoPassCause(Object noPassCause) {
            this.noPassCause = noPassCause;
        }

        public void setOneTag(String oneTag) {
            this.oneTag = oneTag;
        }

        public void setOneTagLabel(Object oneTagLabel) {
            this.oneTagLabel = oneTagLabel;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public void setPayPassWord(String payPassWord) {
            this.payPassWord = payPassWord;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRegistrationId(String registrationId) {
            this.registrationId = registrationId;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        /**
         * Stores any double, including negative values, NaN and infinity; Gson's default settings
         * refuse to serialize NaN or infinity and throw when this bean is written back to JSON.
         */
        public void setRunePrice(double runePrice) {
            this.runePrice = runePrice;
        }

        public void setSearchEndTime(Object searchEndTime) {
            this.searchEndTime = searchEndTime;
        }

        public void setSearchStartTime(Object searchStartTime) {
            this.searchStartTime = searchStartTime;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public void setSerEndTime(String serEndTime) {
            this.serEndTime = serEndTime;
        }

        public void setSerStartTime(String serStartTime) {
            this.serStartTime = serStartTime;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }

        public void setServe(String serve) {
            this.serve = serve;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setShelvesStatus(String shelvesStatus) {
            this.shelvesStatus = shelvesStatus;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public void setStarName(Object starName) {
            this.starName = starName;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSymbolOrderCount(Object symbolOrderCount) {
            this.symbolOrderCount = symbolOrderCount;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTwoTag(String twoTag) {
            this.twoTag = twoTag;
        }

        public void setTwoTagLabel(String twoTagLabel) {
            this.twoTagLabel = twoTagLabel;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserHeader(Object userHeader) {
            this.userHeader = userHeader;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public void setUserNickName(Object userNickName) {
            this.userNickName = userNickName;
        }

        public void setUserPhone(Object userPhone) {
            this.userPhone = userPhone;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public void setWeChatAccount(String weChatAccount) {
            this.weChatAccount = weChatAccount;
        }

        /**
         * Last DataBean setter; like the rest, it accepts null and any text.
         */
        public void setWithdrawalAmount(String withdrawalAmount) {
            this.withdrawalAmount = withdrawalAmount;
        }

        /**
         * Static nested type filled from the "live" object under the same String and Object rules
         * as DataBean; it repeats id, createBy, createTime, delFlag, focusStatus, isFree,
         * liveStatus, remark, searchValue, type, updateBy, updateTime and params as fields of its
         * own, unrelated to DataBean's.
         */
        public static class LiveBean {

            private Object chatroomid;
            private Object createBy;
            private String createTime;
            private String delFlag;
            /**
             * Inside live, createTime, startTime and updateTime are String but endTime, pushTime,
             * endPushTime and showtime are Object, so start and end values may need different
             * handling.
             */
            private Object endPushTime;
            private Object endTime;
            private String focusStatus;
            private Object gmHeader;
            private String gmName;
            private String id;
            private String isFree;
            private Object isPush;
            private Object likeNum;
            private String liveCover;
            private Object liveFlow;
            private String liveId;
            private String liveNumber;
            private Object livePushUrl;
            private String liveStatus;
            private Object liveUrl;
            /**
             * Uses its own empty ParamsBeanX, so a "params" object inside "live" is parsed and
             * thrown away just as at the DataBean level.
             */
            private ParamsBeanX params;
            /**
             * price is Object here, unlike DataBean's double runePrice: a bare 9.9 arrives as
             * Double 9.9, a quoted "9.9" as String, and a missing key as null rather than 0.0.
             */
            private Object price;
            private Object pushTime;
            private Object remark;
            private Object searchValue;
            private Object showtime;
            private String startTime;
            private String title;
            private String type;
            private Object typeName;
            private Object updateBy;
            private String updateTime;
            private Object usId;
            private String userId;
            private Object videoUrl;
            /**
             * viewsNumber and liveNumber are text, so numeric use needs a parse first.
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

            /**
             * Returns null, String, Double or another Gson shape; check the type before comparing
             * it with getStartTime.
             */
            public Object getEndTime() {
                return endTime;
            }

            public String getFocusStatus() {
                return focusStatus;
            }

            public Object getGmHeader() {
                return gmHeader;
            }

            public String getGmName() {
                return gmName;
            }

            public String getId() {
                return id;
            }

            public String getIsFree() {
                return isFree;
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

            public String getLiveNumber() {
                return liveNumber;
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

            /**
             * Never carries data; ParamsBeanX has no fields.
             */
            public ParamsBeanX getParams() {
                return params;
            }

            /**
             * Callers must handle three outcomes, null, Double and String, before doing arithmetic
             * on the price.
             */
            public Object getPrice() {
                return price;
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

            public String getStartTime() {
                return startTime;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public Object getTypeName() {
                return typeName;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public Object getUsId() {
                return usId;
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

            /**
             * LiveBean setters, like DataBean's, store each argument as given and are not used by
             * Gson during parsing.
             */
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

            public void setGmHeader(Object gmHeader) {
                this.gmHeader = gmHeader;
            }

            public void setGmName(String gmName) {
                this.gmName = gmName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsFree(String isFree) {
                this.isFree = isFree;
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

            public void setLiveNumber(String liveNumber) {
                this.liveNumber = liveNumber;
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

            /**
             * Accepts only ParamsBeanX; a DataBean.ParamsBean cannot be passed, as the two types
             * are unrelated.
             */
            public void setParams(ParamsBeanX params) {
                this.params = params;
            }

            public void setPrice(Object price) {
                this.price = price;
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

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setTypeName(Object typeName) {
                this.typeName = typeName;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUsId(Object usId) {
                this.usId = usId;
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

            /**
             * Last setter in LiveBean; any Object is accepted and later serialized by its runtime
             * type.
             */
            public void setWithholdStatus(Object withholdStatus) {
                this.withholdStatus = withholdStatus;
            }

            /**
             * Declares nothing, so Gson builds a stateless instance from any JSON object and
             * writes it back as {}.
             */
            public static class ParamsBeanX {
            }
        }

        /**
         * Same empty shape as ParamsBeanX but a distinct type; its instance likewise serializes as
         * {}.
         */
        public static class ParamsBean {
        }
    }
}
