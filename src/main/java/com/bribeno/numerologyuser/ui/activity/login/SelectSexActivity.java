/*
 * Asks the user to pick a sex. onViewClicked saves the choice on the application and closes the
 * screen; the right title icon closes it without saving anything.
 */
package com.bribeno.numerologyuser.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.SwipeBackActivity;

public class SelectSexActivity extends SwipeBackActivity {

    @Bind(R.id.iv_title_right)
    ImageView ivTitleRight;
    @Bind(R.id.ll_boy)
    LinearLayout llBoy;
    @Bind(R.id.ll_girl)
    LinearLayout llGirl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_sex;
    }

    @Override
    public String getSubTitleText() {
        // The subtitle text reads "skip", which matches the title icon that closes the screen
        // without saving a choice.
        return "跳过";
    }

    @Override
    public String getTitleText() {
        return "选择性别";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
    }

    /**
     * Choosing a row keeps the sex ("0" male, "1" female) and closes the screen, as the right
     * title icon does.
     */
    @OnClick({R.id.iv_title_right, R.id.ll_boy, R.id.ll_girl})
    public void onViewClicked(View view) {
        // Both rows share one branch: the clicked id decides the stored value, so any id other
        // than ll_boy stores "1".
        switch (view.getId()) {
            case R.id.iv_title_right:
                finishActivity();
                break;
            case R.id.ll_boy:
            case R.id.ll_girl:
                baseApplication.setSex(view.getId() == R.id.ll_boy ? "0" : "1");
                finishActivity();
                break;
        }
    }
}
