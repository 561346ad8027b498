/*
 * Nests a list of rows under one data record, each row an id, name, remark and image string.
 * Reaching a row takes getData() then getRows(), and either step can return null since nothing
 * here assigns them.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;
import java.util.List;

public class QfContentBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Same nesting as DreamSearchBean and TarotListBean, but rows here have no constructor
         * taking values.
         */
        public static class RowsBean {
            private String id;
            private String name;
            private String remark;
            private String image;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getRemark() {
                return remark;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
