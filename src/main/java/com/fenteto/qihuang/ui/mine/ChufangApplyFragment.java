/*
 * Shows a paged list of review records for one status tab, loaded from MineApi.getReviewList into
 * mData, which the adapter reads directly. The status given to getInstance travels in the fragment
 * arguments and is read again on every load. refreshLayout.pageNumber is the shared page cursor:
 * refresh, reload and the two handled event codes reset it to 1, and load-more increments it, each
 * before calling initData. Row callbacks open the detail, payment or apply screen with the row's
 * ids in a Bundle.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.mine.adapter.ChufangApplyAdapter;
import com.fenteto.qihuang.ui.zhongyi.ApplyChufangActivity;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.StatusPageBody;
import com.library.constant.EventCenter;
import com.library.dto.ReviewListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ChufangApplyFragment extends BaseFragment {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    private ChufangApplyAdapter mAdapter;
    /**
     * Shared with the adapter, which is built on this same list, so changes show after
     * notifyDataSetChanged.
     */
    private List<ReviewListDto> mData = new ArrayList<>();
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    /**
     * The status is kept in the arguments Bundle rather than in a field, and initData reads it
     * back on each request.
     */
    public static ChufangApplyFragment getInstance(int status) {
        ChufangApplyFragment sf = new ChufangApplyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        mAdapter = new ChufangApplyAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        StatusPageBody body = new StatusPageBody();
        body.setPage(refreshLayout.pageNumber);
        // Status 1 sends no status filter; any other value is sent as its decimal string, for
        // example 3 becomes "3".
        if (getArguments().getInt("status") != 1) {
            body.setStatus(getArguments().getInt("status") + "");
        }
        showLoadingDialog();
        mineApi.getReviewList(body).compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<ReviewListDto>>() {
                    @Override
                    public void success(List<ReviewListDto> data) {
                        dismissLoadingDialog();
                        // onDestroyView nulls the bound views, so a response that arrives
                        // afterwards is dropped here, after the dialog is dismissed.
                        if (refreshLayout == null || tipLayout == null) return;
                        // A null body leaves the list and the tip layout unchanged and ends the
                        // load as an empty page.
                        if (data != null) {
                            // Only the first page replaces the list; later pages append. For
                            // example, page 2 with 10 rows adds them after the page-1 rows and
                            // reports 10 to onLoad.
                            if (refreshLayout.pageNumber == 1) mData.clear();
                            mData.addAll(data);
                            mAdapter.notifyDataSetChanged();
                            // The empty tip depends on the whole list, so an empty later page
                            // keeps the content shown.
                            if (mData.size() == 0)
                                tipLayout.showEmpty();
                            else
                                tipLayout.showContent();
                            refreshLayout.onLoad(data.size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        if (refreshLayout == null || tipLayout == null) return;
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                        // Reports -1, a value the success path never passes, since sizes there are
                        // 0 or more.
                        refreshLayout.onLoad(-1);
                    }
                });
    }

    @Override
    public void initListener() {
        mAdapter.setCallBack(new ChufangApplyAdapter.CallBack() {
            @Override
            public void onDetail(int position) {
                Bundle bundle = new Bundle();
                // position indexes mData directly, so it has to match the adapter's row order over
                // the same list.
                bundle.putString("id", mData.get(position).getId());
                startActivity(bundle, ChufangDanDetailActivity.class);
            }

            @Override
            public void onBuy(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("reviewId", mData.get(position).getId());
                startActivity(bundle, YaodanPayActivity.class);
            }

            @Override
            public void onApply(int position) {
                Bundle bundle = new Bundle();
                // Only the first drug entry of the record is passed on, as its quantity and its
                // SKU id.
                bundle.putString("num", mData.get(position).getPrescriptionDrugGoods().get(0).getNum());
                bundle.putString("id", mData.get(position).getPrescriptionDrugGoods().get(0).getGoodsSku().getId());
                startActivity(bundle, ApplyChufangActivity.class);
            }
        });
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                // Restarting at page 1 makes the success path clear the list instead of appending.
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The parameter shadows the field, so the outer instance is named explicitly; the
                // page is advanced before the request so that the result is appended.
                ChufangApplyFragment.this.refreshLayout.pageNumber++;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ChufangApplyFragment.this.refreshLayout.pageNumber = 1;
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
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so that onDestroyView can null the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        switch (eventCenter.getEventCode()) {
            // Either event code restarts the list from page 1.
            case 18:
            case 4444:
                refreshLayout.pageNumber = 1;
                initData();
                break;
        }
    }
}
