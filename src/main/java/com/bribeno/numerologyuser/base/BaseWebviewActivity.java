/*
 * Shows a web page in a BaseWebView, taking its URL and title from the "url" and "title" intent
 * extras. initView reads the extras and hooks a progress bar to the view, initData then loads the
 * URL, and the title bar shows the title afterwards because BaseActivity builds it last.
 */
package com.bribeno.numerologyuser.base;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.widget.webview.BaseWebView;

import com.bribeno.numerologyuser.R;

public class BaseWebviewActivity extends SwipeBackActivity {
    private BaseWebView webView;

    private String pageTitle;
    private String url;
    private ProgressBar progressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_webview;
    }

    @Override
    protected void initData() {
        // The URL was read from the intent in initView, which onCreate runs before this.
        webView.loadUrl(url);
    }

    @Override
    public void initView() {
        webView = (BaseWebView) getActivity().findViewById(R.id.activity_base_webview);
        View divider = getActivity().findViewById(2131297004);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        webView.setProgressBar(progressBar);

        Intent intent = this.getIntent();
        pageTitle = intent.getStringExtra("title");
        url = intent.getStringExtra("url");

        // With no title the divider view is hidden, and the title text view keeps the layout's own
        // text.
        if (EmptyUtils.isEmptyString(pageTitle)) {
            divider.setVisibility(View.GONE);
        }
    }

    @Override
    public String getTitleText() {
        return pageTitle;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the web history first, and back with no history closes the
        // activity. Any other key takes its default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();// 返回前一个页面
            return true;
        }
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Same effect as exitActivity: finish through ActivityStack, then the exit slide.
        this.finishActivity();
        this.exitTransition();
        return false;
    }

    @Override
    public String getSubTitleText() {
        // Null makes initTitleBar hide the subtitle.
        return null;
    }

    /**
     * 获取当前Activity实例
     */
    @Override
    protected BaseActivity getActivity() {
        return this;
    }
}
