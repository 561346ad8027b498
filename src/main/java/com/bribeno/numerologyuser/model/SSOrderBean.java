/*
 * Models an order-list response as plain fields for Gson to fill. SSOrderBean extends BaseBean and
 * holds a list of DataBean records. Each DataBean nests one MasterInfoBean, one UserInfoBean, one
 * OrderUserBean, one ParamsBean and a list of EvaluateListBean entries. Gson's reflective binding
 * writes the fields directly from matching JSON keys, so the getters and setters are not on that
 * path; callers read the finished tree through the getters after parsing. Nothing is computed,
 * validated or shared between instances. Field types decide what each key may carry: String and
 * double fields reject JSON objects and arrays, while Object fields accept any JSON value.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson's reflective binding includes fields inherited from superclasses, so any fields BaseBean
 * declares are bound from the same JSON object as data. A field here that reused an inherited
 * field's JSON name would make Gson reject the class.
 */
public class SSOrderBean extends BaseBean {

    /**
     * Stays null when the response has no data key or sends null, and becomes an empty list for
     * []; callers iterating it need a null check for the first two cases. Gson builds an ArrayList
     * with one DataBean per array entry, in the order sent.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the
     * returned reference changes this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show through getData. Passing null clears the field.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order record. It is static, so Gson or any caller can create it with no enclosing
     * SSOrderBean instance. If the JSON object repeats a key, Gson assigns each occurrence in turn
     * and the last one wins; keys with no matching field are skipped.
     */
    public static class DataBean {

        /**
         * A primitive double: a missing key and a JSON null both leave 0.0, so a real zero cannot
         * be told apart from an absent value. A numeric string such as "12.50" is parsed to 12.5,
         * while a non-numeric string makes Gson fail the whole parse.
         */
        private double amount;
        /**
         * Each String field here takes the JSON text as sent. A JSON number or boolean is accepted
         * and kept as its text, so 7 arrives as "7", while a JSON object or array under one of
         * these keys aborts the parse.
         */
        private String answer;
        private String completionTime;
        private String content;
        private String delFlag;
        private String endTime;
        /**
         * Bound from the key fName under Gson's default naming. The accessors are named getFName
         * and setFName, but Gson matches on the field name, so renaming this field, not the
         * accessors, changes which key fills it.
         */
        private String fName;
        /**
         * Object-typed fields such as this one take whatever JSON value arrives. With Gson's
         * default settings a string stays a String, a number becomes a Double, a JSON object
         * becomes a map and an array becomes a list, so readers must check the runtime type before
         * casting.
         */
        private Object fType;
        /**
         * gmId is typed String while gmName below is Object, so only gmId is sure to be text or
         * null after parsing.
         */
        private String gmId;
        private Object gmName;
        private String header;
        private String id;
        private String infDelFlag;
        private String isComputer;
        private String lightReply;
        private Object liveId;
        private Object liveNumber;
        /**
         * Null when the record has no masterInfo key or sends null; otherwise a MasterInfoBean
         * filled from that nested JSON object. A string or array under this key fails the parse,
         * because Gson expects an object here.
         */
        private MasterInfoBean masterInfo;
        private Object name;
        private Object oneTag;
        private Object orderArray;
        /**
         * Kept as text, so a long number sent here keeps every digit, where an Object field would
         * turn it into a Double. OrderUserBean has a field of the same name; the two are read from
         * different JSON objects, and nothing here keeps them in step.
         */
        private String orderNo;
        private String orderStatus;
        private Object orderStatusList;
        private String orderTime;
        /**
         * Filled from the nested orderUser object; null if that key is missing or null.
         */
        private OrderUserBean orderUser;
        private Object orderUserInfo;
        /**
         * ParamsBean declares no fields, so every key inside the params object is skipped and only
         * the object's presence is recorded: null for a missing or null key, an empty instance
         * otherwise.
         */
        private ParamsBean params;
        private String payWay;
        private Object phone;
        private Object phoneType;
        /**
         * price is a String while amount and realpay are doubles, so any arithmetic on price needs
         * an explicit parse; a JSON value of 9.9 is stored as the text "9.9".
         */
        private String price;
        private Object question;
        /**
         * Like amount, a primitive double that reads as 0.0 when the key is missing or null. It is
         * stored independently of amount and price, and nothing here checks that the three agree.
         */
        private double realpay;
        private Object refundInstructions;
        private Object refundReason;
        private Object remark;
        private String runningNumber;
        private Object searchEndTime;
        private Object searchStartTime;
        private String source;
        private String startTime;
        private String twoTag;
        private String twoTagLabel;
        private String type;
        private String unPay;
        private String userDel;
        private Object userHeader;
        private String userId;
        private UserInfoBean userInfo;
        private Object userNickName;
        /**
         * When this bean is written back out with Gson's default settings, null fields like this
         * one are left out of the JSON, while amount and realpay are always written, as 0.0 if
         * never set.
         */
        private Object userPhone;

        /**
         * Null unless the response includes the key; an empty JSON array gives an empty list.
         * Entries are EvaluateListBean objects in the order the array lists them.
         */
        private List<EvaluateListBean> evaluateList;

        /**
         * Returns the stored double with no rounding. Sums built from it can show binary
         * floating-point error; for example, 0.1 plus 0.2 gives 0.30000000000000004.
         */
        public double getAmount() {
            return amount;
        }

        /**
         * Stores the value as given. NaN or an infinity is accepted here, but Gson refuses to
         * write such values unless special floating-point values are enabled on the Gson instance.
         */
        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getCompletionTime() {
            return completionTime;
        }

        public void setCompletionTime(String completionTime) {
            this.completionTime = completionTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getFName() {
            return fName;
        }

        public void setFName(String fName) {
            this.fName = fName;
        }

        /**
         * Returns the raw Object Gson produced. Under default settings a JSON 3 here comes back as
         * Double 3.0, so String.valueOf gives "3.0", not "3".
         */
        public Object getFType() {
            return fType;
        }

        /**
         * Accepts any Object, so code can store a value Gson would never produce, such as an
         * Integer; readers that expect a Double after parsing must also handle such values.
         */
        public void setFType(Object fType) {
            this.fType = fType;
        }

        public String getGmId() {
            return gmId;
        }

        public void setGmId(String gmId) {
            this.gmId = gmId;
        }

        public Object getGmName() {
            return gmName;
        }

        public void setGmName(Object gmName) {
            this.gmName = gmName;
        }

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        /**
         * Returns the record id as text exactly as sent. DataBean types id as String, while
         * MasterInfoBean and UserInfoBean type it as Object, so the same JSON value 42 reads as
         * "42" here but as Double 42.0 there.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInfDelFlag() {
            return infDelFlag;
        }

        public void setInfDelFlag(String infDelFlag) {
            this.infDelFlag = infDelFlag;
        }

        public String getIsComputer() {
            return isComputer;
        }

        public void setIsComputer(String isComputer) {
            this.isComputer = isComputer;
        }

        public String getLightReply() {
            return lightReply;
        }

        public void setLightReply(String lightReply) {
            this.lightReply = lightReply;
        }

        public Object getLiveId() {
            return liveId;
        }

        public void setLiveId(Object liveId) {
            this.liveId = liveId;
        }

        public Object getLiveNumber() {
            return liveNumber;
        }

        public void setLiveNumber(Object liveNumber) {
            this.liveNumber = liveNumber;
        }

        /**
         * May return null, so a chained call such as getMasterInfo().getNickName() needs the outer
         * null check first.
         */
        public MasterInfoBean getMasterInfo() {
            return masterInfo;
        }

        /**
         * Replaces the reference without touching the previous MasterInfoBean; passing null makes
         * getMasterInfo return null.
         */
        public void setMasterInfo(MasterInfoBean masterInfo) {
            this.masterInfo = masterInfo;
        }

        /**
         * Typed Object, unlike the String name in MasterInfoBean, so a caller cannot assume text
         * here.
         */
        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getOneTag() {
            return oneTag;
        }

        public void setOneTag(Object oneTag) {
            this.oneTag = oneTag;
        }

        public Object getOrderArray() {
            return orderArray;
        }

        public void setOrderArray(Object orderArray) {
            this.orderArray = orderArray;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * Returns the status text unparsed. Comparisons must use String.equals, and a JSON number
         * 2 is held as "2", which is not equal to an Integer 2.
         */
        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public Object getOrderStatusList() {
            return orderStatusList;
        }

        public void setOrderStatusList(Object orderStatusList) {
            this.orderStatusList = orderStatusList;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public OrderUserBean getOrderUser() {
            return orderUser;
        }

        public void setOrderUser(OrderUserBean orderUser) {
            this.orderUser = orderUser;
        }

        public Object getOrderUserInfo() {
            return orderUserInfo;
        }

        public void setOrderUserInfo(Object orderUserInfo) {
            this.orderUserInfo = orderUserInfo;
        }

        /**
         * The returned instance has no readable state; the only thing it tells a caller is whether
         * the params key held an object.
         */
        public ParamsBean getParams() {
            return params;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public String getPayWay() {
            return payWay;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public Object getPhoneType() {
            return phoneType;
        }

        public void setPhoneType(Object phoneType) {
            this.phoneType = phoneType;
        }

        /**
         * Returns the text unparsed. Converting it with Double.parseDouble throws
         * NumberFormatException on empty or non-numeric text, and NullPointerException when the
         * field is null.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public Object getQuestion() {
            return question;
        }

        public void setQuestion(Object question) {
            this.question = question;
        }

        /**
         * Returns 0.0 both for an explicit zero and for a response that omitted the key or sent
         * null.
         */
        public double getRealpay() {
            return realpay;
        }

        public void setRealpay(double realpay) {
            this.realpay = realpay;
        }

        public Object getRefundInstructions() {
            return refundInstructions;
        }

        public void setRefundInstructions(Object refundInstructions) {
            this.refundInstructions = refundInstructions;
        }

        public Object getRefundReason() {
            return refundReason;
        }

        public void setRefundReason(Object refundReason) {
            this.refundReason = refundReason;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getRunningNumber() {
            return runningNumber;
        }

        public void setRunningNumber(String runningNumber) {
            this.runningNumber = runningNumber;
        }

        public Object getSearchEndTime() {
            return searchEndTime;
        }

        public void setSearchEndTime(Object searchEndTime) {
            this.searchEndTime = searchEndTime;
        }

        public Object getSearchStartTime() {
            return searchStartTime;
        }

        public void setSearchStartTime(Object searchStartTime) {
            this.searchStartTime = searchStartTime;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getTwoTag() {
            return twoTag;
        }

        public void setTwoTag(String twoTag) {
            this.twoTag = twoTag;
        }

        public String getTwoTagLabel() {
            return twoTagLabel;
        }

        public void setTwoTagLabel(String twoTagLabel) {
            this.twoTagLabel = twoTagLabel;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the value as text with no boolean conversion, so a JSON true is stored and
         * returned as "true".
         */
        public String getUnPay() {
            return unPay;
        }

        public void setUnPay(String unPay) {
            this.unPay = unPay;
        }

        public String getUserDel() {
            return userDel;
        }

        public void setUserDel(String userDel) {
            this.userDel = userDel;
        }

        public Object getUserHeader() {
            return userHeader;
        }

        public void setUserHeader(Object userHeader) {
            this.userHeader = userHeader;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * May return null. userInfo has its own userNickName and userPhone, and this record also
         * has Object-typed fields with those names; the two sets come from different JSON objects
         * and may differ.
         */
        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public Object getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(Object userNickName) {
            this.userNickName = userNickName;
        }

        public Object getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(Object userPhone) {
            this.userPhone = userPhone;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this record; it can be
         * null when the key was absent.
         */
        public List<EvaluateListBean> getEvaluateList() {
            return evaluateList;
        }

        /**
         * Keeps the caller's list reference without copying it; a null argument makes
         * getEvaluateList return null.
         */
        public void setEvaluateList(List<EvaluateListBean> evaluateList) {
            this.evaluateList = evaluateList;
        }

        /**
         * Static nested, so Gson can build it without a DataBean instance. All its fields are
         * references that start null, so an entry missing a key keeps null for that field.
         */
        public static class EvaluateListBean {

            /**
             * Kept as text even when the JSON sends a number, so a value of 5 reads back as "5"
             * and needs parsing before arithmetic.
             */
            private String accurate;
            private String attitude;
            private String id;
            /**
             * Holds an empty ParamsBeanXXXX when the entry has a params object, and null
             * otherwise.
             */
            private ParamsBeanXXXX params;
            private String price;

            public String getAccurate() {
                return accurate;
            }

            public void setAccurate(String accurate) {
                this.accurate = accurate;
            }

            public String getAttitude() {
                return attitude;
            }

            public void setAttitude(String attitude) {
                this.attitude = attitude;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public ParamsBeanXXXX getParams() {
                return params;
            }

            public void setParams(ParamsBeanXXXX params) {
                this.params = params;
            }

            /**
             * Separate from DataBean's price; both are Strings, and nothing here ties one to the
             * other.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Declares no fields, so Gson skips every key inside the params object. A non-object
             * value under params, such as a string, fails the parse.
             */
            public static class ParamsBeanXXXX {
            }
        }

        /**
         * Nested object under masterInfo. It has the same field names as UserInfoBean, but several
         * types differ: header, name, nickName, phone and sex are String here and Object there, so
         * code written for one class does not compile unchanged against the other.
         */
        public static class MasterInfoBean {

            private Object address;
            private Object alipayAccount;
            private String answer;
            private Object appType;
            private Object auditStatus;
            private Object auditTime;
            private Object auditingTime;
            private Object auditor;
            private Object birthday;
            /**
             * Binds the JSON key code to the field codeX. The annotation's name takes precedence
             * over the field name and any naming policy, so renaming codeX leaves parsing
             * unchanged, while removing the annotation would make Gson look for a key codeX
             * instead.
             */
            @SerializedName("code")
            private Object codeX;
            private Object consultNum;
            private Object content;
            private Object cover;
            private Object deepOrderCount;
            private Object deepPrice;
            private Object deepTotal;
            private Object delFlag;
            private Object detailedAddress;
            private Object discount;
            private Object fansCount;
            private String focusStatus;
            private Object gentlyOrderCount;
            private Object goodRate;
            /**
             * String here, so a JSON object or array under header fails the parse of the whole
             * response rather than being kept as a map or list.
             */
            private String header;
            /**
             * Object here, so a numeric id arrives as a Double under Gson's defaults: 1024 reads
             * back as 1024.0, and integers above 2 to the power 53 can lose digits.
             */
            private Object id;
            private Object idCardA;
            private Object idCardB;
            private Object idNum;
            private Object isFree;
            private Object isTest;
            private Object live;
            private Object liveStatus;
            private Object loginPassWord;
            private String name;
            private String nickName;
            private Object noPassCause;
            private Object oneTag;
            private Object oneTagLabel;
            private Object orderType;
            /**
             * Filled with an empty ParamsBeanX when params is an object; none of that object's
             * keys are kept.
             */
            private ParamsBeanX params;
            private Object payPassWord;
            /**
             * String, so a phone value sent as a JSON number is kept as its exact text, with no
             * conversion to a floating-point Double.
             */
            private String phone;
            private Object registrationId;
            private Object runePrice;
            private Object searchEndTime;
            private Object searchStartTime;
            private Object serEndTime;
            private Object serStartTime;
            private Object serialNum;
            private Object serve;
            /**
             * String here, while UserInfoBean types sex as Object; a JSON number under this key is
             * kept as its text.
             */
            private String sex;
            private Object shelvesStatus;
            private Object sort;
            private Object starName;
            /**
             * Object, so the same key may yield a String, Double, Boolean, map or list depending
             * on what the response sends.
             */
            private Object status;
            private Object symbolOrderCount;
            private Object token;
            private Object twoTag;
            private Object twoTagLabel;
            private Object type;
            private Object userHeader;
            private Object userName;
            private Object userNickName;
            private Object userPhone;
            private Object weChatAccount;
            private Object withdrawalAmount;

            public Object getAddress() {
                return address;
            }

            public void setAddress(Object address) {
                this.address = address;
            }

            public Object getAlipayAccount() {
                return alipayAccount;
            }

            public void setAlipayAccount(Object alipayAccount) {
                this.alipayAccount = alipayAccount;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public Object getAppType() {
                return appType;
            }

            public void setAppType(Object appType) {
                this.appType = appType;
            }

            public Object getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(Object auditStatus) {
                this.auditStatus = auditStatus;
            }

            public Object getAuditTime() {
                return auditTime;
            }

            public void setAuditTime(Object auditTime) {
                this.auditTime = auditTime;
            }

            public Object getAuditingTime() {
                return auditingTime;
            }

            public void setAuditingTime(Object auditingTime) {
                this.auditingTime = auditingTime;
            }

            public Object getAuditor() {
                return auditor;
            }

            public void setAuditor(Object auditor) {
                this.auditor = auditor;
            }

            public Object getBirthday() {
                return birthday;
            }

            public void setBirthday(Object birthday) {
                this.birthday = birthday;
            }

            /**
             * Returns what arrived under the JSON key code, not codeX. As an Object it may be a
             * String, Double, map, list or null.
             */
            public Object getCodeX() {
                return codeX;
            }

            /**
             * When Gson writes this bean out, the value set here goes under the key code, because
             * of the annotation on the field.
             */
            public void setCodeX(Object codeX) {
                this.codeX = codeX;
            }

            public Object getConsultNum() {
                return consultNum;
            }

            public void setConsultNum(Object consultNum) {
                this.consultNum = consultNum;
            }

            public Object getContent() {
                return content;
            }

            public void setContent(Object content) {
                this.content = content;
            }

            public Object getCover() {
                return cover;
            }

            public void setCover(Object cover) {
                this.cover = cover;
            }

            public Object getDeepOrderCount() {
                return deepOrderCount;
            }

            public void setDeepOrderCount(Object deepOrderCount) {
                this.deepOrderCount = deepOrderCount;
            }

            public Object getDeepPrice() {
                return deepPrice;
            }

            public void setDeepPrice(Object deepPrice) {
                this.deepPrice = deepPrice;
            }

            public Object getDeepTotal() {
                return deepTotal;
            }

            public void setDeepTotal(Object deepTotal) {
                this.deepTotal = deepTotal;
            }

            public Object getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(Object delFlag) {
                this.delFlag = delFlag;
            }

            public Object getDetailedAddress() {
                return detailedAddress;
            }

            public void setDetailedAddress(Object detailedAddress) {
                this.detailedAddress = detailedAddress;
            }

            public Object getDiscount() {
                return discount;
            }

            public void setDiscount(Object discount) {
                this.discount = discount;
            }

            public Object getFansCount() {
                return fansCount;
            }

            public void setFansCount(Object fansCount) {
                this.fansCount = fansCount;
            }

            public String getFocusStatus() {
                return focusStatus;
            }

            public void setFocusStatus(String focusStatus) {
                this.focusStatus = focusStatus;
            }

            public Object getGentlyOrderCount() {
                return gentlyOrderCount;
            }

            public void setGentlyOrderCount(Object gentlyOrderCount) {
                this.gentlyOrderCount = gentlyOrderCount;
            }

            public Object getGoodRate() {
                return goodRate;
            }

            public void setGoodRate(Object goodRate) {
                this.goodRate = goodRate;
            }

            public String getHeader() {
                return header;
            }

            public void setHeader(String header) {
                this.header = header;
            }

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getIdCardA() {
                return idCardA;
            }

            public void setIdCardA(Object idCardA) {
                this.idCardA = idCardA;
            }

            public Object getIdCardB() {
                return idCardB;
            }

            public void setIdCardB(Object idCardB) {
                this.idCardB = idCardB;
            }

            public Object getIdNum() {
                return idNum;
            }

            public void setIdNum(Object idNum) {
                this.idNum = idNum;
            }

            /**
             * Typed Object despite the is prefix, so no boolean is guaranteed: a JSON true gives
             * Boolean.TRUE, a JSON 1 gives Double 1.0, and a string stays a String.
             */
            public Object getIsFree() {
                return isFree;
            }

            public void setIsFree(Object isFree) {
                this.isFree = isFree;
            }

            public Object getIsTest() {
                return isTest;
            }

            public void setIsTest(Object isTest) {
                this.isTest = isTest;
            }

            public Object getLive() {
                return live;
            }

            public void setLive(Object live) {
                this.live = live;
            }

            public Object getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(Object liveStatus) {
                this.liveStatus = liveStatus;
            }

            public Object getLoginPassWord() {
                return loginPassWord;
            }

            public void setLoginPassWord(Object loginPassWord) {
                this.loginPassWord = loginPassWord;
            }

            /**
             * Returns the name text, or null when the key was absent or null; it is not trimmed or
             * checked for emptiness.
             */
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public Object getNoPassCause() {
                return noPassCause;
            }

            public void setNoPassCause(Object noPassCause) {
                this.noPassCause = noPassCause;
            }

            public Object getOneTag() {
                return oneTag;
            }

            public void setOneTag(Object oneTag) {
                this.oneTag = oneTag;
            }

            public Object getOneTagLabel() {
                return oneTagLabel;
            }

            public void setOneTagLabel(Object oneTagLabel) {
                this.oneTagLabel = oneTagLabel;
            }

            public Object getOrderType() {
                return orderType;
            }

            public void setOrderType(Object orderType) {
                this.orderType = orderType;
            }

            /**
             * The returned object carries no fields; a non-null result only means params was a
             * JSON object.
             */
            public ParamsBeanX getParams() {
                return params;
            }

            public void setParams(ParamsBeanX params) {
                this.params = params;
            }

            public Object getPayPassWord() {
                return payPassWord;
            }

            public void setPayPassWord(Object payPassWord) {
                this.payPassWord = payPassWord;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public Object getRegistrationId() {
                return registrationId;
            }

            public void setRegistrationId(Object registrationId) {
                this.registrationId = registrationId;
            }

            public Object getRunePrice() {
                return runePrice;
            }

            public void setRunePrice(Object runePrice) {
                this.runePrice = runePrice;
            }

            public Object getSearchEndTime() {
                return searchEndTime;
            }

            public void setSearchEndTime(Object searchEndTime) {
                this.searchEndTime = searchEndTime;
            }

            public Object getSearchStartTime() {
                return searchStartTime;
            }

            public void setSearchStartTime(Object searchStartTime) {
                this.searchStartTime = searchStartTime;
            }

            public Object getSerEndTime() {
                return serEndTime;
            }

            public void setSerEndTime(Object serEndTime) {
                this.serEndTime = serEndTime;
            }

            public Object getSerStartTime() {
                return serStartTime;
            }

            public void setSerStartTime(Object serStartTime) {
                this.serStartTime = serStartTime;
            }

            public Object getSerialNum() {
                return serialNum;
            }

            public void setSerialNum(Object serialNum) {
                this.serialNum = serialNum;
            }

            public Object getServe() {
                return serve;
            }

            public void setServe(Object serve) {
                this.serve = serve;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public Object getShelvesStatus() {
                return shelvesStatus;
            }

            public void setShelvesStatus(Object shelvesStatus) {
                this.shelvesStatus = shelvesStatus;
            }

            public Object getSort() {
                return sort;
            }

            public void setSort(Object sort) {
                this.sort = sort;
            }

            public Object getStarName() {
                return starName;
            }

            public void setStarName(Object starName) {
                this.starName = starName;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public Object getSymbolOrderCount() {
                return symbolOrderCount;
            }

            public void setSymbolOrderCount(Object symbolOrderCount) {
                this.symbolOrderCount = symbolOrderCount;
            }

            public Object getToken() {
                return token;
            }

            public void setToken(Object token) {
                this.token = token;
            }

            public Object getTwoTag() {
                return twoTag;
            }

            public void setTwoTag(Object twoTag) {
                this.twoTag = twoTag;
            }

            public Object getTwoTagLabel() {
                return twoTagLabel;
            }

            public void setTwoTagLabel(Object twoTagLabel) {
                this.twoTagLabel = twoTagLabel;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public Object getUserHeader() {
                return userHeader;
            }

            public void setUserHeader(Object userHeader) {
                this.userHeader = userHeader;
            }

            public Object getUserName() {
                return userName;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }

            public Object getUserNickName() {
                return userNickName;
            }

            public void setUserNickName(Object userNickName) {
                this.userNickName = userNickName;
            }

            public Object getUserPhone() {
                return userPhone;
            }

            public void setUserPhone(Object userPhone) {
                this.userPhone = userPhone;
            }

            public Object getWeChatAccount() {
                return weChatAccount;
            }

            public void setWeChatAccount(Object weChatAccount) {
                this.weChatAccount = weChatAccount;
            }

            public Object getWithdrawalAmount() {
                return withdrawalAmount;
            }

            public void setWithdrawalAmount(Object withdrawalAmount) {
                this.withdrawalAmount = withdrawalAmount;
            }

            /**
             * Empty holder like the other Params classes: keys inside the object are discarded,
             * and a non-object value fails the parse.
             */
            public static class ParamsBeanX {
            }
        }

        /**
         * Nested object under userInfo. It uses MasterInfoBean's field names and the same code
         * mapping, but most fields are Object; only answer, focusStatus, userHeader, userNickName
         * and userPhone are String.
         */
        public static class UserInfoBean {

            private Object address;
            private Object alipayAccount;
            private String answer;
            private Object appType;
            private Object auditStatus;
            private Object auditTime;
            private Object auditingTime;
            private Object auditor;
            private Object birthday;
            /**
             * Same code-to-codeX mapping as in MasterInfoBean; the two annotations are
             * independent, so changing one class's mapping does not affect the other.
             */
            @SerializedName("code")
            private Object codeX;
            private Object consultNum;
            private Object content;
            private Object cover;
            private Object deepOrderCount;
            private Object deepPrice;
            private Object deepTotal;
            private Object delFlag;
            private Object detailedAddress;
            private Object discount;
            private Object fansCount;
            private String focusStatus;
            private Object gentlyOrderCount;
            private Object goodRate;
            /**
             * Object here, so a header string comes back as a String that needs a cast, and a
             * nested object comes back as a map.
             */
            private Object header;
            private Object id;
            private Object idCardA;
            private Object idCardB;
            private Object idNum;
            private Object isFree;
            private Object isTest;
            private Object live;
            private Object liveStatus;
            private Object loginPassWord;
            private Object name;
            private Object nickName;
            private Object noPassCause;
            private Object oneTag;
            private Object oneTagLabel;
            private Object orderType;
            /**
             * Typed as ParamsBeanXX, a different class from MasterInfoBean's ParamsBeanX, so the
             * two params values cannot be assigned to each other.
             */
            private ParamsBeanXX params;
            private Object payPassWord;
            private Object phone;
            private Object registrationId;
            private Object runePrice;
            private Object searchEndTime;
            private Object searchStartTime;
            private Object serEndTime;
            private Object serStartTime;
            private Object serialNum;
            private Object serve;
            /**
             * Object, so the value's runtime type depends on the JSON: "1" stays a String while 1
             * becomes Double 1.0 under Gson's defaults.
             */
            private Object sex;
            private Object shelvesStatus;
            private Object sort;
            private Object starName;
            private Object status;
            private Object symbolOrderCount;
            private Object token;
            private Object twoTag;
            private Object twoTagLabel;
            private Object type;
            /**
             * One of the few String fields in this class; a JSON object under userHeader fails the
             * parse here, where MasterInfoBean's Object-typed userHeader would accept it.
             */
            private String userHeader;
            private Object userName;
            private String userNickName;
            /**
             * String here but Object in MasterInfoBean, so a numeric phone keeps its digits as
             * text in this class only.
             */
            private String userPhone;
            private Object weChatAccount;
            private Object withdrawalAmount;

            public Object getAddress() {
                return address;
            }

            public void setAddress(Object address) {
                this.address = address;
            }

            public Object getAlipayAccount() {
                return alipayAccount;
            }

            public void setAlipayAccount(Object alipayAccount) {
                this.alipayAccount = alipayAccount;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public Object getAppType() {
                return appType;
            }

            public void setAppType(Object appType) {
                this.appType = appType;
            }

            public Object getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(Object auditStatus) {
                this.auditStatus = auditStatus;
            }

            public Object getAuditTime() {
                return auditTime;
            }

            public void setAuditTime(Object auditTime) {
                this.auditTime = auditTime;
            }

            public Object getAuditingTime() {
                return auditingTime;
            }

            public void setAuditingTime(Object auditingTime) {
                this.auditingTime = auditingTime;
            }

            public Object getAuditor() {
                return auditor;
            }

            public void setAuditor(Object auditor) {
                this.auditor = auditor;
            }

            public Object getBirthday() {
                return birthday;
            }

            public void setBirthday(Object birthday) {
                this.birthday = birthday;
            }

            /**
             * Returns the value read from the JSON key code, in whatever runtime type Gson
             * produced for it.
             */
            public Object getCodeX() {
                return codeX;
            }

            public void setCodeX(Object codeX) {
                this.codeX = codeX;
            }

            public Object getConsultNum() {
                return consultNum;
            }

            public void setConsultNum(Object consultNum) {
                this.consultNum = consultNum;
            }

            public Object getContent() {
                return content;
            }

            public void setContent(Object content) {
                this.content = content;
            }

            public Object getCover() {
                return cover;
            }

            public void setCover(Object cover) {
                this.cover = cover;
            }

            public Object getDeepOrderCount() {
                return deepOrderCount;
            }

            public void setDeepOrderCount(Object deepOrderCount) {
                this.deepOrderCount = deepOrderCount;
            }

            public Object getDeepPrice() {
                return deepPrice;
            }

            public void setDeepPrice(Object deepPrice) {
                this.deepPrice = deepPrice;
            }

            public Object getDeepTotal() {
                return deepTotal;
            }

            public void setDeepTotal(Object deepTotal) {
                this.deepTotal = deepTotal;
            }

            public Object getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(Object delFlag) {
                this.delFlag = delFlag;
            }

            public Object getDetailedAddress() {
                return detailedAddress;
            }

            public void setDetailedAddress(Object detailedAddress) {
                this.detailedAddress = detailedAddress;
            }

            public Object getDiscount() {
                return discount;
            }

            public void setDiscount(Object discount) {
                this.discount = discount;
            }

            public Object getFansCount() {
                return fansCount;
            }

            public void setFansCount(Object fansCount) {
                this.fansCount = fansCount;
            }

            public String getFocusStatus() {
                return focusStatus;
            }

            public void setFocusStatus(String focusStatus) {
                this.focusStatus = focusStatus;
            }

            public Object getGentlyOrderCount() {
                return gentlyOrderCount;
            }

            public void setGentlyOrderCount(Object gentlyOrderCount) {
                this.gentlyOrderCount = gentlyOrderCount;
            }

            public Object getGoodRate() {
                return goodRate;
            }

            public void setGoodRate(Object goodRate) {
                this.goodRate = goodRate;
            }

            /**
             * Returns an Object where MasterInfoBean's getHeader returns a String, so code shared
             * between the two must cast or convert explicitly.
             */
            public Object getHeader() {
                return header;
            }

            public void setHeader(Object header) {
                this.header = header;
            }

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getIdCardA() {
                return idCardA;
            }

            public void setIdCardA(Object idCardA) {
                this.idCardA = idCardA;
            }

            public Object getIdCardB() {
                return idCardB;
            }

            public void setIdCardB(Object idCardB) {
                this.idCardB = idCardB;
            }

            public Object getIdNum() {
                return idNum;
            }

            public void setIdNum(Object idNum) {
                this.idNum = idNum;
            }

            public Object getIsFree() {
                return isFree;
            }

            public void setIsFree(Object isFree) {
                this.isFree = isFree;
            }

            public Object getIsTest() {
                return isTest;
            }

            public void setIsTest(Object isTest) {
                this.isTest = isTest;
            }

            public Object getLive() {
                return live;
            }

            public void setLive(Object live) {
                this.live = live;
            }

            public Object getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(Object liveStatus) {
                this.liveStatus = liveStatus;
            }

            public Object getLoginPassWord() {
                return loginPassWord;
            }

            public void setLoginPassWord(Object loginPassWord) {
                this.loginPassWord = loginPassWord;
            }

            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public Object getNickName() {
                return nickName;
            }

            public void setNickName(Object nickName) {
                this.nickName = nickName;
            }

            public Object getNoPassCause() {
                return noPassCause;
            }

            public void setNoPassCause(Object noPassCause) {
                this.noPassCause = noPassCause;
            }

            public Object getOneTag() {
                return oneTag;
            }

            public void setOneTag(Object oneTag) {
                this.oneTag = oneTag;
            }

            public Object getOneTagLabel() {
                return oneTagLabel;
            }

            public void setOneTagLabel(Object oneTagLabel) {
                this.oneTagLabel = oneTagLabel;
            }

            public Object getOrderType() {
                return orderType;
            }

            public void setOrderType(Object orderType) {
                this.orderType = orderType;
            }

            public ParamsBeanXX getParams() {
                return params;
            }

            public void setParams(ParamsBeanXX params) {
                this.params = params;
            }

            public Object getPayPassWord() {
                return payPassWord;
            }

            public void setPayPassWord(Object payPassWord) {
                this.payPassWord = payPassWord;
            }

            public Object getPhone() {
                return phone;
            }

            public void setPhone(Object phone) {
                this.phone = phone;
            }

            public Object getRegistrationId() {
                return registrationId;
            }

            public void setRegistrationId(Object registrationId) {
                this.registrationId = registrationId;
            }

            public Object getRunePrice() {
                return runePrice;
            }

            public void setRunePrice(Object runePrice) {
                this.runePrice = runePrice;
            }

            public Object getSearchEndTime() {
                return searchEndTime;
            }

            public void setSearchEndTime(Object searchEndTime) {
                this.searchEndTime = searchEndTime;
            }

            public Object getSearchStartTime() {
                return searchStartTime;
            }

            public void setSearchStartTime(Object searchStartTime) {
                this.searchStartTime = searchStartTime;
            }

            public Object getSerEndTime() {
                return serEndTime;
            }

            public void setSerEndTime(Object serEndTime) {
                this.serEndTime = serEndTime;
            }

            public Object getSerStartTime() {
                return serStartTime;
            }

            public void setSerStartTime(Object serStartTime) {
                this.serStartTime = serStartTime;
            }

            public Object getSerialNum() {
                return serialNum;
            }

            public void setSerialNum(Object serialNum) {
                this.serialNum = serialNum;
            }

            public Object getServe() {
                return serve;
            }

            public void setServe(Object serve) {
                this.serve = serve;
            }

            /**
             * Callers comparing this value must check its runtime type first; a String "1" does
             * not equal a Double 1.0.
             */
            public Object getSex() {
                return sex;
            }

            public void setSex(Object sex) {
                this.sex = sex;
            }

            public Object getShelvesStatus() {
                return shelvesStatus;
            }

            public void setShelvesStatus(Object shelvesStatus) {
                this.shelvesStatus = shelvesStatus;
            }

            public Object getSort() {
                return sort;
            }

            public void setSort(Object sort) {
                this.sort = sort;
            }

            public Object getStarName() {
                return starName;
            }

            public void setStarName(Object starName) {
                this.starName = starName;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public Object getSymbolOrderCount() {
                return symbolOrderCount;
            }

            public void setSymbolOrderCount(Object symbolOrderCount) {
                this.symbolOrderCount = symbolOrderCount;
            }

            public Object getToken() {
                return token;
            }

            public void setToken(Object token) {
                this.token = token;
            }

            public Object getTwoTag() {
                return twoTag;
            }

            public void setTwoTag(Object twoTag) {
                this.twoTag = twoTag;
            }

            public Object getTwoTagLabel() {
                return twoTagLabel;
            }

            public void setTwoTagLabel(Object twoTagLabel) {
                this.twoTagLabel = twoTagLabel;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            /**
             * Returns the text as sent, or null when userHeader was missing or null.
             */
            public String getUserHeader() {
                return userHeader;
            }

            public void setUserHeader(String userHeader) {
                this.userHeader = userHeader;
            }

            public Object getUserName() {
                return userName;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public void setUserPhone(String userPhone) {
                this.userPhone = userPhone;
            }

            public Object getWeChatAccount() {
                return weChatAccount;
            }

            public void setWeChatAccount(Object weChatAccount) {
                this.weChatAccount = weChatAccount;
            }

            public Object getWithdrawalAmount() {
                return withdrawalAmount;
            }

            public void setWithdrawalAmount(Object withdrawalAmount) {
                this.withdrawalAmount = withdrawalAmount;
            }

            /**
             * Declares no fields, so any keys inside this params object are dropped during
             * parsing.
             */
            public static class ParamsBeanXX {
            }
        }

        /**
         * Nested object under orderUser. All its fields are references that start null, and its
         * String fields hold the JSON text unchanged, including dates, which are not turned into
         * date types.
         */
        public static class OrderUserBean {

            private String calendarType;
            private String content;
            private Object createBy;
            /**
             * createTime is a String while updateTime below is Object, so only createTime is sure
             * to be text after parsing.
             */
            private String createTime;
            private String id;
            /**
             * A single String, not a list: an array sent here fails the parse, and any separators
             * inside the text are left for callers to split.
             */
            private String luckyNumbers;
            /**
             * orderId is Object while orderNo below is String, so a numeric orderId becomes a
             * Double under Gson's defaults while orderNo keeps its digits as text.
             */
            private Object orderId;
            private String orderNo;
            private ParamsBeanXXX params;
            private String questionId;
            private Object remark;
            private Object searchValue;
            private Object updateBy;
            private Object updateTime;
            private String userAddress;
            /**
             * userBirthdate and userBirthday are two separate keys bound to two separate fields;
             * Gson fills each only from its own key and never copies one into the other.
             */
            private String userBirthdate;
            private String userBirthday;
            private String userName;
            private String userSex;

            public String getCalendarType() {
                return calendarType;
            }

            public void setCalendarType(String calendarType) {
                this.calendarType = calendarType;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            /**
             * Returns the timestamp text as sent; no parsing or time-zone handling happens here.
             */
            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns the whole text; an empty string and null are both possible and mean
             * different things in the JSON, an empty value versus a missing or null key.
             */
            public String getLuckyNumbers() {
                return luckyNumbers;
            }

            public void setLuckyNumbers(String luckyNumbers) {
                this.luckyNumbers = luckyNumbers;
            }

            /**
             * Returns the raw Object; under Gson's defaults a numeric orderId comes back as a
             * Double, so 15 reads as 15.0.
             */
            public Object getOrderId() {
                return orderId;
            }

            public void setOrderId(Object orderId) {
                this.orderId = orderId;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public ParamsBeanXXX getParams() {
                return params;
            }

            public void setParams(ParamsBeanXXX params) {
                this.params = params;
            }

            public String getQuestionId() {
                return questionId;
            }

            public void setQuestionId(String questionId) {
                this.questionId = questionId;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getSearchValue() {
                return searchValue;
            }

            public void setSearchValue(Object searchValue) {
                this.searchValue = searchValue;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            /**
             * Object, so unlike getCreateTime this may return a non-String, such as a Double when
             * the JSON sends a number.
             */
            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public String getUserAddress() {
                return userAddress;
            }

            public void setUserAddress(String userAddress) {
                this.userAddress = userAddress;
            }

            public String getUserBirthdate() {
                return userBirthdate;
            }

            public void setUserBirthdate(String userBirthdate) {
                this.userBirthdate = userBirthdate;
            }

            public String getUserBirthday() {
                return userBirthday;
            }

            public void setUserBirthday(String userBirthday) {
                this.userBirthday = userBirthday;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserSex() {
                return userSex;
            }

            public void setUserSex(String userSex) {
                this.userSex = userSex;
            }

            /**
             * Field-less holder; its only state is whether OrderUserBean's params key held an
             * object.
             */
            public static class ParamsBeanXXX {
            }
        }

        /**
         * Empty holder for DataBean's params key. Like the other Params classes it has no fields,
         * so it accepts any JSON object and discards its contents.
         */
        public static class ParamsBean {
        }
    }

}
