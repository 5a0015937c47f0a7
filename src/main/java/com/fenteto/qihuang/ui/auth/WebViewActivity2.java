/*
 * Shows a titled page and an agree button that closes the screen through finishResult. If the
 * bundle's url passes CheckUtil's URL or file-URL check it is loaded; otherwise the string is
 * treated as HTML, passed through WebViewUtil.getNewContent and loaded as data. The WebViewClient
 * keeps http and https links inside the view, hands other schemes to the system, and blocks
 * network images while a page loads.
 */
package com.fenteto.qihuang.ui.auth;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.utils.WebViewUtil;
import com.library.activity.BaseActivity;
import com.library.utils2.CheckUtil;
import com.library.utils2.LogUtil;
import com.library.widget.ProgressWebView;

public class WebViewActivity2 extends BaseActivity {

    private ProgressWebView webView;

    @BindView(R.id.btn_agree)
    Button btnAgree;
    private String titleStr = "";
    private String url = "";

    @Override
    public void onGetBundle(Bundle savedInstanceState) {
        // A missing bundle keeps the empty title and url defaults.
        if (savedInstanceState != null) {
            titleStr = savedInstanceState.getString("title");
            url = savedInstanceState.getString("url");
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar(titleStr);
        webView = (ProgressWebView)findViewById(R.id.web_view);
        webView.defaultSetting();
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode exists only from API 21; this setting lets https pages load http
            // resources.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.e("sfadf",url);
                // Web links load inside this WebView rather than in an external browser.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return true;
                }
                // 非网页链接交给系统中可处理的应用打开
                try {
                    // Other schemes are sent through ACTION_VIEW; if no app can handle them, the
                    // exception is logged and true is still returned, so the WebView never tries
                    // to load them itself.
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    LogUtil.e("dfasfasdf","崩溃");
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (isFinishing()) {
                    return;
                }
                // Network images are held back while the page loads and released in
                // onPageFinished; both callbacks skip this once the activity is finishing.
                webView.getSettings().setBlockNetworkImage(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (isFinishing()) {
                    return;
                }
                webView.getSettings().setBlockNetworkImage(false);
            }

        });
        if (CheckUtil.checkURL(url)||CheckUtil.checkFileURL(url)){
            webView.loadUrl(url);
        }else{
            String htmlData = getNewContent(url);
            // A null base URL means relative links in the HTML string have no origin to resolve
            // against.
            webView.loadDataWithBaseURL(null,htmlData, "text/html", "UTF-8", null);
        }

        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishResult();
            }
        });
    }

    /**
     * Static pass-through to WebViewUtil, used above to prepare non-URL content before it is
     * loaded as HTML.
     */
    public static String getNewContent(String htmltext){
        return WebViewUtil.getNewContent(htmltext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds btnAgree through WebViewActivity2_ViewBinding, which looks the button up in the
        // window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview2;
    }

    @Override
    public void initListener() {

    }
}
