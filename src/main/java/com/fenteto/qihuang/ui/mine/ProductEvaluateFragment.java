/*
 * Shows a paged list of shop orders from the comment center and lets the user open an order,
 * evaluate it, view its evaluation or delete it. initFragment attaches the adapter to the shared
 * mData list and loads data. initData requests the page held in refreshLayout.pageNumber and
 * replaces mData on page 1 or appends to it on later pages. Pull-to-refresh, reload from the error
 * view, a successful deletion and event code 19 all reset pageNumber to 1 before reloading, while
 * load-more increments it. initListener dereferences mAdapter, so it relies on initFragment having
 * run first.
 */
package com.fenteto.qihuang.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.Unbinder;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.HintDialog;
import com.fenteto.qihuang.ui.mine.adapter.ProductEvaluateAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.CommentDetailBody;
import com.library.body.PageBody;
import com.library.constant.EventCenter;
import com.library.dto.EmptyDto;
import com.library.dto.ShopOrderListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ProductEvaluateFragment extends BaseFragment {
    @BindView(R.id.listView)
    ListView listView;
    Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    private ProductEvaluateAdapter mAdapter;
    /**
     * Backing list shared with the adapter. It is cleared and appended in place, never replaced,
     * so the adapter always sees the same list object.
     */
    private List<ShopOrderListDto> mData = new ArrayList<>();

    /**
     * The API proxy is created when the fragment instance is constructed and is reused for both
     * the list and delete requests.
     */
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @SuppressLint("CheckResult")
    @Override
    public void initFragment(Bundle savedInstanceState) {
        mAdapter = new ProductEvaluateAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    @SuppressLint("CheckResult")
    private void initData() {
        PageBody dto = new PageBody();
        // The page number lives on the refresh layout, so every caller sets or increments
        // refreshLayout.pageNumber before calling this method.
        dto.setPage(refreshLayout.pageNumber);
        showLoadingDialog();
        mineApi.getCommentCenterList(dto).compose(context.applySchedulers()).subscribe(new RequestCallBack<List<ShopOrderListDto>>() {
            @Override
            public void success(List<ShopOrderListDto> dto) {
                dismissLoadingDialog();
                if (dto != null) {
                    // Only page 1 drops old rows. After a refresh, pageNumber 1 replaces the list,
                    // while page 3 from load-more is added after pages 1 and 2.
                    if (refreshLayout.pageNumber == 1) {
                        mData.clear();
                    }
                    mData.addAll(dto);
                    mAdapter.notifyDataSetChanged();
                    // The check uses the combined list, so an empty later page still shows content
                    // when earlier pages loaded.
                    if (mData.size() == 0) {
                        tipLayout.showEmpty();
                    } else {
                        tipLayout.showContent();
                    }
                    // Reports how many rows this page returned. A null body is reported as 0 and a
                    // failure as -1, so onLoad gets a distinct value for each outcome.
                    refreshLayout.onLoad(dto.size());
                } else {
                    refreshLayout.onLoad(0);
                }
            }

            @Override
            public void fail(int status, String message) {
                dismissLoadingDialog();
                tipLayout.showNetError();
                ToastUtils.showToast(context, status, message);
                refreshLayout.onLoad(-1);
            }
        });
    }

    @Override
    public void initListener() {
        mAdapter.setCallBack(new ProductEvaluateAdapter.CallBack() {
            @Override
            public void onDetail(int position) {//订单详情
                Bundle bundle = new Bundle();
                // position indexes mData directly, so it must match the adapter's row order over
                // the same list.
                bundle.putString("id", mData.get(position).getId());
                bundle.putSerializable("ShopOrderListDto", mData.get(position));
                startActivity(bundle, OrderDetailActivity.class);
            }

            @Override
            public void onEvaluate(int position) {//立即评价
                Bundle bundle = new Bundle();
                bundle.putString("orderId", mData.get(position).getId());
                bundle.putSerializable("ShopOrderListDto", mData.get(position));
                startActivity(bundle, EvaluateOrderActivity.class);
            }

            @Override
            public void onDeleteEvaluate(final int position) {//删除评价
                // Deletion runs only after the user confirms in the hint dialog. position is final
                // so the nested callbacks can use it.
                final HintDialog mHintDialog = new HintDialog(context, "是否删除评价？");
                mHintDialog.show();
                mHintDialog.setListener(new HintDialog.CallBack() {
                    @Override
                    public void onCallBack() {
                        CommentDetailBody dto = new CommentDetailBody();
                        // Deleting and viewing both use the id of the first goods entry, so the
                        // order's goods list must hold at least one entry.
                        dto.setShopOrderGoodsId(mData.get(position).getShopOrderGoodsList().get(0).getId());
                        showLoadingDialog();
                        mineApi.deleteComment(dto).compose(context.applySchedulers()).subscribe(new RequestCallBack<EmptyDto>() {
                            @Override
                            public void success(EmptyDto entity) {
                                dismissLoadingDialog();
                                showMessage("删除评价成功");
                                // After a deletion the list reloads from page 1, so the removed
                                // row disappears and paging starts over.
                                refreshLayout.pageNumber = 1;
                                initData();
                            }

                            @Override
                            public void fail(int status, String message) {
                                dismissLoadingDialog();
                                ToastUtils.showToast(context, status, message);
                            }
                        });
                    }
                });
            }

            @Override
            public void onSeeEvaluate(int position) {//查看评价
                Bundle bundle = new Bundle();
                // The detail screen gets only the goods entry id. It loads the rest itself.
                bundle.putString("shopOrderGoodsId", mData.get(position).getShopOrderGoodsList().get(0).getId());
                startActivity(bundle, ProductEvaluateDetailActivity.class);
            }
        });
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
                // The listener's parameter has the same name as the field, so the field is reached
                // through ProductEvaluateFragment.this.
                ProductEvaluateFragment.this.refreshLayout.pageNumber++;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ProductEvaluateFragment.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_conpon;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true registers the fragment for event-bus events, which arrive in
        // onEventComing.
        return true;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Event code 19 triggers a reload from the first page. Other codes get only the base
        // handling.
        if (eventCenter.getEventCode() == 19) {
            refreshLayout.pageNumber = 1;
            initData();
        }
    }
}
