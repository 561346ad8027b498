/*
 * Holds one data record whose only member is a list of master entries, each with id, names,
 * consultNum, goodRate, header, three status strings and twoTagLabel. The entry mirrors most of
 * HomeBean.DataBean's fields but lacks deepPrice, twoTag and any setter, so converting between the
 * two means copying field by field.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;
import java.util.List;

public class MyAttentionBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The list sits one level below data, so reaching it takes getData() then getMasterInfoList(),
     * and either call can return null.
     */
    public static class DataBean {
        private List<MasterInfoListBean> masterInfoList;

        public List<MasterInfoListBean> getMasterInfoList() {
            return masterInfoList;
        }

        public static class MasterInfoListBean {
            private String id;
            private String name;
            private String nickName;
            /**
             * consultNum and goodRate are strings here as in HomeBean, so any numeric use needs
             * parsing.
             */
            private String consultNum;
            private String goodRate;
            private String header;
            private String liveStatus;
            /**
             * liveStatus, status and shelvesStatus are kept apart; none is derived from another.
             */
            private String status;
            private String twoTagLabel;
            private String shelvesStatus;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getNickName() {
                return nickName;
            }

            public String getConsultNum() {
                return consultNum;
            }

            public String getGoodRate() {
                return goodRate;
            }

            public String getHeader() {
                return header;
            }

            public String getLiveStatus() {
                return liveStatus;
            }

            public String getStatus() {
                return status;
            }

            public String getTwoTagLabel() {
                return twoTagLabel;
            }

            public String getShelvesStatus() {
                return shelvesStatus;
            }
        }
    }
}
