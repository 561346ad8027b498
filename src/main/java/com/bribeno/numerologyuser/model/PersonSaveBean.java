/*
 * data is typed Object, so a caller must check its runtime type before casting.
 */
package com.bribeno.numerologyuser.model;

import com.bribeno.numerologyuser.callback.BaseBean;

public class PersonSaveBean extends BaseBean {

    private Object data;

    public Object getData() {
        return data;
    }
}
