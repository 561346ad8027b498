/*
 * Models one detail record and the people attached to it as plain mutable holders with no logic:
 * each getter returns the stored field as is, and each setter overwrites it without any check. The
 * outer class adds a single data field to what BaseBean carries. Its DataBean holds the record's
 * text, status and timestamp values, and a list of UserInfoListBean entries that each describe one
 * person. The two params classes declare no fields. No call order is enforced, so on a new
 * instance any getter read before its setter returns null, or 0 for DataBean's int id.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;

import java.util.List;

/**
 * Wraps exactly one DataBean, while InfomationBean and LiveListContentBean wrap a list of theirs,
 * so callers read one record here rather than iterating.
 */
public class InfoDetailBean extends BaseBean {

    /**
     * Null on a new instance until setData runs, so a chained call such as getData().getTitle()
     * must check getData() for null first.
     */
    private DataBean data;

    public DataBean getData() {
        // Hands back the same DataBean that is stored, so changes made through the result also
        // change this bean.
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created and filled without an enclosing InfoDetailBean instance
     * and attached later through setData.
     */
    public static class DataBean {

        private String auditStatus;
        /**
         * This field and the others declared Object (createBy, delFlag, image, likeNum, readNum,
         * remark, searchValue, updateBy) accept any value; readers need an instanceof check or a
         * cast, and a wrong cast throws ClassCastException at the caller, not here.
         */
        private Object cause;
        private String content;
        private Object createBy;
        /**
         * Timestamps such as createTime and updateTime are kept as raw Strings; nothing here
         * parses or checks their format, so comparing or sorting them as times is up to the
         * caller.
         */
        private String createTime;
        private Object delFlag;
        /**
         * Primitive int, so an unset id reads 0 rather than null; InfomationBean.DataBean keeps id
         * as a String, so moving a value between the two needs parsing, e.g.
         * Integer.parseInt("42") gives 42, while a non-numeric string throws
         * NumberFormatException.
         */
        private int id;
        private Object image;
        private Object likeNum;
        /**
         * ParamsBean declares no fields, so this reference can carry no data beyond being null or
         * non-null.
         */
        private ParamsBean params;
        private String publishedSources;
        private Object readNum;
        private Object remark;
        private Object searchValue;
        private String serialNum;
        private String shelvesStatus;
        private String takeaway;
        private String title;
        private Object updateBy;
        private String updateTime;
        /**
         * userIds is one String held next to userInfoList; nothing in this class keeps the two
         * consistent, so updating one leaves the other unchanged.
         */
        private String userIds;
        /**
         * Typed as a list of UserInfoListBean here, whereas InfomationBean.DataBean declares a
         * field of the same name as plain Object, so code shared between the two cannot rely on
         * the element type.
         */
        private List<UserInfoListBean> userInfoList;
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

        public int getId() {
            return id;
        }

        public Object getImage() {
            return image;
        }

        public Object getLikeNum() {
            return likeNum;
        }

        public ParamsBean getParams() {
            return params;
        }

        public String getPublishedSources() {
            return publishedSources;
        }

        public Object getReadNum() {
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

        public List<UserInfoListBean> getUserInfoList() {
            // Returns the stored list itself, null until set; adding or removing entries through
            // the result changes this bean's list directly.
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

        /**
         * Any int is accepted, including 0 and negatives, so 0 cannot be told apart from an id
         * that was never set.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setImage(Object image) {
            this.image = image;
        }

        public void setLikeNum(Object likeNum) {
            this.likeNum = likeNum;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public void setPublishedSources(String publishedSources) {
            this.publishedSources = publishedSources;
        }

        public void setReadNum(Object readNum) {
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

        public void setUserInfoList(List<UserInfoListBean> userInfoList) {
            // Keeps the caller's list reference rather than a copy, so later changes the caller
            // makes to that list show up through getUserInfoList.
            this.userInfoList = userInfoList;
        }

        public void setYesNo(String yesNo) {
            this.yesNo = yesNo;
        }

        /**
         * Empty placeholder type; instances hold no state, so two of them differ only by identity.
         */
        public static class ParamsBean {
        }

        /**
         * Describes one entry of DataBean's userInfoList; some same-named fields differ in type
         * from DataBean, e.g. id is a String here and delFlag is a String here but Object there.
         */
        public static class UserInfoListBean {

            private Object address;
            private String auditStatus;
            private Object auditTime;
            private String auditingTime;
            private String auditor;
            private Object birthday;
            /**
             * Counts, prices and rates such as consultNum, deepPrice and goodRate are Strings; no
             * conversion happens here, so a caller must parse, e.g. new
             * java.math.BigDecimal("9.90") before doing arithmetic, and an empty or non-numeric
             * string throws NumberFormatException.
             */
            private String consultNum;
            private String content;
            private Object createBy;
            private String createTime;
            /**
             * The order counts (deepOrderCount, gentlyOrderCount, symbolOrderCount) and runePrice
             * are Object, unlike the String counts above, so reading them as numbers needs a type
             * check before any cast or parse.
             */
            private Object deepOrderCount;
            private String deepPrice;
            private String delFlag;
            private Object gentlyOrderCount;
            private String goodRate;
            private String header;
            private String id;
            /**
             * idCardA, idCardB and idNum are separate Strings with no format check or link kept
             * between them in this class.
             */
            private String idCardA;
            private String idCardB;
            private String idNum;
            private String liveStatus;
            private Object loginPassWord;
            private String name;
            private String nickName;
            private Object noPassCause;
            private String oneTag;
            /**
             * ParamsBeanX is a distinct empty type from DataBean.ParamsBean; although both declare
             * nothing, one cannot be assigned to the other's field.
             */
            private ParamsBeanX params;
            private Object payPassWord;
            private String phone;
            private Object remark;
            private Object runePrice;
            private Object searchValue;
            /**
             * serStartTime and serEndTime are independent Strings; no check here ensures the end
             * comes after the start, or that either is set.
             */
            private String serEndTime;
            private String serStartTime;
            private String serialNum;
            private String sex;
            private String shelvesStatus;
            private Object sort;
            private String status;
            private Object symbolOrderCount;
            private Object token;
            /**
             * twoTag and twoTagLabel are stored separately; nothing here derives the label from
             * the tag, so changing one does not update the other.
             */
            private String twoTag;
            private String twoTagLabel;
            private String type;
            private Object updateBy;
            private String updateTime;
            private Object userPhone;

            public Object getAddress() {
                return address;
            }

            public String getAuditStatus() {
                return auditStatus;
            }

            public Object getAuditTime() {
                return auditTime;
            }

            public String getAuditingTime() {
                return auditingTime;
            }

            public String getAuditor() {
                return auditor;
            }

            public Object getBirthday() {
                return birthday;
            }

            public String getConsultNum() {
                return consultNum;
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

            public Object getDeepOrderCount() {
                return deepOrderCount;
            }

            public String getDeepPrice() {
                return deepPrice;
            }

            public String getDelFlag() {
                return delFlag;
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

            /**
             * Returns the String id of this entry, not an int like DataBean.getId, so comparing
             * the two needs a conversion.
             */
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

            public ParamsBeanX getParams() {
                return params;
            }

            public Object getPayPassWord() {
                return payPassWord;
            }

            public String getPhone() {
                return phone;
            }

            public Object getRemark() {
                return remark;
            }

            public Object getRunePrice() {
                return runePrice;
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

            public String getSex() {
                return sex;
            }

            public String getShelvesStatus() {
                return shelvesStatus;
            }

            public Object getSort() {
                return sort;
            }

            public String getStatus() {
                return status;
            }

            public Object getSymbolOrderCount() {
                return symbolOrderCount;
            }

            public Object getToken() {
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

            public Object getUserPhone() {
                return userPhone;
            }

            public void setAddress(Object address) {
                this.address = address;
            }

            public void setAuditStatus(String auditStatus) {
                this.auditStatus = auditStatus;
            }

            public void setAuditTime(Object auditTime) {
                this.auditTime = auditTime;
            }

            public void setAuditingTime(String auditingTime) {
                this.auditingTime = auditingTime;
            }

            public void setAuditor(String auditor) {
                this.auditor = auditor;
            }

            public void setBirthday(Object birthday) {
                this.birthday = birthday;
            }

            public void setConsultNum(String consultNum) {
                this.consultNum = consultNum;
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

            public void setDeepOrderCount(Object deepOrderCount) {
                this.deepOrderCount = deepOrderCount;
            }

            public void setDeepPrice(String deepPrice) {
                this.deepPrice = deepPrice;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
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

            public void setParams(ParamsBeanX params) {
                this.params = params;
            }

            public void setPayPassWord(Object payPassWord) {
                this.payPassWord = payPassWord;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setRunePrice(Object runePrice) {
                this.runePrice = runePrice;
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

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setShelvesStatus(String shelvesStatus) {
                this.shelvesStatus = shelvesStatus;
            }

            public void setSort(Object sort) {
                this.sort = sort;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSymbolOrderCount(Object symbolOrderCount) {
                this.symbolOrderCount = symbolOrderCount;
            }

            public void setToken(Object token) {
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

            public void setUserPhone(Object userPhone) {
                this.userPhone = userPhone;
            }

            /**
             * Empty type used only as the params field's type in UserInfoListBean; it holds no
             * data.
             */
            public static class ParamsBeanX {
            }
        }
    }
}
