/*
 * Nests a list of rows under one data record, each row a title and content pair. Rows can be built
 * directly with the two-argument constructor, while data and rows have no setter and are filled
 * only from outside.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;
import java.util.List;

public class DreamSearchBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String title;
            private String content;

        /**
         * Leaves title and content null, so a row made this way reads as empty until its fields
         * are set from outside.
         */
        public RowsBean() {
        }

        /**
         * Stores both values as given, null included.
         */
        public RowsBean(String title, String content) {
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
}
