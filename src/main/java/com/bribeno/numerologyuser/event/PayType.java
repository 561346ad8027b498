/*
 * Two constants, WEIXIN_PAY and ALI_PAY, with no fields or behaviour.
 */
package com.bribeno.numerologyuser.event;

public enum PayType {
    WEIXIN_PAY, ALI_PAY
}
