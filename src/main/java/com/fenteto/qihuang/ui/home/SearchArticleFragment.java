/*
 * Shows article search results in a paged pull-to-refresh list. initFragment attaches the adapter
 * to mData and fetches once. Refresh, reload and event code 8369 set refreshLayout.pageNumber back
 * to 1 and fetch again, while load-more advances it by one. Each fetch sends the current page and
 * the search text from SearchResultActivity.name. On success, page 1 replaces mData and any later
 * page is appended to it, and then the adapter is notified. refreshLayout.pageNumber is the only
 * paging state, and every listener and both callbacks share it.
 */
package com.fenteto.qihuang.ui.home;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.ZhongYiApi;
import com.fenteto.qihuang.ui.home.adapter.SearchArticleAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.SearchBody;
import com.library.constant.EventCenter;
import com.library.dto.ArticlePraiseDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//搜索到的文章
public class SearchArticleFragment extends BaseFragment {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    /**
     * The adapter is built over this same list, so the list is cleared and appended in place and
     * must never be reassigned.
     */
    private List<ArticlePraiseDto>mData=new ArrayList<>();
    private SearchArticleAdapter mAdapter;
    /**
     * Created once when the fragment instance is constructed and reused for every page request.
     */
    private ZhongYiApi zhongYiApi= Http.http.createApi(ZhongYiApi.class);
    public SearchArticleFragment() {
        // Required empty public constructor
    }


    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
    @Override
    public int getLayoutResId() {
        // This layout must hold views with the ids listView, refreshLayout and tipLayout, because
        // the binding class requires all three.
        return R.layout.fragment_refresh_list;
    }

    @Override
    public void initFragment(Bundle bundle) {
        mAdapter=new SearchArticleAdapter(context,mData);
        listView.setAdapter(mAdapter);
        // The first fetch uses whatever page number the refresh layout holds at this point.
        initData();
    }

    /**
     * 请求Api获取文章
     */
    private void initData(){
        SearchBody body=new SearchBody();
        // The page is read when the request is built, so each caller sets or changes pageNumber
        // before it calls initData.
        body.setPage(refreshLayout.pageNumber);
        // The search text is read from a static field on every request, so a refetch sends the
        // value held at that moment.
        body.setTitle(SearchResultActivity.name);
        showLoadingDialog();
        zhongYiApi.appArticleSearch(body).compose(context.<List<ArticlePraiseDto>>applySchedulers()).subscribe(new RequestCallBack<List<ArticlePraiseDto>>() {
            @Override
            public void success(List<ArticlePraiseDto> data) {
                dismissLoadingDialog();
                // A null body leaves the list and the tip state as they were and ends the load as
                // an empty page.
                if(data!=null){
                    // Page 1 replaces the rows and later pages append to them. Two pages of 10
                    // give 20 rows, and a refresh brings the list back to the 10 rows of page 1.
                    if(refreshLayout.pageNumber==1){
                        mData.clear();
                    }
                    mData.addAll(data);
                    mAdapter.notifyDataSetChanged();
                    // The check covers the whole list, not just this page, so an empty later page
                    // keeps the earlier rows on screen.
                    if(mData.size()==0){
                        tipLayout.showEmpty();
                    }else{
                        tipLayout.showContent();
                    }
                    // Only this page's item count is passed on, not the running total.
                    refreshLayout.onLoad(data.size());
                }else{
                    refreshLayout.onLoad(0);
                }
            }

            @Override
            public void fail(int status, String error) {
                dismissLoadingDialog();
                //刷新失败
                if(refreshLayout.pageNumber>1){
                    refreshLayout.pageNumber--;
                }
                // Both indicators are stopped because the failed request may have started from
                // either a pull-to-refresh or a load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtils.showToast(context,status,error);
            }
        });
    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                refreshLayout.pageNumber=1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // The page is advanced before the fetch, and the fail callback undoes the step.
                refreshLayout.pageNumber++;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                refreshLayout.pageNumber=1;
                initData();
            }
        });
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Any other event code is ignored.
        if(eventCenter.getEventCode()==8369){
            refreshLayout.pageNumber=1;
            initData();
        }
    }
}
