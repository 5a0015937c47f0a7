/*
 * Shows a paged list of goods comments. initActivity attaches the adapter over mData and loads the
 * current page. Reload, pull-to-refresh and load-more set refreshLayout.pageNumber before calling
 * initData again. initData sends goodsId and that page number, then either replaces mData on page
 * 1 or appends to it, and reports the result size to refreshLayout. mData is the one list the
 * adapter reads, and it is changed only inside the success callback, just before
 * notifyDataSetChanged.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MallApi;
import com.fenteto.qihuang.ui.zhongyi.adapter.SeeEvaluateAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.CommentGoodsListBody;
import com.library.dto.GoodsCommentListDto;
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
 * 商品评价: all comments on one goods item ("goodsId"), goodsComment/getCommentList, page by page.
 */
public class SeeEvaluateActivity extends BaseActivity {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    private String goodsId;
    private SeeEvaluateAdapter mAdapter;
    private List<GoodsCommentListDto> mData = new ArrayList<>();
    private MallApi mallApi = Http.http.createApi(MallApi.class);

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // Bundle.getString gives null when the extra is absent, and that null is then sent as the
        // goods id.
        goodsId = bundle.getString("goodsId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_see_evaluate;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("商品评价");
        mAdapter = new SeeEvaluateAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        CommentGoodsListBody body = new CommentGoodsListBody();
        body.setGoodsId(goodsId);
        // The page comes from the refresh layout's counter, which the listeners set before each
        // call; the first load uses whatever value the counter holds at start.
        body.setPage(refreshLayout.pageNumber);
        showLoadingDialog();
        mallApi.getCommentList(body).compose(context.<List<GoodsCommentListDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<GoodsCommentListDto>>() {
                    @Override
                    public void success(List<GoodsCommentListDto> result) {
                        dismissLoadingDialog();
                        if (result != null) {
                            // Page 1 replaces the list and later pages append: 10 comments on page
                            // 1 then 4 on page 2 leave 14 rows, and a refresh back to page 1 that
                            // returns 10 leaves 10.
                            if (refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            mData.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            // Checks the whole list rather than this page, so an empty later page
                            // keeps showing the rows already loaded.
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            // Passes the size of this page only; a null result passes 0 and leaves
                            // mData and the tip layout as they were.
                            refreshLayout.onLoad(result.size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                        // A failure passes -1, which differs from the 0 passed for a null page.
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
                // The page is advanced before loading, so the request asks for the next page.
                refreshLayout.pageNumber += 1;
                initData();
            }
        });
    }
}
