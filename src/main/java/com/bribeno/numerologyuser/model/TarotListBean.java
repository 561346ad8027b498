/*
 * Nests a list of rows under one data record, each row a name, question, keywords and type as
 * strings. All fields are read through getters only and stay null until set from outside.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;
import java.util.List;

public class TarotListBean extends BaseBean {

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
            private String name;
            private String question;
            /**
             * keywords is one string, not a list; any splitting into separate words is left to the
             * caller.
             */
            private String keywords;
            /**
             * type is free text here; this class gives it no fixed set of values.
             */
            private String type;

            public String getName() {
                return name;
            }

            public String getQuestion() {
                return question;
            }

            public String getKeywords() {
                return keywords;
            }

            public String getType() {
                return type;
            }
        }
    }
}
