/*
 * Shows a paged list of video search results for the term held in the static
 * SearchResultActivity.name, fetched with ZhongYiApi.appVideoSearch and drawn by a VieoAdapter
 * over mData. initFragment builds the adapter and loads the first page. The reload button,
 * pull-to-refresh, load-more and the 8369 event each set refreshLayout.pageNumber and then call
 * initData, the only method that requests data. The page number lives on the refresh layout, so
 * every caller sets it before initData reads it, and the failure path steps it back.
 */
package com.fenteto.qihuang.ui.home;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.ZhongYiApi;
import com.fenteto.qihuang.ui.home.adapter.VieoAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.SearchBody;
import com.library.constant.EventCenter;
import com.library.dto.PraiseListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchVideoFragment extends BaseFragment {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_refresh_list;
    }

    private VieoAdapter mAdapter;
    /**
     * Never reassigned, because the adapter is built over this same list; it is changed in place
     * and then notifyDataSetChanged is called.
     */
    private List<PraiseListDto> mData = new ArrayList<>();
    private ZhongYiApi zhongYiApi = Http.http.createApi(ZhongYiApi.class);
    @Override
    public void initFragment(Bundle savedInstanceState) {
        mAdapter = new VieoAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        SearchBody body = new SearchBody();
        body.setTitle(SearchResultActivity.name);
        // Read at call time, so whatever the caller just set on pageNumber decides which page is
        // asked for.
        body.setPage(refreshLayout.pageNumber);
        showLoadingDialog();
        zhongYiApi.appVideoSearch(body).compose(context.<List<PraiseListDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<PraiseListDto>>() {
                    @Override
                    public void success(List<PraiseListDto> result) {
                        dismissLoadingDialog();
                        // A null result leaves the list and the tip layout as they were and ends
                        // the load as an empty page.
                        if (result != null){
                            // Page 1 means a new search or a refresh, so old rows go, and later
                            // pages append. Example: page 1 brings 10 rows and page 2 brings 3,
                            // giving 13; a refresh that then brings 0 empties the list.
                            if (refreshLayout.pageNumber == 1){
                                mData.clear();
                            }
                            mData.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            // Judged on the whole list, not on this page, so an empty later page
                            // keeps the existing rows on screen.
                            if (mData.size() == 0){
                                tipLayout.showEmpty();
                            }else{
                                tipLayout.showContent();
                            }
                            refreshLayout.onLoad(result.size());
                        }else{
                            refreshLayout.onLoad(0);
                        }

                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // Undoes the load-more increment so the same page is asked for again. A
                        // failed page 3 puts pageNumber back to 2, and the next load-more asks for
                        // 3 again. Page 1 never drops below 1.
                        if (refreshLayout.pageNumber > 1){
                            refreshLayout.pageNumber--;
                        }
                        // Both are finished because the failed request may have come from either a
                        // pull-down refresh or a load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        ToastUtils.showToast(context,code,msg);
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

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Qualified because the listener's parameter has the same name as the field.
                SearchVideoFragment.this.refreshLayout.pageNumber++;
                initData();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                SearchVideoFragment.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Only event code 8369 is acted on; it restarts from page 1 with whatever term
        // SearchResultActivity.name holds at that moment.
        if (eventCenter.getEventCode() == 8369){
            refreshLayout.pageNumber = 1;
            initData();
        }
    }
}
