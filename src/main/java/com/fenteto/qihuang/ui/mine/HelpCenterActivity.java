/*
 * Lists help articles page by page, with pull-to-refresh, load-more and a reload button on error,
 * and opens the full text of a tapped article. initData fetches the page number held in
 * refreshLayout. The listeners set that number before each call: 1 for refresh and reload, one
 * more for load-more. A tap fetches the article by id through getDetail and passes its title and
 * content to WebViewActivity. mData is shared with the adapter and only changed in place.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.mine.adapter.HelpCenterAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.activity.WebViewActivity;
import com.library.body.IDBody;
import com.library.body.PageBody;
import com.library.dto.GetDetailDto;
import com.library.dto.HelpCenterDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心: the help articles, paged, by title; a tap reads the article and shows its text.
 */
public class HelpCenterActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    /**
     * The adapter holds this same list, so rows change on screen only after notifyDataSetChanged.
     */
    private List<HelpCenterDto> mData = new ArrayList<>();
    private HelpCenterAdapter mAdapter;
    /**
     * One API proxy per activity, made when the activity is constructed.
     */
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @Override
    public int getLayoutId() {
        return R.layout.activity_referesh_list;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("帮助中心");
        // The adapter and list are set up before the first load so the callback has rows to fill.
        mAdapter = new HelpCenterAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    /**
     * Asks for the page in refreshLayout.pageNumber: page 1 replaces the list, later pages append.
     */
    private void initData() {
        PageBody body = new PageBody();
        body.setPage(refreshLayout.pageNumber);
        showLoadingDialog();
        mineApi.helpCenterList(body)
                .compose(context.<List<HelpCenterDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<HelpCenterDto>>() {
                    @Override
                    public void success(List<HelpCenterDto> result) {
                        dismissLoadingDialog();
                        // A null result keeps the current rows and tip state and reports 0 to the
                        // refresh layout.
                        if (result != null) {
                            // Example: with pages 1 and 2 shown, a refresh sets pageNumber to 1,
                            // so the old rows are dropped before page 1 is added again; a
                            // load-more to page 3 appends to them.
                            if (refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            mData.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            // Emptiness is judged on every row held, so an empty later page keeps
                            // showing the earlier rows.
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            // Reports this page's row count; the failure path reports -1 instead.
                            refreshLayout.onLoad(result.size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // A failure shows the network-error tip, whose reload button starts again
                        // from page 1.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                        refreshLayout.onLoad(-1);
                    }
                });
    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Moves to the next page before fetching, so success appends.
                refreshLayout.pageNumber++;
                initData();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mData directly, the same list the adapter draws.
                getDetail(mData.get(position).getId());
            }
        });
    }

    /**
     * Reads one help article and shows its rich text under its title.
     */
    private void getDetail(String id) {
        // Only the article id is sent; the title and body come back in the reply.
        IDBody body = new IDBody();
        body.setId(id);
        showLoadingDialog();
        mineApi.getDetail(body)
                .compose(context.<GetDetailDto>applySchedulers())
                .subscribe(new RequestCallBack<GetDetailDto>() {
                    @Override
                    public void success(GetDetailDto result) {
                        dismissLoadingDialog();
                        // A null reply closes the loading dialog and shows nothing.
                        if (result != null) {
                            // Opens a separate screen; this list and its current page stay as they
                            // were.
                            WebViewActivity.open(context, result.getTitle(), result.getContent());
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // On failure no screen opens and the list does not change.
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }
}
