/*
 * Runs a paged video search for the title in ZhongyiSearchResultActivity.title and shows the
 * results in a list with pull-to-refresh and load-more. Every trigger (first display, reload tap,
 * pull-down, load-more and event code 541) sets refreshLayout.pageNumber first and then calls
 * initData, which sends that page number with the request. The success callback either replaces
 * the contents of mData (page 1) or appends to them, then tells mAdapter to redraw. Each request
 * ends with refreshLayout.onLoad, given the page's item count, 0 for a null body, or -1 on
 * failure.
 */
package com.fenteto.qihuang.ui.zhongyi;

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

public class ZhongyiSearchVideoFragment extends BaseFragment {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    private VieoAdapter mAdapter;
    /**
     * Handed to the adapter at creation and only changed in place with clear and addAll, never
     * reassigned, so the adapter and this fragment keep working on the same list object.
     */
    private List<PraiseListDto> mData = new ArrayList<>();
    /**
     * Built when the fragment object is constructed, so Http.http must already be set up before
     * this fragment is created.
     */
    private ZhongYiApi zhongYiApi= Http.http.createApi(ZhongYiApi.class);
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The adapter must exist before initData runs, because the success callback calls
        // notifyDataSetChanged on it.
        mAdapter = new VieoAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        SearchBody body = new SearchBody();
        body.setTitle(ZhongyiSearchResultActivity.title);
        // Callers set the page number before calling initData; for example, load-more after page 2
        // sends page 3.
        body.setPage(refreshLayout.pageNumber);
        // Matched by dismissLoadingDialog in both success and fail, so the dialog closes whichever
        // way the request ends.
        showLoadingDialog();
        zhongYiApi.appVideoSearch(body).compose(context.<List<PraiseListDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<PraiseListDto>>() {
                    @Override
                    public void success(List<PraiseListDto> praiseListDtos) {
                        dismissLoadingDialog();
                        // A null body leaves the list and the tip layout as they were and ends the
                        // load as an empty page.
                        if (praiseListDtos != null) {
                            // Page 1 is a fresh search, so old rows are dropped; later pages
                            // append, so 10 rows plus a load-more page of 5 show 15.
                            if (refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            mData.addAll(praiseListDtos);
                            mAdapter.notifyDataSetChanged();
                            // The empty view depends on the whole list, not this page, so an empty
                            // later page still shows the rows already loaded.
                            if (mData.size() == 0)
                                tipLayout.showEmpty();
                            else
                                tipLayout.showContent();
                            // Only this page's count is passed, not the running total in mData.
                            refreshLayout.onLoad(praiseListDtos.size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // The error view replaces the list even when earlier pages had already
                        // loaded.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                        // Failure reports -1, unlike the 0 used when the body is null.
                        refreshLayout.onLoad(-1);
                    }
                });
    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                // Reload starts again at page 1 so the success handler clears the old rows.
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Qualified with the fragment because the listener's parameter has the same name
                // as the field.
                ZhongyiSearchVideoFragment.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request is sent, so initData asks for the
                // next page.
                ZhongyiSearchVideoFragment.this.refreshLayout.pageNumber += 1;
                initData();
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true opts this fragment in to the events handled by onEventComing.
        return true;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Event code 541 restarts the search from page 1 with whatever title is set at that
        // moment.
        if (eventCenter.getEventCode() == 541) {
            refreshLayout.pageNumber = 1;
            initData();
        }
    }
}
