/*
 * Provides the shared base for the app's screens: onCreate builds each screen in a fixed order
 * through the abstract hooks, then fills in a common title bar from overridable defaults. Setup
 * locks portrait, registers with EventBus, pushes the activity onto ActivityStack, styles the
 * status bar, sets the layout and binds ButterKnife, and onDestroy unregisters. Navigation goes
 * through launchActivity and exitActivity so starts and exits play the slide animations, and a
 * back press closes the screen through ActivityStack. Permission results are forwarded to a
 * PermissionHelper, whose callbacks this class answers with empty defaults.
 */
package com.bribeno.numerologyuser.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.DisplayUtils;
import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.StatusBarUtil;
import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.permissionutil.PermissionCallback;
import cn.rallera.cplibrary.util.permissionutil.PermissionHelper;
import cn.rallera.cplibrary.util.system.SystemUtils;

import com.bribeno.numerologyuser.util2.AppActions;
import com.tencent.qcloud.tim.uikit.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 处理activity的一些公用方法
 *
 */

public abstract class BaseActivity extends AppCompatActivity implements PermissionCallback {
    /**
     * Created first in onCreate, and receives every permission result forwarded in
     * onRequestPermissionsResult.
     */
    private PermissionHelper permissionHelper;
    private String tipText;

    /**
     * Set in setupActivity from getApplication(), so it is null until onCreate has run.
     */
    protected BaseApplication baseApplication;

    /**
     * 设置视图布局ID
     *
     * @return 布局资源文件
     */
    protected abstract int getLayoutId();

    /**
     * 绑定数据
     */
    protected abstract void initData();

    /**
     * Called after the layout is set and ButterKnife is bound, so views can be looked up here; it
     * runs before initData and initTitleBar.
     */
    public abstract void initView();

    /**
     * Read by initTitleBar after initView and initData, so a title worked out in either one is
     * shown; null or empty keeps the layout's own text.
     */
    public abstract String getTitleText();

    /**
     * Null or empty hides the subtitle view; any other value is shown in it.
     */
    public abstract String getSubTitleText();

    /**
     * 无参数的页面跳转
     *
     * @param tClass Activity类
     */
    public void openActivity(Class tClass) {
        launchActivity(null, tClass);
    }

    public void showToast(String text) {
        ToastUtil.showToast(getActivity(), text);
    }

    /**
     * 获取当前Activity实例
     */
    protected abstract BaseActivity getActivity();

    /**
     * Any value not above zero, such as this default of -1, leaves the layout's left icon
     * unchanged.
     */
    protected int getLeftIconResId() {
        return -1;
    }

    /**
     * Same rule for the right icon: only a positive resource id replaces the layout's background.
     */
    protected int getRightIconResId() {
        return -1;
    }

    /**
     * The defaults give a visible divider and back area and a hidden right area; subclasses
     * override these to change that.
     */
    protected boolean isDividerVisible() {
        return true;
    }

    protected boolean isRightVisible() {
        return false;
    }

    protected boolean isLeftVisible() {
        return true;
    }

    /**
     * Each title-bar view is looked up and skipped when the layout lacks it, so screens without a
     * title bar are left untouched. Example with all defaults: the left area shows and closes the
     * screen, the right area is gone, the divider shows, and the subtitle hides when
     * getSubTitleText() returns null.
     */
    protected void initTitleBar() {
        LinearLayout leftLayout = (LinearLayout) getActivity().findViewById(R.id.leftRela);
        ImageView titleBack = (ImageView) getActivity().findViewById(R.id.leftIcon);
        if (leftLayout != null) {
            if (isLeftVisible()) {
                leftLayout.setVisibility(View.VISIBLE);
                if (getLeftIconResId() > 0) {
                    titleBack.setBackground(getResources().getDrawable(getLeftIconResId()));
                }
                leftLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closing goes through exitActivity for the exit animation, and then the
                        // soft keyboard is hidden.
                        exitActivity();
                        SystemUtils.hideSoftInput(getActivity());
                    }
                });
            } else {
                leftLayout.setVisibility(View.GONE);
            }
        }

        TextView titleTextView = (TextView) getActivity().findViewById(R.id.titleTextview);
        if (titleTextView != null) {
            if (!EmptyUtils.isEmptyString(getTitleText())) {
                titleTextView.setText(getTitleText());

            }
        }
        TextView subTitle = (TextView) getActivity().findViewById(R.id.subTitle);
        if (subTitle != null) {
            if (!EmptyUtils.isEmptyString(getSubTitleText())) {
                subTitle.setText(getSubTitleText());
                subTitle.setVisibility(View.VISIBLE);
            } else {
                subTitle.setVisibility(View.GONE);
            }
        }

        LinearLayout rightLayout = (LinearLayout) getActivity().findViewById(R.id.rightRela);
        ImageView rightIcon = (ImageView) getActivity().findViewById(R.id.rightIcon);
        if (rightLayout != null) {
            if (isRightVisible()) {
                rightLayout.setVisibility(View.VISIBLE);
                if (getRightIconResId() > 0) {
                    rightIcon.setBackground(getResources().getDrawable(getRightIconResId()));
                }
            } else {
                rightLayout.setVisibility(View.GONE);
            }
        }

        View line = getActivity().findViewById(R.id.titleLine);
        if (line != null) {
            if (isDividerVisible()) {
                line.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.GONE);
            }
        }


    }

    /**
     * 结束当前Activity
     */
    public void finishActivity() {
        // Finishes through ActivityStack by this activity's class and sets no transition;
        // exitActivity adds the slide-out.
        ActivityStack.getInstance().finishActivity(this.getActivity().getClass());
    }

    /**
     * 结束当前Activity带结束动画
     */
    public void exitActivity() {
        ActivityStack.getInstance().finishActivity(this.getActivity().getClass());
        // overridePendingTransition only applies when called right after the finish, so this must
        // follow it.
        exitTransition();
    }

    public BaseApplication getBaseApplication() {
        return baseApplication;
    }

    /**
     * Order matters: setContentView must come before ButterKnife.bind, and both before initView,
     * or bound fields and findViewById lookups find no views.
     */
    protected void setupActivity() {
        DisplayUtils.setPortrait(getActivity());//禁止横屏
        // Paired with unregister in onDestroy; EventBus.register fails for a class with no
        // @Subscribe method, and testEventBus below gives every subclass one.
        EventBus.getDefault().register(this);
        baseApplication = (BaseApplication) getApplication();

        ActivityStack.getInstance().push(getActivity());
        StatusBarUtil.setStatusBarTranslucent(this.getActivity(), true);
        StatusBarUtil.setStatusBarColor(this.getActivity(), R.color.white);
        setContentView(getLayoutId());
        // ADJUST_RESIZE shrinks the window when the keyboard opens, and STATE_HIDDEN keeps the
        // keyboard closed when the screen first shows.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ButterKnife.bind(getActivity());
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The helper is made before anything else so a permission result forwarded later always
        // finds it.
        permissionHelper = new PermissionHelper(this);
        super.onCreate(savedInstanceState);
        // Sequence is setupActivity, initView, initData, initTitleBar; the title bar comes last so
        // titles set in initView or initData are picked up.
        setupActivity();
        initView();
        initData();
        initTitleBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here instead of by the default path: the screen closes through
        // ActivityStack with the exit slide; other keys fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitActivity();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The helper sees the result first, and then the framework's own handling runs.
        permissionHelper.onRequestPermissionsResult(this.getActivity(), requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityStack.getInstance().traverseActivities();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Permission callbacks default to doing nothing; CheckPermissionsActivity overrides
     * onRationaleDenied.
     */
    @Override
    public void onGranted(Object o, int requestCode) {
    }

    @Override
    public void onDenied(Object o, int requestCode, List list) {


    }

    @Override
    public boolean shouldHandle(int requestCode) {
        return false;
    }


    @Override
    public void onRationaleDenied(Object o, int requestCode, List list) {
    }

    @Override
    public void onRationaleRequired(Object o, int requestCode) {
        AppActions.callPhone(getActivity(), tipText);
    }

    /**
     * A null intent gets an explicit Intent built for tClass; a given intent has its class set
     * only when tClass is non-null, otherwise it is started as it is. The enter slide is applied
     * after startActivity, where overridePendingTransition has to be called.
     */
    public void launchActivity(Intent intent, Class tClass) {
        if (intent == null) {
            Intent intent2 = new Intent(getActivity(), tClass);
            startActivity(intent2);
        } else {
            if (tClass != null) {
                intent.setClass(getActivity(), tClass);
            }
            startActivity(intent);
        }
        enterTransition();
    }

    public void enterTransition() {
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    public void exitTransition() {
        overridePendingTransition(R.anim.in_to_left, R.anim.out_from_right);
    }

    /**
     * className must be fully qualified; when no such class exists the stack trace is printed and
     * nothing is started.
     */
    public void openActivityByName(String className) {
        try {
            launchActivity(null, Class.forName(className));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives String events on the main thread and does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(String event) {

    }
}
