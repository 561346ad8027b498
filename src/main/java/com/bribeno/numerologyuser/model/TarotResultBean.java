/*
 * Holds a list of result entries, each a name, info, location and img string, read through getters
 * only and null until set from outside.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;
import java.util.List;

public class TarotResultBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String info;
        private String location;
        /**
         * img is an image reference kept as text; it is not loaded or validated here.
         */
        private String img;

        public String getName() {
            return name;
        }

        public String getInfo() {
            return info;
        }

        public String getLocation() {
            return location;
        }

        public String getImg() {
            return img;
        }
    }
}
