package com.library.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenteto.qihuang.R;
import com.library.utils2.CheckUtil;
import com.library.widget.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Shows a web page, or a piece of HTML (rich text from the server), under a title.
 */
public class WebViewActivity extends BaseActivity {

    private ProgressWebView webView;
    private String title = "";
    private String url = "";

    /**
     * @param urlOrHtml an http(s) or file: address, or HTML text
     */
    public static void open(Context context, String title, String urlOrHtml) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", urlOrHtml);
        context.startActivity(intent);
    }

    @Override
    public void onGetBundle(Bundle bundle) {
        title = bundle.getString("title", "");
        url = bundle.getString("url", "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar(title);
        webView = findViewById(R.id.web_view);
        webView.defaultSetting();
        if (CheckUtil.checkURL(url) || CheckUtil.checkFileURL(url)) {
            webView.loadUrl(url);
        } else {
            // Pictures in rich text are fitted to the screen's width.
            Document doc = Jsoup.parse(url == null ? "" : url);
            for (Element img : doc.getElementsByTag("img")) {
                img.attr("width", "100%").attr("height", "auto");
            }
            webView.loadDataWithBaseURL(null, doc.toString(), "text/html", "UTF-8", null);
        }
    }

    @Override
    public void initListener() {
    }
}
