/*
 * Lists the user's coupons for the status given to getInstance, one page per request, with
 * pull-to-refresh, load-more and a tip layout for empty and error states. Every load goes through
 * initData, which sends refreshLayout.pageNumber and the status to MineApi. Page 1 replaces mData
 * and later pages append to it. Reload, refresh and event code 15 reset pageNumber to 1 before
 * loading, while load-more increments it first, so callers must set pageNumber before calling
 * initData.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.Unbinder;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.mine.adapter.ConponAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.MyCouponListBody;
import com.library.constant.EventCenter;
import com.library.dto.MyCouponListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseFragment {


    Unbinder unbinder;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    /**
     * Accumulated coupons across loaded pages, shared with the adapter.
     */
    private List<MyCouponListDto> mData = new ArrayList<>();
    private ConponAdapter mAdapter;
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    /**
     * Stores status in the arguments, where initFragment and initData read it; CouponActivity
     * passes 1 or 2.
     */
    public static CouponFragment getInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initFragment(Bundle savedInstanceState) {

        tipLayout.setEmptyText("竟然一点优惠券都没有");
        mAdapter = new ConponAdapter(context, mData);
        // The adapter gets the same status that is sent with each request.
        mAdapter.status = getArguments().getInt("status");
        listView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        MyCouponListBody body = new MyCouponListBody();
        // Requests whatever page number the caller left on the refresh layout.
        body.setPage(refreshLayout.pageNumber);
        body.setStatus(getArguments().getInt("status"));
        showLoadingDialog();
        mineApi.getMyCouponList(body)
                .compose(applySchedulers())
                .subscribe(new RequestCallBack<List<MyCouponListDto>>() {
                    @Override
                    public void success(List<MyCouponListDto> myCouponListDto) {
                        dismissLoadingDialog();
                        // A null list leaves the data unchanged and ends the load as an empty
                        // page.
                        if (myCouponListDto != null) {
                            // Example: after pages 1 and 2 have loaded, a refresh resets
                            // pageNumber to 1, so the list is cleared and the fresh page replaces
                            // it instead of being appended.
                            if (refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            mData.addAll(myCouponListDto);
                            mAdapter.notifyDataSetChanged();
                            // Empty or content is decided from the whole accumulated list, not
                            // just this page.
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            // Reports how many items arrived so the refresh layout can end its
                            // refresh or load-more; failure reports -1.
                            refreshLayout.onLoad(myCouponListDto.size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                        // On failure the list keeps its data but the tip layout switches to the
                        // network-error view, whose reload starts again from page 1.
                        tipLayout.showNetError();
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
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advances to the next page before loading, so the result is appended to mData.
                refreshLayout.pageNumber += 1;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshLayout.pageNumber = 1;
                initData();
            }
        });

    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Event code 15 reloads from the first page.
        if (eventCenter.getEventCode() == 15) {
            refreshLayout.pageNumber = 1;
            initData();
        }
    }


    @Override
    protected boolean isBindEventBusHere() {
        // Returning true opts this fragment into the events delivered to onEventComing.
        return true;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_conpon;
    }
}
