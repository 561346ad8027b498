package com.bribeno.numerologyuser.model;

/**
 * A filter choice: its label and the value sent to the server.
 */
public class GashSelectBean {

    /**
     * Immutable: the label and the value are fixed when the choice is built.
     */
    public static class DataBean {
        private final String dictLabel;
        private final String dictValue;

        /**
         * Neither argument is checked, so either may be null.
         */
        public DataBean(String dictLabel, String dictValue) {
            this.dictLabel = dictLabel;
            this.dictValue = dictValue;
        }

        public String getDictLabel() {
            return dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }
    }
}
