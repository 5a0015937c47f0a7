/*
 * Shows a paged list of the user's consultations, fetched with the after-sale flag set, and lets
 * the user open one or start an after-sale request from it. initData builds each request from
 * refreshLayout.pageNumber. Refresh, the reload tip and event code 74 set that number to 1 before
 * calling it, and load-more increments it first. A page-1 result replaces mData and later pages
 * append to it. The adapter shares that same list, so notifyDataSetChanged is enough to redraw.
 * Item callbacks read mData by position to build the bundles for the next screens.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.Unbinder;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.mine.adapter.SelectWenzhengAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.DoctorConsultListBody;
import com.library.constant.EventCenter;
import com.library.dto.ConsultCommentCenterListDto;
import com.library.dto.DoctorConsultListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SelectWenzhengAfterFragment extends BaseFragment {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    Unbinder unbinder;

    /**
     * Same list instance handed to the adapter; it is cleared and filled in place and never
     * reassigned, so the adapter keeps seeing it.
     */
    private List<DoctorConsultListDto> mData;
    private SelectWenzhengAdapter mAdapter;
    private MineApi mineApi;

    public SelectWenzhengAfterFragment() {
        mData = new ArrayList<>();
        mineApi = Http.http.createApi(MineApi.class);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }



    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_wenzheng_after;
    }

    @Override
    public void initFragment(Bundle bundle) {
        // The adapter gets the same mData list, so later fills in success show up after
        // notifyDataSetChanged without creating a new adapter.
        mAdapter=new SelectWenzhengAdapter(context,mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        DoctorConsultListBody body=new DoctorConsultListBody();

        body.setAfterSale(true);
        // The page comes from the refresh layout's counter, so this request fetches whatever page
        // the caller last set there.
        body.setPage(refreshLayout.pageNumber);
        mineApi.getMyConsultList(body).compose(context.<List<DoctorConsultListDto>>applySchedulers()).
                subscribe(new RequestCallBack<List<DoctorConsultListDto>>() {
                    @Override
                    public void success(List<DoctorConsultListDto> doctorConsultListDtos) {
                        dismissLoadingDialog();
                        // A null result leaves the list and the tip layout as they were and ends
                        // the load as an empty page.
                        if (null!=doctorConsultListDtos){
                            // Clearing only on page 1 makes refreshes replace the list while
                            // load-more appends. With 10 rows shown, a page-2 result of 5 gives 15
                            // rows, but a page-1 result of 5 gives 5.
                            if (refreshLayout.pageNumber==1){
                                mData.clear();
                            }
                            mData.addAll(doctorConsultListDtos);
                            mAdapter.notifyDataSetChanged();
                            // Emptiness is judged on the whole list, not on this page, so an empty
                            // page 3 still shows content if earlier pages had rows.
                            if (mData.size()==0){
                                tipLayout.showEmpty();
                            }else {
                                tipLayout.showContent();
                            }
                            // The page's own size is reported to the refresh layout, not the list
                            // total.
                            refreshLayout.onLoad(doctorConsultListDtos.size());
                        }else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // The tip layout switches to its network-error state even when earlier
                        // pages are already in mData; its reload handler restarts at page 1.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                        // Passes -1 rather than a row count, unlike the 0 used for a null result.
                        refreshLayout.onLoad(-1);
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
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                SelectWenzhengAfterFragment.this.refreshLayout.pageNumber=1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is built, since initData reads it from
                // the refresh layout.
                SelectWenzhengAfterFragment.this.refreshLayout.pageNumber++;
                initData();
            }
        });
        mAdapter.setCallBack(new SelectWenzhengAdapter.CallBack() {
            @Override
            public void onDetail(int position) {
                Bundle bundle=new Bundle();
                // position indexes mData directly, so the adapter's rows must stay in the same
                // order as mData.
                bundle.putString("id",mData.get(position).getId());
                startActivity(bundle,WenzhengDetailActivity.class);
            }

            @Override
            public void onApply(int position) {
                // The consultation is copied field by field into a ConsultCommentCenterListDto,
                // passed as a Serializable extra; any field not set here keeps that class's
                // default.
                ConsultCommentCenterListDto dto=new ConsultCommentCenterListDto();
                dto.setDoctor(mData.get(position).getDoctor());
                dto.setOrderSn(mData.get(position).getOrderSn());
                dto.setOrderTime(mData.get(position).getOrderTime());
                dto.setAppointmentTime(mData.get(position).getAppointmentTime());
                dto.setAfterSale(mData.get(position).isAfterSale());
                dto.setTotalFee(mData.get(position).getTotalFee());
                dto.setCanAfterConsult(mData.get(position).isCanAfterConsult());
                dto.setDescription(mData.get(position).getDescription());
                dto.setId(mData.get(position).getId());
                dto.setType(mData.get(position).getType());
                dto.setStatus(mData.get(position).getStatus());
                Bundle bundle=new Bundle();
                bundle.putSerializable("ConsultCommentCenterListDto",dto);
                startActivity(bundle,WenzhengAfterActivity.class);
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
                SelectWenzhengAfterFragment.this.refreshLayout.pageNumber++;
                initData();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                SelectWenzhengAfterFragment.this.refreshLayout.pageNumber = 1;
                initData();
            }
        }); }




    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Code 74 restarts the list from page 1; other codes get only the base class handling
        // above.
        if (eventCenter.getEventCode()==74){
            refreshLayout.pageNumber=1;
            initData();
        }
    }
}
