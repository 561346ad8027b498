/*
 * About screen that shows the app version name and offers three actions, dispatched from
 * onViewClicked by view id. Call fetches a phone number from ApiClient and hands it to
 * CallPhoneHelper. Share opens the share dialog. Privacy opens a web view activity with a title
 * and a URL. initView must run before a call click, since it creates the call helper that both the
 * click and the permission callback use.
 */
package com.bribeno.numerologyuser.ui.activity.person;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.CallPhoneHelper;
import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialogUtil;
import cn.rallera.cplibrary.util.system.SystemInfoUtils;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.BaseWebviewActivity;
import com.bribeno.numerologyuser.base.SwipeBackActivity;
import com.bribeno.numerologyuser.model.CallPhoneBean;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.util2.DialogUtils;

public class AboutUsActivity extends SwipeBackActivity {
    @Bind(R.id.tvVersion)
    TextView tvVersion;
    @Bind(R.id.tvCall)
    TextView tvCall;
    @Bind(R.id.tvShare)
    TextView tvShare;
    @Bind(R.id.tvPrivacy)
    TextView tvPrivacy;

    /**
     * Created in initView with two true flags; used by the call click and by the permission
     * callback.
     */
    private CallPhoneHelper callHelper;

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        tvVersion.setText(SystemInfoUtils.getVersionName(getActivity()));
        callHelper = new CallPhoneHelper(getActivity(), true, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Gives the call helper the permission results before the base activity handles them.
        callHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }


    @Override
    public String getSubTitleText() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tvCall, R.id.tvShare, R.id.tvPrivacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCall:
                // A loading dialog is shown before the phone-number request is subscribed.
                LoadingDialogUtil.showLoading(getActivity(), "");
                ApiClient.fetchCallPhone().subscribe(new BaseLoadPresenter<CallPhoneBean>(getActivity()) {
                    @Override
                    protected void onSuccess(CallPhoneBean bean) {
                        // Returns without calling if the response or its data is empty, so the
                        // helper only receives a non-empty number.
                        if (EmptyUtils.isAnyEmptyObject(bean, bean.getData())) {
                            return;
                        }
                        callHelper.callPhone(bean.getData());
                    }
                });
                break;
            case R.id.tvShare:
                // Opens the share dialog with type "1" and a fixed share page address.
                DialogUtils.showShareDialog(getActivity(), "1", null,
                        "http://app.example/share/index.html", null);
                break;
            case R.id.tvPrivacy:
                // The web view activity receives its title and page address through the "title"
                // and "url" extras.
                Intent intent = new Intent();
                intent.putExtra("title", "");
                intent.putExtra("url", "http://app.example/numerology/yinsixieyi.html");
                launchActivity(intent, BaseWebviewActivity.class);
                break;
        }
    }

}
