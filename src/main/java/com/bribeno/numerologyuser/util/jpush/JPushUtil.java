/*
 * Starts the push SDK from a context, with its debug logging on for every build type except
 * release, then logs the registration id. getRegistrationId reads that id on its own as well.
 */
package com.bribeno.numerologyuser.util.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.numerologyuser.event.AppConfig;
import com.bribeno.numerologyuser.event.BuildType;

public class JPushUtil {

    /**
     * 获取RegistrationID
     */
    public static String getRegistrationId(Context context) {
        return JPushInterface.getRegistrationID(context);
    }

    public static void init(Context mContext) {
        JPushInterface.setDebugMode(AppConfig.buildType != BuildType.RELEASE);
        JPushInterface.init(mContext);
        LogUtils.logInfo("", "rid=" + getRegistrationId(mContext));

    }
}
