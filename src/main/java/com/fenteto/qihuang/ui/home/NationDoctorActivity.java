/*
 * Shows one recommended topic as an HTML detail above a paged list of doctors, both taken from one
 * request that carries the topic type and the page number. onGetBundle reads title and type,
 * initActivity sets up the WebView and the adapter and loads the first page, and initListener
 * points reload, pull-to-refresh and load-more at the same loader. The page number lives in
 * refreshLayout.pageNumber and is shared by all three triggers and by the response handler. The
 * handler uses it to decide whether to replace or append.
 */
package com.fenteto.qihuang.ui.home;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.HomeApi;
import com.fenteto.qihuang.ui.home.adapter.ArticleTuijuanAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.fenteto.qihuang.utils.WebViewUtil;
import com.library.activity.BaseActivity;
import com.library.body.RecommendDoctorListBody;
import com.library.dto.RecommendDoctorListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.NListView;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A recommended topic of the home page: its HTML detail and a paged list of its doctors. The
 * extras "title" and "type" pick the topic (1 民族医, 3 图文, 4 语音, 5 视频咨询推荐; SeasonActivity
 * shows type 2).
 */
public class NationDoctorActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.listView)
    NListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    private String title;
    /**
     * getInt gives 0 when "type" is absent, so a missing extra sends type 0 to the server.
     */
    private int type;
    private ArticleTuijuanAdapter mAdapter;
    /**
     * The same list object is handed to the adapter, so later changes must be made to it in place
     * (clear/addAll) followed by notifyDataSetChanged.
     */
    private List<RecommendDoctorListDto.DoctorListBean> mData = new ArrayList<>();
    private HomeApi homeApi = Http.http.createApi(HomeApi.class);

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        title = bundle.getString("title");
        type = bundle.getInt("type");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nation_doctor;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar(title);
        // The detail is HTML from the server, so scripts in it run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // With a WebViewClient set, links in the detail open inside this WebView instead of an
        // external browser.
        webView.setWebViewClient(new WebViewClient());

        mAdapter = new ArticleTuijuanAdapter(context, mData);
        listView.setAdapter(mAdapter);
        // Loads whatever page refreshLayout.pageNumber already holds; the listeners that reset it
        // to 1 are set up separately in initListener.
        initData();
    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                // Reload and refresh both go back to page 1, so the response replaces the list and
                // the detail rather than appending.
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                NationDoctorActivity.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request, so a load-more from page 2 asks for
                // page 3.
                NationDoctorActivity.this.refreshLayout.pageNumber++;
                initData();
            }
        });
    }

    /**
     * Loads the page in refreshLayout.pageNumber: page 1 replaces the doctors and the detail,
     * later pages append doctors.
     */
    private void initData() {
        RecommendDoctorListBody body = new RecommendDoctorListBody();
        body.setType(type);
        body.setPage(refreshLayout.pageNumber);
        showLoadingDialog();
        // applySchedulers on the hosting activity sets the threads on which the request runs and
        // the callback is delivered.
        homeApi.getRecommendDoctorList(body).compose(context.<RecommendDoctorListDto>applySchedulers())
                .subscribe(new RequestCallBack<RecommendDoctorListDto>() {
                    @Override
                    public void success(RecommendDoctorListDto response) {
                        dismissLoadingDialog();
                        if (response != null) {
                            // Only page 1 redraws the detail and clears the list; later pages keep
                            // both and add their doctors to the end.
                            if (refreshLayout.pageNumber == 1) {
                                // A null base URL loads the HTML as data;
                                // WebViewUtil.getNewContent turns the raw detail into the markup
                                // shown.
                                webView.loadDataWithBaseURL(null, WebViewUtil.getNewContent(response.getDetail()), "text/html", "UTF-8", null);
                                mData.clear();
                            }
                            mData.addAll(response.getDoctorList());
                            mAdapter.notifyDataSetChanged();
                            tipLayout.showContent();
                            // onLoad gets the number of doctors on this page, and 0 for an empty
                            // response, so the refresh layout can end its refresh or load-more
                            // state.
                            refreshLayout.onLoad(response.getDoctorList().size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                        // -1 tells the refresh layout that the load failed, as opposed to 0 for an
                        // empty page.
                        refreshLayout.onLoad(-1);
                    }
                });
    }
}
