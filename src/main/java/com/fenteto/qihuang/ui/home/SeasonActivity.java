/*
 * Shows an HTML detail page in a WebView above a grid of common diseases and a paged list of
 * recommended doctors. initActivity configures the WebView, attaches the adapters to their backing
 * lists, then starts two independent requests: initData fetches the doctor page and the HTML, and
 * getAllClinicalDepartment fills the grid. refreshLayout.pageNumber is the shared paging state:
 * reload and pull-to-refresh reset it to 1, load-more increments it, and initData both sends it
 * and uses it to decide whether to replace or append. Each initData outcome is reported back
 * through refreshLayout.onLoad.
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

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.HomeApi;
import com.fenteto.qihuang.ui.home.adapter.ArticleTuijuanAdapter;
import com.fenteto.qihuang.ui.home.adapter.BingzhengAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.fenteto.qihuang.utils.WebViewUtil;
import com.library.activity.BaseActivity;
import com.library.body.RecommendDoctorListBody;
import com.library.dto.AllClinicalDepartmentDto;
import com.library.dto.RecommendDoctorListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.LogUtil;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.NGridView;
import com.library.widget.NListView;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SeasonActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.web_view)
    WebView webView;

    @BindView(R.id.grid_bingzheng)
    NGridView gridBingzheng;
    @BindView(R.id.ll_tuijuan_doctor)
    LinearLayout llTuijuanDoctor;
    @BindView(R.id.listView)
    NListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    private BingzhengAdapter bingzhengAdapter;
    /**
     * Filled in place with clear and addAll rather than reassigned, so it stays the same list
     * instance handed to bingzhengAdapter in initActivity.
     */
    private List<AllClinicalDepartmentDto.CommonDiseaseBean> bingzhengData = new ArrayList<>();

    private ArticleTuijuanAdapter mAdapter;
    /**
     * Accumulates doctors across pages: page 1 replaces the contents, and later pages append to
     * them.
     */
    private List<RecommendDoctorListDto.DoctorListBean> mData = new ArrayList<>();

    /**
     * One API instance per activity, shared by both requests.
     */
    private HomeApi homeApi = Http.http.createApi(HomeApi.class);

    @Override
    public int getLayoutId() {
        return R.layout.activity_season;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("季节专题");
        // Base WebView settings are applied first, and the lines below add to them.
        defaultSetting();
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21)
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.e("sfadf", url);
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    //协议为http或https直接使用该view加载
                    view.loadUrl(url);
                    return true;
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // With the component and selector cleared, the target app is chosen by
                        // intent resolution against the URI and the BROWSABLE category.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {
                        LogUtil.e("dfasfasdf", "崩溃");
                    }
                    //其他协议，则直接跳转
                    return true;
                }
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Skips touching WebView settings once the activity is finishing.
                if (isFinishing()) {
                    return;
                }
                // 页面加载期间先不加载网络图片
                webView.getSettings().setBlockNetworkImage(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (isFinishing()) {
                    return;
                }
                // Images blocked in onPageStarted are allowed again here, so they load after the
                // page text has rendered.
                webView.getSettings().setBlockNetworkImage(false);
            }
        });

        // Adapters are attached before any request starts, so every response has a view to update.
        bingzhengAdapter = new BingzhengAdapter(context, bingzhengData);
        gridBingzheng.setAdapter(bingzhengAdapter);

        mAdapter = new ArticleTuijuanAdapter(context, mData);
        listView.setAdapter(mAdapter);

        initData();
        // The two requests may complete in either order, and each one updates only its own list.
        getAllClinicalDepartment();
    }

    private void getAllClinicalDepartment() {
        homeApi.getAllClinicalDepartment().compose(context.applySchedulers())
                .subscribe(new RequestCallBack<AllClinicalDepartmentDto>() {
                    @Override
                    public void success(AllClinicalDepartmentDto response) {
                        dismissLoadingDialog();
                        bingzhengData.clear();
                        bingzhengData.addAll(response.getCommonDisease());
                        bingzhengAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                // Reload always restarts from the first page.
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The callback parameter shadows the field, so SeasonActivity.this is needed to
                // reach the MySmartRefreshLayout that holds pageNumber.
                SeasonActivity.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is bumped before the request is made, so initData asks for the
                // next page, for example 1 becomes 2.
                SeasonActivity.this.refreshLayout.pageNumber++;
                initData();
            }
        });
    }


    /**
     * Turns on JavaScript and multi-window support, turns off file access and password saving, and
     * sets the text encoding, render priority and text size.
     */
    public void defaultSetting() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置javascript是否可用
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 是否能打开新的窗口

        webSettings.setDefaultTextEncodingName("utf-8");// 设置webview内容使用的编码

        webSettings.setAllowFileAccess(false);// 是否可访问本地文件

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);// 设置渲染的优先级
        webSettings.setSupportMultipleWindows(true);// 多窗口支持
        webSettings.setSavePassword(false);// 不保存密码

        int size = webSettings.getMinimumFontSize();
        // Raises the minimum font relative to the current value, for example a minimum of 8
        // becomes 16.
        webSettings.setMinimumFontSize(size + 8);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);// 设置webView正常字体
        // Every load goes to the network instead of the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存
    }

    private void initData() {

        RecommendDoctorListBody body = new RecommendDoctorListBody();
        body.setType(2);
        // Sends the shared page counter, which the listeners set before calling this method.
        body.setPage(refreshLayout.pageNumber);

        showLoadingDialog();
        homeApi.getRecommendDoctorList(body).compose(context.applySchedulers())
                .subscribe(new RequestCallBack<RecommendDoctorListDto>() {
                    @Override
                    public void success(RecommendDoctorListDto response) {
                        dismissLoadingDialog();
                        if (response != null) {
                            // The detail HTML is reloaded on every successful response, load-more
                            // pages included, after passing through WebViewUtil.getNewContent.
                            webView.loadDataWithBaseURL(null,  WebViewUtil.getNewContent(response.getDetail()), "text/html", "UTF-8", null);
                            // Only page 1 clears the list. For example, a second page of 10 after
                            // a first page of 10 brings mData to 20.
                            if(refreshLayout.pageNumber==1) {
                                mData.clear();
                            }
                            mData.addAll(response.getDoctorList());
                            mAdapter.notifyDataSetChanged();
                            // The empty state depends on the whole list, not on this page, so an
                            // empty later page still shows content.
                            if(mData.size()==0) {
                                tipLayout.showEmpty();
                            }
                            else {
                                tipLayout.showContent();
                            }
                            // onLoad receives the number of items in this page. It gets 0 for a
                            // null response and -1 on failure.
                            refreshLayout.onLoad(response.getDoctorList().size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }
                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // On any failed page the net-error view is shown.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                        refreshLayout.onLoad(-1);
                    }
                });
    }
}
