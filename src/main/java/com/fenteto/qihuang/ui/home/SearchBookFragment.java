/*
 * Lists book search results in a paged pull-to-refresh view. initFragment wires the adapter to
 * mData and runs the first fetch. Refresh, reload and event code 8369 restart from page 1, and
 * load-more moves to the next page. Each request carries refreshLayout.pageNumber and
 * SearchResultActivity.name as its content. The success callback merges the page into mData and
 * switches the tip layout between empty and content views. refreshLayout.pageNumber is shared
 * state, so every caller updates it before initData reads it.
 */
package com.fenteto.qihuang.ui.home;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.ZhongYiApi;
import com.fenteto.qihuang.ui.home.adapter.HomeBookAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.SearchBookBody;
import com.library.constant.EventCenter;
import com.library.dto.LectureDataDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//搜索到的书籍
public class SearchBookFragment extends BaseFragment {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    /**
     * The adapter holds a reference to this same list, so all changes are made in place, followed
     * by notifyDataSetChanged.
     */
    private List<LectureDataDto.LectureBookListBean>mData=new ArrayList<>();
    private HomeBookAdapter mAdapter;
    /**
     * Built once for each fragment instance and reused across pages.
     */
    private ZhongYiApi zhongYiApi= Http.http.createApi(ZhongYiApi.class);
    public SearchBookFragment() {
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
    public void initFragment(Bundle bundle) {
        mAdapter=new HomeBookAdapter(context,mData);
        listView.setAdapter(mAdapter);
        initData();
    }
    private void initData(){
        SearchBookBody body=new SearchBookBody();
        body.setPage(refreshLayout.pageNumber);
        // Unlike the article search, the search text goes into the content field, read fresh from
        // the static field on every request.
        body.setContent(SearchResultActivity.name);
        showLoadingDialog();
        zhongYiApi.appBookSearch(body).compose(context.<List<LectureDataDto.LectureBookListBean>>applySchedulers()).subscribe(new RequestCallBack<List<LectureDataDto.LectureBookListBean>>() {
            @Override
            public void success(List<LectureDataDto.LectureBookListBean> data) {
                dismissLoadingDialog();
                if(data!=null){
                    // Page 1 drops the old rows first, and any other page adds to them, so the
                    // list grows one page at a time until the next refresh.
                    if(refreshLayout.pageNumber==1){
                        mData.clear();
                    }
                    mData.addAll(data);
                    mAdapter.notifyDataSetChanged();
                    // An empty page after page 1 leaves the earlier rows and the content view in
                    // place, because the whole list is tested.
                    if(mData.size()==0){
                        tipLayout.showEmpty();
                    }else{
                        tipLayout.showContent();
                    }
                    // A null result is reported as a page of 0 items and leaves the rows and tip
                    // view untouched.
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
                    // The page is stepped back so a retry fetches the page that failed. For
                    // example, a failed page 2 returns the counter to 1, and the next load-more
                    // asks for page 2 again.
                    refreshLayout.pageNumber--;
                }
                // The false argument marks both indicators as finished without success, whichever
                // of them was running.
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
                // The page is incremented before the request, and fail reverses the step when the
                // page was above 1.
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
        // Only code 8369 triggers a reload from page 1, and other events pass through to the base
        // handler alone.
        if(eventCenter.getEventCode()==8369){
            refreshLayout.pageNumber=1;
            initData();
        }
    }
}
