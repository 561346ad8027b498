/*
 * Wraps a list of entries that each carry one image string; nothing here assigns the fields, so
 * they stay null until set from outside the class.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;
import java.util.List;

public class BannersBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
