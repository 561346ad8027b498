/*
 * Shows one dream interpretation whose title and HTML content arrive as intent extras. The title
 * appears with a fixed prefix, and the content is wrapped in a full HTML page and loaded into the
 * web view. A bottom bar holds shortcuts to GashListActivity and QsActivity and an icon that hides
 * the bar. On API 23 and above, the bar is also hidden once the web view scrolls.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.widget.webview.BaseWebView;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.SwipeBackActivity;
import com.bribeno.numerologyuser.ui.activity.gash.GashListActivity;

public class DreamResultActivity extends SwipeBackActivity {


    @Bind(R.id.webview)
    BaseWebView webview;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.llQS)
    LinearLayout llQS;
    @Bind(R.id.llSS)
    LinearLayout llSS;
    @Bind(R.id.tv_des)
    TextView tvDes;

    /**
     * Wraps the HTML fragment in a page with a device-width viewport and images capped at full
     * width, so wide pictures don't force sideways scrolling.
     */
    private String buildHtml(String content) {
        // The content is inserted unescaped; if it is null, Java string concatenation puts the
        // text "null" into the body.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>" + content + "</body></html>";
    }

    @Override
    public void initView() {
        // The "title" and "content" keys match those set by DreamClassifyActivity.openResult.
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        LogUtils.logInfo("", "---title=" + title + ",--content=" + content);
        tv.setText("梦见" + title);
        // The base URL is null, so the page has no origin for resolving relative links or images.
        webview.loadDataWithBaseURL(null, buildHtml(content), "text/html", "UTF-8", null);
        // Hide the bottom bar once the page is scrolled
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            webview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Any scroll change hides the bar, with no threshold, and nothing here shows
                    // it again.
                    llBottom.setVisibility(View.GONE);
                }
            });
        }

    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.llSS, R.id.llQS, R.id.iv})
    public void onViewClicked(View view) {
        // llSS opens GashListActivity, llQS opens QsActivity, and iv only hides the bottom bar.
        switch (view.getId()) {
            case R.id.llSS:
                openActivity(GashListActivity.class);
                break;
            case R.id.llQS:
                openActivity(QsActivity.class);
                break;
            case R.id.iv:
                llBottom.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dream_result;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getTitleText() {
        // The toolbar title is a fixed string.
        return "结果";
    }

    @Override
    public String getSubTitleText() {
        return null;
    }
}
