/*
 * Subclasses the push SDK's common service without adding any behavior.
 */
package com.bribeno.numerologyuser.util.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
