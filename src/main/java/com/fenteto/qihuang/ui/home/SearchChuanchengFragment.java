/*
 * Shows search results from the course list endpoint in a paged pull-to-refresh list. initFragment
 * attaches the adapter and fetches once. Refresh, reload and event code 8369 reset
 * refreshLayout.pageNumber to 1, and load-more advances it. Each request sends the page, fixed
 * sort settings and the name taken from SearchResultActivity.name. Page 1 results replace mData,
 * later pages are appended, and a failed load-more rolls the page counter back so it can be
 * retried.
 */
package com.fenteto.qihuang.ui.home;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.ZhiboApi;
import com.fenteto.qihuang.ui.home.adapter.ChuanchengAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.CourseListBody;
import com.library.constant.EventCenter;
import com.library.dto.CourseListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//搜索到的传承课
public class SearchChuanchengFragment extends BaseFragment {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    /**
     * The same list instance is handed to the adapter, so it is only changed in place.
     */
    private List<CourseListDto>mData=new ArrayList<>();
    private ChuanchengAdapter mAdapter;
    /**
     * Uses the course-list API rather than a search-specific call, and the name filter narrows the
     * list to the search text.
     */
    private ZhiboApi zhiboApi= Http.http.createApi(ZhiboApi.class);
    public SearchChuanchengFragment() {
        // Required empty public constructor
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        mAdapter=new ChuanchengAdapter(context,mData);
        listView.setAdapter(mAdapter);
        initData();
    }
    private void initData(){
        CourseListBody body=new CourseListBody();
        body.setPage(refreshLayout.pageNumber);
        // Sort field and sort type are both fixed at 1 for every page, so pages keep a consistent
        // order.
        body.setSortField(1);
        body.setSortType(1);
        body.setName(SearchResultActivity.name);
        // Unlike the article and book searches, no showLoadingDialog call comes before this
        // request.
        zhiboApi.getCourseList(body).compose(context.<List<CourseListDto>>applySchedulers()).subscribe(new RequestCallBack<List<CourseListDto>>() {
            @Override
            public void success(List<CourseListDto> data) {
                dismissLoadingDialog();
                // A null result leaves the list as it was and ends the load as an empty page.
                if(data!=null){
                    // On page 1 the old rows are cleared. For example, rows from pages 1 and 2 are
                    // replaced by the fresh page 1 after a refresh.
                    if(refreshLayout.pageNumber==1){
                        mData.clear();
                    }
                    mData.addAll(data);
                    mAdapter.notifyDataSetChanged();
                    // The whole accumulated list is tested, so the empty view only appears when no
                    // rows remain.
                    if(mData.size()==0){
                        tipLayout.showEmpty();
                    }else{
                        tipLayout.showContent();
                    }
                    // The size of this page alone goes to the refresh layout.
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
                    // Undoes the increment made by load-more, so a failure on page 4 leaves the
                    // counter at 3 and the next load-more requests page 4 again.
                    refreshLayout.pageNumber--;
                }
                // The false argument ends both the refresh and load-more indicators as failed,
                // since either could have started the request.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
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
                // Incremented before the fetch, and fail steps it back.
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
        // The reset to page 1 must come before initData, which reads the page number.
        if(eventCenter.getEventCode()==8369){
            refreshLayout.pageNumber=1;
            initData();
        }
    }
}
