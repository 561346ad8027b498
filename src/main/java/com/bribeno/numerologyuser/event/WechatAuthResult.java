/*
 * Built from a WeChat open SDK SendAuth.Resp, and holds no fields of its own.
 */
package com.bribeno.numerologyuser.event;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WechatAuthResult {

    public WechatAuthResult(SendAuth.Resp resp) {
    }
}
