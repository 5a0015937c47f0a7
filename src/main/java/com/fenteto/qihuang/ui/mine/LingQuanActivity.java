/*
 * Shows the coupons on offer, a page at a time, from MineApi.getCouponList in mData, the list
 * behind LingQuanAdapter. Every path shares refreshLayout.pageNumber. Pull-to-refresh, the
 * TipLayout reload and a successful take reset it to 1, load-more adds one, and each then calls
 * initData. A reply replaces the list on page 1 and appends to it otherwise. Taking one coupon
 * starts from the adapter's CallBack with a row position, and taking all starts from tv_right.
 * Both requests end in onGetSuccess on success or in a toast on failure.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.mine.adapter.LingQuanAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.GetCouponBody;
import com.library.body.PageBody;
import com.library.constant.EventCenter;
import com.library.dto.CouponListDto;
import com.library.dto.EmptyDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 领券中心: the coupons on offer, paged, each with a button to take it, and "一键领取" to take them
 * all. A coupon taken is posted as event 15, on which the coupon lists (CouponFragment) reload.
 */
public class LingQuanActivity extends BaseActivity {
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
     * This is the list given to LingQuanAdapter. It is only changed in place, by clearing and
     * appending, and each change is followed by notifyDataSetChanged.
     */
    private List<CouponListDto> mData = new ArrayList<>();
    private LingQuanAdapter mAdapter;
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @Override
    public int getLayoutId() {
        return R.layout.activity_referesh_list;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("领券中心");
        // The title bar's right text becomes the take-all button, and its tap reaches
        // onViewClicked.
        tvRight.setText("一键领取");
        tvRight.setVisibility(View.VISIBLE);
        mAdapter = new LingQuanAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    /**
     * Asks for the page in refreshLayout.pageNumber: page 1 replaces the list, later pages append.
     */
    private void initData() {
        PageBody body = new PageBody();
        // Example: a refresh followed by two load-mores sends page 1, then 2, then 3.
        body.setPage(refreshLayout.pageNumber);
        // Both success and fail dismiss this dialog, so every reply closes it.
        showLoadingDialog();
        mineApi.getCouponList(body)
                .compose(context.<List<CouponListDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<CouponListDto>>() {
                    @Override
                    public void success(List<CouponListDto> result) {
                        dismissLoadingDialog();
                        // A null reply leaves mData and the tip view as they were and only tells
                        // refreshLayout that 0 rows came.
                        if (result != null) {
                            if (refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            mData.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            // This is tested on the whole list, not on the page: an empty page 3
                            // after 20 rows keeps the content showing.
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            // onLoad gets the number of rows in this page; the other values it is
                            // given are 0 for a null reply and -1 for a failure.
                            refreshLayout.onLoad(result.size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // The net-error tip shows on any failed page, even when earlier pages are
                        // already in the list.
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
                // The number is raised before the request, so initData asks for the next page.
                refreshLayout.pageNumber++;
                initData();
            }
        });
        mAdapter.setCallBack(new LingQuanAdapter.CallBack() {
            @Override
            public void onGet(int position) {
                GetCouponBody body = new GetCouponBody();
                // position indexes mData, the rows the adapter shows.
                body.setCouponId(mData.get(position).getId());
                showLoadingDialog();
                mineApi.getCoupon(body)
                        .compose(context.<EmptyDto>applySchedulers())
                        .subscribe(new RequestCallBack<EmptyDto>() {
                            @Override
                            public void success(EmptyDto result) {
                                dismissLoadingDialog();
                                onGetSuccess();
                            }

                            @Override
                            public void fail(int code, String msg) {
                                dismissLoadingDialog();
                                ToastUtils.showToast(context, code, msg);
                            }
                        });
            }
        });
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // tv_right is the only id bound to this method, so this is the only case.
            case R.id.tv_right://一键领取
                showLoadingDialog();
                // No body is sent; unlike getCoupon, this call names no coupon id.
                mineApi.getAllCoupon()
                        .compose(context.<EmptyDto>applySchedulers())
                        .subscribe(new RequestCallBack<EmptyDto>() {
                            @Override
                            public void success(EmptyDto result) {
                                dismissLoadingDialog();
                                onGetSuccess();
                            }

                            @Override
                            public void fail(int code, String msg) {
                                dismissLoadingDialog();
                                ToastUtils.showToast(context, code, msg);
                            }
                        });
                break;
        }
    }

    /**
     * After a take: the lists of my coupons reload, and so does this one (the server tells which
     * coupons are still on offer).
     */
    private void onGetSuccess() {
        showMessage("领取成功");
        // The event is posted before the reload, so it goes out even if the reload fails.
        EventBus.getDefault().post(new EventCenter(15));
        // Going back to page 1 makes the reply replace mData instead of appending to the pages
        // already loaded.
        refreshLayout.pageNumber = 1;
        initData();
    }
}
