/*
 * Holds a list of daily entries, each giving a date split into year, month, day and week, fortune
 * strings alls, love, work, money, health and QFriend, a color, luckNumber, moneyLocation and a
 * summary. Entries are Serializable, so one can be written out whole, for example into an Android
 * Intent extra.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;
import java.io.Serializable;
import java.util.List;

public class TodayLuckyBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serialization works because every field is a String; a field of a non-serializable type
     * would make writing an entry fail at runtime. With no serialVersionUID declared, one is
     * derived from the class shape, so changing fields breaks reading back copies written before
     * the change.
     */
    public static class DataBean implements Serializable {
        /**
         * The date comes as four separate strings; this class never combines or checks them.
         */
        private String year;
        private String month;
        private String day;
        private String week;
        /**
         * The fortune values are kept as text, not numbers, so any scale or comparison needs
         * parsing by the caller.
         */
        private String alls;
        private String love;
        private String work;
        private String money;
        private String health;
        private String QFriend;
        private String color;
        /**
         * luckNumber is text, not an int.
         */
        private String luckNumber;
        private String moneyLocation;
        private String summary;

        public String getYear() {
            return year;
        }

        public String getMonth() {
            return month;
        }

        public String getDay() {
            return day;
        }

        public String getWeek() {
            return week;
        }

        public String getAlls() {
            return alls;
        }

        public String getLove() {
            return love;
        }

        public String getWork() {
            return work;
        }

        public String getMoney() {
            return money;
        }

        public String getHealth() {
            return health;
        }

        public String getQFriend() {
            return QFriend;
        }

        public String getColor() {
            return color;
        }

        public String getLuckNumber() {
            return luckNumber;
        }

        public String getMoneyLocation() {
            return moneyLocation;
        }

        public String getSummary() {
            return summary;
        }
    }
}
