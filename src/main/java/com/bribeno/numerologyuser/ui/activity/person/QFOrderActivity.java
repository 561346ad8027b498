package com.bribeno.numerologyuser.ui.activity.person;

/**
 * The talisman orders (type "3"), with the same tabs as the quick-question orders.
 */
public class QFOrderActivity extends QSOrderActivity {

    /**
     * Only the order type and the title differ from QSOrderActivity.
     */
    @Override
    protected String getOrderType() {
        return "3";
    }

    @Override
    public String getTitleText() {
        return "求符订单";
    }
}
