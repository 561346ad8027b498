/*
 * Carries a plain list of strings in data, null unless set from outside this class.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;
import java.util.List;

public class DreamBigTypeBean extends BaseBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
