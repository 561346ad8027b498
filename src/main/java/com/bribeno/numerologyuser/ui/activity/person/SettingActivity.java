/*
 * Settings screen that shows the cache size, app version, a build flag and the notification state,
 * and offers clearing the cache, an update check, the notification settings and logout. Clicks
 * from the bound views arrive at onViewClicked, which dispatches by view id. The cache size is
 * read by a RangeTask started in initData and set to "0k" after a successful clear. The
 * notification switch is redrawn in onResume, so coming back from system settings shows the
 * current state. Logout clears stored user info, closes this screen, posts LogoutEvent and then
 * logs out of the IM SDK.
 */
package com.bribeno.numerologyuser.ui.activity.person;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.storage.CacheDirHelper;
import cn.rallera.cplibrary.util.CacheUtils;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.NotificationUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialogUtil;
import cn.rallera.cplibrary.util.system.SystemInfoUtils;
import cn.rallera.cplibrary.util.timer.RangeCallback;
import cn.rallera.cplibrary.util.timer.RangeTask;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.event.AppConfig;
import com.bribeno.numerologyuser.event.BuildType;
import com.bribeno.numerologyuser.event.LogoutEvent;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.SwipeBackActivity;
import com.bribeno.numerologyuser.util2.DialogUtils;
import com.bribeno.numerologyuser.util2.UpdateHelper;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends SwipeBackActivity {
    @Bind(R.id.tv_clear)
    TextView tvClear;
    @Bind(R.id.tv_version)
    TextView tvVersion;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.tv_flag)
    TextView tvFlag;
    @Bind(R.id.iv)
    ImageButton iv;

    private void clearCache() {
        CacheUtils.clearCache(new CacheDirHelper(getActivity()).getCacheDir(), new CacheUtils.ClearCallback() {
            @Override
            public void onResult(int result) {
                // Only result 1 counts as cleared and resets the label; any other value shows the
                // nothing-to-clear toast and leaves the label unchanged.
                if (result == 1) {
                    showToast("清除成功");
                    tvClear.setText("0k");
                } else {
                    showToast("没有缓存无需处理");
                }
            }
        }, true);
    }

    private void showLogoutDialog() {
        // No title; logout runs only on confirm, and cancel does nothing.
        DialogUtils.showTwoButtonDialog(getActivity(), null, "确定退出当前账号吗？", "取消", "确定", new DialogUtils.CancelableListener() {
            @Override
            public void onConfirm() {
                logout();
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void loadCacheSize() {
        // onProgress ignores its tick value and recomputes the whole cache size on every tick,
        // refreshing the label each time.
        new RangeTask(new RangeCallback() {
            @Override
            public void onProgress(int current) {
                try {
                    // Integer division by 1024 truncates: a size of 1500 gives 1 and shows "1k",
                    // while anything under 1024 gives 0 and shows "0k".
                    int size = (int) (CacheUtils.getCacheSize(new CacheDirHelper(getActivity()).getCacheDir()) / 1024);
                    if (size == 0) {
                        tvClear.setText("0k");
                    } else {
                        tvClear.setText(size + "k");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {

            }

        }, 0, 10, 1).start();
    }

    @Override
    protected void initData() {
        loadCacheSize();
    }

    @Override
    public void initView() {
        tvVersion.setText(SystemInfoUtils.getVersionName((Context) getActivity()));
        // The flag is hidden only for release builds and visible for every other build type.
        tvFlag.setVisibility(AppConfig.buildType == BuildType.RELEASE ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on each resume because the user can change it in the system settings opened from
        // the iv click.
        boolean enableNotification = NotificationUtils.isNotificationEnabled(getActivity());
        iv.setBackgroundResource(enableNotification ? R.drawable.btn_switch_on : R.drawable.btn_switch_off);
    }

    @Override
    public String getSubTitleText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "设置";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @OnClick({R.id.iv, R.id.tv_clear, R.id.tv_version, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv:
                // From API 26 the app's own notification settings page opens, with the package
                // name as an extra; older versions use the library helper.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    startActivity(intent);
                } else {
                    NotificationUtils.openSettings(getActivity());
                }
                break;
            case R.id.tv_clear:
                clearCache();
                break;
            case R.id.tv_version:
                LoadingDialogUtil.showLoading(getActivity(), "版本检测中");
                UpdateHelper.checkUpdate(getActivity(), true, new UpdateHelper.OnActionCallback() {
                    @Override
                    public void onAction() {
                    }
                });
                break;
            case R.id.btn:
                showLogoutDialog();
                break;
        }
    }

    public void logout() {
        // Stored user info is cleared before LogoutEvent is posted, so subscribers that react to
        // it already find no user.
        baseApplication.clearUserInfo((Context) getActivity());
        finishActivity();
        EventBus.getDefault().post(new LogoutEvent());
        // The IM logout result is only logged; a failure does not undo the local logout already
        // done.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
                LogUtils.logInfo("", "logout fail, code:" + i + " msg:" + s);
            }

            @Override
            public void onSuccess() {
                LogUtils.logInfo("", "logout success, code:");
            }
        });
    }
}
