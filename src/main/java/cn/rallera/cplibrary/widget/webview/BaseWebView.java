/*
 * WebView that enables JavaScript and DOM storage and keeps navigation inside itself through a
 * plain WebViewClient. setProgressBar installs a WebChromeClient that mirrors load progress onto
 * the given bar and hides the bar at 100.
 */
package cn.rallera.cplibrary.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * 在本 WebView 内打开链接，进度显示在给定的 ProgressBar 上，加载完隐藏。
 */
public class BaseWebView extends WebView {

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }

    public void setProgressBar(final ProgressBar progressBar) {
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // A null bar makes every progress report a no-op.
                if (progressBar == null) {
                    return;
                }
                progressBar.setProgress(newProgress);
                // Any report below 100 shows the bar again, so a new page load brings it back.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }
}
