/*
 * Holds the WeChat app id as a public, mutable static string.
 */
package com.bribeno.numerologyuser.wxpay;

public class WxConfig {
   public  static String appId="YOUR_WECHAT_APP_ID";
}
