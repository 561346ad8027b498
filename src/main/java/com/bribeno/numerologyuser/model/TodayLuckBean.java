package com.bribeno.numerologyuser.model;

/**
 * One line of today's fortune: its name and its index out of 100.
 */
public class TodayLuckBean {

    public static class DataBean {
        private final String name;
        /**
         * A float, unlike the text values of the server beans.
         */
        private final float index;

        /**
         * The index is not checked against the 0 to 100 range.
         */
        public DataBean(String name, float index) {
            this.name = name;
            this.index = index;
        }

        public String getName() {
            return name;
        }

        public float getIndex() {
            return index;
        }
    }
}
