/*
 * Shows common conditions. One request returns an AllClinicalDepartmentDto: its common-disease
 * list fills a grid through BingzhengAdapter, and its detail HTML is rendered in a WebView.
 * initActivity applies defaultSetting and the extra WebView settings, then installs the client,
 * before initData runs, so the content loads with them in place. The client keeps http and https
 * links inside the WebView and hands any other scheme to the system. Network images are blocked
 * while a page loads and allowed again when it finishes.
 */
package com.fenteto.qihuang.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.HomeApi;
import com.fenteto.qihuang.ui.home.adapter.BingzhengAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.fenteto.qihuang.utils.WebViewUtil;
import com.library.activity.BaseActivity;
import com.library.dto.AllClinicalDepartmentDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.LogUtil;
import com.library.widget.NGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见病症
 */
public class CommentBingzhengActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.ll_tuijuan_doctor)
    LinearLayout llTuijuanDoctor;
    @BindView(R.id.gridView)
    NGridView gridView;

    private List<AllClinicalDepartmentDto.CommonDiseaseBean> mData = new ArrayList<>();
    private BingzhengAdapter mAdapter;
    private HomeApi homeApi =Http.http.createApi(HomeApi.class);

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_bingzheng;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("常见症状");
        defaultSetting();
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        // MIXED_CONTENT_ALWAYS_ALLOW and setMixedContentMode only exist from API level 21.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                LogUtil.e("sfadf", url);
                // 非 http(s) 链接交给系统处理
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        CommentBingzhengActivity.this.startActivity(intent);
                    } catch (Exception e) {
                        // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP,
                        // 会导致crash)
                        LogUtil.e("dfasfasdf", "崩溃");
                        // startActivity throws when no installed app handles the scheme; the link
                        // is still reported as handled, so nothing is loaded.
                        return true;// 没有安装该app时，返回true，表示拦截自定义链接，但不跳转
                    }
                    return true;
                }
                // 如果是网页
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Once the activity is finishing, the WebView settings are left untouched.
                if (isFinishing()) {
                    return;
                }
                // Image fetches are held back until onPageFinished clears the block, so text is
                // laid out first.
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
        mAdapter = new BingzhengAdapter(context,mData);
        gridView.setAdapter(mAdapter);

        initData();
    }

    private void initData(){
        showLoadingDialog();
        homeApi.getAllClinicalDepartment().compose(context.applySchedulers()).subscribe(new RequestCallBack<AllClinicalDepartmentDto>() {
            @Override
            public void success(AllClinicalDepartmentDto data) {
                dismissLoadingDialog();
                // A null body leaves the grid and the web view as they were; failure only shows a
                // toast.
                if(data !=null){
                    mData.clear();
                    mData.addAll(data.getCommonDisease());
                    mAdapter.notifyDataSetChanged();
                    // The detail HTML goes through WebViewUtil.getNewContent and is loaded with a
                    // null base URL.
                    webView.loadDataWithBaseURL(null, WebViewUtil.getNewContent(data.getDetail()),"text/html", "UTF-8", null);
                }
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoadingDialog();
                ToastUtils.showToast(context, code, msg);
            }
        });

    }

    /**
     * Called from initActivity before the client is set and before any content loads.
     */
    public void defaultSetting() {
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setAllowFileAccess(false);// 禁止在WebView中访问文件
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebSettings.setSupportMultipleWindows(true);
        mWebSettings.setSavePassword(false);
        // Raises the minimum font size 8 points above the WebView's current minimum, not to a
        // fixed value.
        mWebSettings.setMinimumFontSize(mWebSettings.getMinimumFontSize() + 8);
        mWebSettings.setTextSize(WebSettings.TextSize.NORMAL);
        // LOAD_NO_CACHE fetches every resource from the network rather than from the cache.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }


    /**
     * This screen installs no listeners; its only interactions are in the WebView client and the
     * grid adapter.
     */
    @Override
    public void initListener() {

    }
}
