/*
 * Holds process-wide state: a static instance, the signed-in user's profile and token, and an
 * in-memory order parameter. Each profile field caches a PreferenceUtils value: setters write the
 * preference and the field together, and getters reload from preferences whenever the field is
 * empty, so values outlive the process. isLoggedIn rests only on a non-empty token, and the two
 * checkLogin methods send the user to LoginActivity when it is false. saveLogin fills the fields
 * from a login response and clearUserInfo empties them again.
 */
package com.bribeno.numerologyuser.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.PreferenceUtils;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.event.AppConfig;
import com.bribeno.numerologyuser.event.BuildType;
import com.bribeno.numerologyuser.im.login.LoginHelper;
import com.bribeno.numerologyuser.model.AllOrderParameterBean;
import com.bribeno.numerologyuser.model.LoginBean;
import com.bribeno.numerologyuser.ui.activity.login.LoginActivity;
import com.bribeno.numerologyuser.util.jpush.JPushUtil;

@SuppressLint("Registered")
public class BaseApplication extends MultiDexApplication {
    /**
     * Assigned in onCreate, so getInstance returns null before that.
     */
    private static BaseApplication instance;
    /**
     * Each profile field below caches the preference under the key its setter uses; the user id is
     * stored under "id".
     */
    private String userId;//用户id
    private String nickName;//昵称
    private String phone;//电话
    private String header;//头像
    private String birthday;//生日
    private String address;
    private String detailedAddress;
    private String starName;//星名
    private String token;

    public AllOrderParameterBean getOrderParameter() {
        return orderParameter;
    }

    public void setOrderParameter(AllOrderParameterBean orderParameter) {
        this.orderParameter = orderParameter;
    }

    /**
     * Kept only in memory, unlike the profile fields, so it is gone when the process ends.
     */
    private AllOrderParameterBean orderParameter;

    public static BaseApplication getInstance() {
        return instance;
    }

    public String getBirthday() {
        // A null or empty cache triggers a preference read; a value stored as empty is read again
        // on every call.
        if (EmptyUtils.isEmptyString(birthday)) {
            birthday = PreferenceUtils.getValue(this, "birthday");
        }
        return birthday;
    }

    public void setHeader(String header) {
        PreferenceUtils.putValue(this, "header", header);
        this.header = header;
    }

    public void setUserId(String userId) {
        PreferenceUtils.putValue(this, "id", userId);
        this.userId = userId;
    }

    public String getUserId() {
        if (EmptyUtils.isEmptyString(userId)) {
            userId = PreferenceUtils.getValue(this, "id");
        }
        return userId;
    }

    public String getNickName() {
        if (EmptyUtils.isEmptyString(nickName)) {
            nickName = PreferenceUtils.getValue(this, "nickName");
        }
        return nickName;
    }

    /**
     * Sex goes to preferences only; there is no cached field or getter for it here.
     */
    public void setSex(String sex) {
        PreferenceUtils.putValue(this, "sex", sex);
    }

    public String getStarName() {
        if (EmptyUtils.isEmptyString(starName)) {
            starName = PreferenceUtils.getValue(this, "starName");
        }
        return starName;
    }

    public String getToken() {
        if (EmptyUtils.isEmptyString(token)) {
            token = PreferenceUtils.getValue(this, "token");
        }
        return token;
    }

    /**
     * A token still null or empty after the preference fallback counts as logged out.
     */
    public boolean isLoggedIn() {
        return !EmptyUtils.isEmptyString(getToken());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance already returns this object when it is handed to the IM setup
        // below.
        instance = this;
        // Debug logging is on for any build type except RELEASE; with AppConfig fixed at RELEASE
        // it is off.
        LogUtils.setDebug(AppConfig.buildType != BuildType.RELEASE);

        JPushUtil.init(this);
       LoginHelper.initIM(getInstance());
    }

    public void setBirthday(String birthday) {
        PreferenceUtils.putValue(this, "birthday", birthday);
        this.birthday = birthday;
    }

    /**
     * Returns true when a token exists; otherwise starts LoginActivity with the bottom push
     * animation and returns false, so the caller should stop what it was doing.
     */
    public boolean checkLogin(Activity activity) {
        if (!this.isLoggedIn()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
            return false;
        }
        return true;
    }

    public String getPhone() {
        if (EmptyUtils.isEmptyString(phone)) {
            phone = PreferenceUtils.getValue(this, "phone");
        }
        return phone;
    }

    public String getDetailedAddress() {
        if (EmptyUtils.isEmptyString(detailedAddress)) {
            detailedAddress = PreferenceUtils.getValue(this, "detailedAddress");
        }
        return detailedAddress;
    }

    public String getHeader() {
        if (EmptyUtils.isEmptyString(header)) {
            header = PreferenceUtils.getValue(this, "header");
        }
        return header;
    }

    /**
     * Like checkLogin, but passes the from string as the "from" extra and starts through
     * launchActivity; the bottom push animation is set after the slide launchActivity applies.
     */
    public boolean checkLoginWithFrom(BaseActivity activity, String from) {
        if (!this.isLoggedIn()) {
            Intent intent = new Intent();
            intent.putExtra("from", from);
            activity.launchActivity(intent, LoginActivity.class);
            activity.overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
            return false;
        }
        return true;
    }

    public void setDetailedAddress(String detailedAddress) {
        PreferenceUtils.putValue(this, "detailedAddress", detailedAddress);
        this.detailedAddress = detailedAddress;
    }

    public void setNickName(String nickName) {
        PreferenceUtils.putValue(this, "nickName", nickName);
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        PreferenceUtils.putValue(this, "phone", phone);
        this.phone = phone;
    }

    public void setStarName(String starName) {
        PreferenceUtils.putValue(this, "starName", starName);
        this.starName = starName;
    }

    public void setToken(String token) {
        PreferenceUtils.putValue(this, "token", token);
        this.token = token;
    }

    /**
     * body and its data must be non-null; every profile value goes through its setter, so each
     * lands in both preferences and the cache.
     */
    public void saveLogin(LoginBean body, BaseActivity activity) {
        LoginBean.DataBean data = body.getData();
        setToken(data.getToken());
        setUserId(data.getId());
        setNickName(data.getNickName());
        setSex(data.getSex());
        setAddress(data.getAddress());
        setHeader(data.getHeader());
        setPhone(data.getPhone());
        setDetailedAddress(data.getDetailedAddress());
        setStarName(data.getStarName());
        setBirthday(data.getBirthday());
    }

    /**
     * Removes each user key from context's preferences, including "useSig", which has no setter
     * here, then resets the cached fields through the setters. Those setters write empty strings
     * back, so afterwards getToken finds an empty field, rereads the empty value just written, and
     * isLoggedIn returns false.
     */
    public void clearUserInfo(Context context) {
            PreferenceUtils.removeValue(context, "id");
            PreferenceUtils.removeValue(context, "nickName");
            PreferenceUtils.removeValue(context, "sex");
            PreferenceUtils.removeValue(context, "header");
            PreferenceUtils.removeValue(context, "birthday");
            PreferenceUtils.removeValue(context, "address");
            PreferenceUtils.removeValue(context, "token");
            PreferenceUtils.removeValue(context, "detailedAddress");
            PreferenceUtils.removeValue(context, "starName");
            PreferenceUtils.removeValue(context, "useSig");
            PreferenceUtils.removeValue(context, "phone");
        setToken("");
        setUserId("");
        setNickName("");
        setSex("");
        setHeader("");
        setBirthday("");
        setAddress("");
        setDetailedAddress("");
        setStarName("");
        setPhone("");
    }

    public String getAddress() {
        if (EmptyUtils.isEmptyString(address)) {
            address = PreferenceUtils.getValue(this, "address");
        }
        return address;
    }

    public void setAddress(String address) {
        PreferenceUtils.putValue(this, "address", address);
        this.address = address;
    }

    /**
     * Runs when the base context is attached, before onCreate, so classes kept in secondary dex
     * files can be loaded.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }
}
