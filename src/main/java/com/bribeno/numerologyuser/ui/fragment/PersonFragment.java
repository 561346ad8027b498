/*
 * Shows the signed-in user's name, masked phone and avatar, or a sign-in prompt when nobody is
 * logged in, and opens a matching screen for each tapped entry. updateUserInfo is the one place
 * that reads login state from application and writes the header views. initView, pull-to-refresh,
 * the login, logout and user-info event subscribers, and becoming visible again all call it.
 * onViewClicked puts most destinations behind application.checkLogin. The views must be bound
 * before initView, because updateUserInfo dereferences them directly.
 */
package com.bribeno.numerologyuser.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.widget.imageview.CircleImageView;

import com.bribeno.numerologyuser.base.BaseFragment2;
import com.bribeno.numerologyuser.event.LogoutEvent;
import com.bribeno.numerologyuser.event.UserInfoUpdateEvent;
import com.bribeno.numerologyuser.event.LoginEvent;
import com.bribeno.numerologyuser.util2.ImageLoader;
import com.bribeno.numerologyuser.util2.TagLayoutHelper;
import com.bribeno.numerologyuser.util2.TextFormatter;
import com.bribeno.numerologyuser.ui.activity.person.AboutUsActivity;
import com.bribeno.numerologyuser.ui.activity.person.BuyRecordActivity;
import com.bribeno.numerologyuser.ui.activity.person.GashOrderActivity;
import com.bribeno.numerologyuser.ui.activity.person.MyAttentionActivity;
import com.bribeno.numerologyuser.ui.activity.person.MyProfileActivity;
import com.bribeno.numerologyuser.ui.activity.person.QFOrderActivity;
import com.bribeno.numerologyuser.ui.activity.person.QSOrderActivity;
import com.bribeno.numerologyuser.ui.activity.person.SettingActivity;
import com.tencent.qcloud.tim.uikit.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */

public class PersonFragment extends BaseFragment2 implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_mobile)
    TextView tvMobile;
    @Bind(R.id.tv_more)
    ImageView tvMore;
    @Bind(R.id.tv_qs_count)
    TextView tvQsCount;
    @Bind(R.id.tv_ss_count)
    TextView tvSsCount;
    @Bind(R.id.tv_qf_count)
    TextView tvQfCount;
    @Bind(R.id.tv_attention)
    TextView tvAttention;
    @Bind(R.id.tv_about_us)
    TextView tvAboutUs;
    @Bind(R.id.tv_set)
    TextView tvSet;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.ll_qs)
    LinearLayout llQs;
    @Bind(R.id.ll_ss)
    LinearLayout llSs;
    @Bind(R.id.ll_qf)
    LinearLayout llQf;
    @Bind(R.id.ll_order)
    LinearLayout llOrder;
    @Bind(R.id.ll_myInfo)
    LinearLayout llMyInfo;
    @Bind(R.id.scrollView)
    ScrollView scrollView;

    @Override
    protected BaseFragment2 getFragment() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return 2131493027;
    }

    @Override
    protected void initView() {
        // The header is filled before the refresh listener is attached. setRefreshing(false) makes
        // sure no spinner shows on first display.
        updateUserInfo();
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setOnRefreshListener(this);
        TagLayoutHelper.bindScrollRefresh(scrollView, swipeRefreshLayout);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {

    }

    /**
     * All three subscribers run on the main thread because updateUserInfo touches views. Each one
     * ignores its event payload and rebuilds the header from application's current state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserInfoUpdateEvent event) {
        updateUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        updateUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        updateUserInfo();
    }

    private void updateUserInfo() {
        // When logged in, the name falls back to the phone if the nickname is empty. For example,
        // an empty nickname with a phone set shows the phone in tvName and its masked form below.
        if (application.isLoggedIn()) {
            tvName.setText(EmptyUtils.isEmptyString(application.getNickName()) ? application.getPhone() : application.getNickName());
            tvMobile.setVisibility(View.VISIBLE);
            tvMobile.setText(TextFormatter.maskPhoneNumber(application.getPhone()));
            // An empty header value shows the fixed default drawable. Otherwise ImageLoader loads
            // that value into ivHead with the application context.
            if (EmptyUtils.isEmptyString(application.getHeader())) {
                ivHead.setImageResource(2131231116);
            } else {
                ImageLoader.loadImageWithAppContext(application.getHeader(), ivHead);
            }
        } else {
            // Logged out, the name slot becomes a sign-in prompt and the mobile line is removed
            // from layout with GONE. The avatar is reset to the default drawable so the previous
            // user's picture does not stay.
            tvName.setText("立即登录");
            tvMobile.setVisibility(View.GONE);
            ivHead.setImageResource(2131231116);
        }
    }

    @OnClick({R.id.tv_name, R.id.tv_more, R.id.ll_myInfo, R.id.ll_qs, R.id.ll_ss, R.id.ll_qf, R.id.tv_buyRecord, R.id.tv_attention, R.id.tv_about_us, R.id.tv_set})
    public void onViewClicked(View view) {
        // Name, arrow and info row share one destination. Each case opens its screen only when
        // checkLogin(activity) returns true, and about-us is the only entry that skips the check.
        // Ids not listed here fall through and do nothing.
        switch (view.getId()) {
            case R.id.tv_name:
            case R.id.tv_more:
            case R.id.ll_myInfo:
                if (application.checkLogin(activity))
                    openActivity(MyProfileActivity.class);
                break;
            case R.id.ll_qs:
                if (application.checkLogin(activity))
                    openActivity(QSOrderActivity.class);
                break;
            case R.id.ll_ss:
                if (application.checkLogin(activity))
                    openActivity(GashOrderActivity.class);
                break;
            case R.id.ll_qf:
                if (application.checkLogin(activity))
                    openActivity(QFOrderActivity.class);
                break;
            case R.id.tv_buyRecord:
                if (application.checkLogin(activity))
                    openActivity(BuyRecordActivity.class);
                break;
            case R.id.tv_attention:
                if (application.checkLogin(activity))
                    openActivity(MyAttentionActivity.class);
                break;
            case R.id.tv_about_us:
                openActivity(AboutUsActivity.class);
                break;
            case R.id.tv_set:
                if (application.checkLogin(activity))
                    openActivity(SettingActivity.class);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.logInfo("", "hidden=" + hidden);
        // Becoming visible again clears the stored order parameter to null and rebuilds the
        // header, so changes made on other screens show up. Hiding only logs.
        if (!hidden) {
            application.setOrderParameter(null);
            updateUserInfo();
        }
    }

    @Override
    public void onRefresh() {
        updateUserInfo();
        swipeRefreshLayout.setRefreshing(false);
    }
}
