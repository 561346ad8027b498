/*
 * Wraps a title and content pair in a nested class whose fields are final and set once by the
 * constructor.
 */
package com.bribeno.numerologyuser.model;

/**
 * One section of a horoscope: its title and text.
 */
public class HoroscopeBean {

    public static class DataBean {
        private final String title;
        private final String content;

        /**
         * Stores both values as given, null included; they cannot be changed afterwards.
         */
        public DataBean(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
