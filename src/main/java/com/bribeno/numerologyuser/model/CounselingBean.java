/*
 * Holds one record of two string lists, tag and tagValue, and two prices, price and pricefu, all
 * read through getters and never assigned in this code.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;
import java.util.List;

public class CounselingBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Either list can be null or empty, and this class checks neither their contents nor their
         * sizes.
         */
        private List<String> tag;
        private List<String> tagValue;
        private String price;
        private String pricefu;

        public List<String> getTag() {
            return tag;
        }

        public List<String> getTagValue() {
            return tagValue;
        }

        public String getPrice() {
            return price;
        }

        public String getPricefu() {
            return pricefu;
        }
    }
}
