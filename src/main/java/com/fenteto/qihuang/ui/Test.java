/*
 * Shows a WebView with JavaScript enabled that loads a fixed remote text file and logs the page's
 * markup. Every navigation the page attempts is answered by reloading that same address. After
 * each page finishes loading, a javascript: URL reads the html element's inner markup and passes
 * it, wrapped in head tags, to the native object registered as java_obj, whose getSource logs it.
 */
package com.fenteto.qihuang.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.activity.BaseActivity;
import com.library.utils2.LogUtil;

public class Test extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.test;
    }

    @BindView(R.id.web_view)
    WebView webview;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        final WebSettings settings = webview.getSettings();
        //支持javascript
        settings.setJavaScriptEnabled(true);
        // The name java_obj must match window.java_obj in the script run from onPageFinished.
        webview.addJavascriptInterface(new InJavaScriptLocalObj(),"java_obj");
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                // Returning true tells the WebView the navigation is handled here, so the
                // requested URL is never loaded and the fixed address is loaded instead.
                webView.loadUrl("http://files.example/4c73ff73-cc49-4e14-933f-001049701257.txt?e=1603713220&token=YOUR_ACCESS_TOKEN");
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                view.loadUrl("javascript:window.java_obj.getSource('<head>'+" +
                        "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                super.onPageFinished(view, url);
            }
        });
        webview.loadUrl("http://files.example/4c73ff73-cc49-4e14-933f-001049701257.txt?e=1603713220&token=YOUR_ACCESS_TOKEN");

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated web_view field to this activity's views.
        ButterKnife.bind(this);
    }


    final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void getSource(String html) {
            Log.d("html=", html);
            LogUtil.e("fdasfd","html="+html);
        }
    }
}
