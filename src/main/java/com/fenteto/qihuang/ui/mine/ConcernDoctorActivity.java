/*
 * Lists the doctors the user follows, in pages, and lets them open a doctor's detail or toggle
 * following from a row. initData loads the page held in refreshLayout.pageNumber; reload and
 * refresh set it to 1 and load more adds one before calling it. The adapter shares mData and
 * reports row actions through its callback by position. A follow toggle sends the opposite of the
 * row's current state and, only after the server accepts, flips the row's flag locally without
 * reloading the list.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.home.DoctorDetailActivity;
import com.fenteto.qihuang.ui.mine.adapter.ConcernDoctorAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.FollowDoctorBody;
import com.library.body.PageBody;
import com.library.dto.EmptyDto;
import com.library.dto.FollowListDto;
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
 * 我关注的专家
 */
public class ConcernDoctorActivity extends BaseActivity {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    /**
     * Shared by reference with the adapter; changes show only after notifyDataSetChanged.
     */
    private List<FollowListDto> mData = new ArrayList<>();
    private ConcernDoctorAdapter mAdapter;
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @Override
    public int getLayoutId() {
        return R.layout.activity_referesh_list;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("我关注的专家");
        // The list is bound to mData before the first request, so the success callback can notify
        // the adapter.
        mAdapter = new ConcernDoctorAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    /**
     * Same paging rule as the goods list. Page 1 replaces mData and later pages append. A null
     * list leaves mData unchanged and ends the load as an empty page.
     */
    private void initData() {
        PageBody dto = new PageBody();
        dto.setPage(refreshLayout.pageNumber);
        showLoadingDialog();
        mineApi.getFollowList(dto)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<FollowListDto>>() {
                    @Override
                    public void success(List<FollowListDto> list) {
                        dismissLoadingDialog();
                        if (null != list) {
                            if (refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            mData.addAll(list);
                            mAdapter.notifyDataSetChanged();
                            // Emptiness is judged on all loaded rows, so an empty later page still
                            // shows content.
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            refreshLayout.onLoad(list.size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String error) {
                        dismissLoadingDialog();
                        // On failure the loaded rows stay in mData while the tip layout switches
                        // to the network error.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, error);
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
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The listener parameter shadows the field, so the activity's layout is named
                // through ConcernDoctorActivity.this.
                ConcernDoctorActivity.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 the next load requests page 3 and appends it.
                ConcernDoctorActivity.this.refreshLayout.pageNumber += 1;
                initData();
            }
        });
        mAdapter.setCallBack(new ConcernDoctorAdapter.CallBack() {
            @Override
            public void onDetail(int position) {
                Bundle bundle = new Bundle();
                // The detail screen receives the row's id under the "doctorId" key.
                bundle.putString("doctorId", mData.get(position).getId());
                startActivity(bundle, DoctorDetailActivity.class);
            }

            @Override
            public void onConcern(int position) {
                // The request carries the target state rather than a toggle: a followed row sends
                // false, an unfollowed one sends true.
                FollowDoctorBody dto = new FollowDoctorBody();
                dto.setDoctorId(mData.get(position).getId());
                if (mData.get(position).isFollow()) {//关注中，点击后取消关注
                    dto.setFollow(false);
                } else {//未关注，点击后关注
                    dto.setFollow(true);
                }
                showLoadingDialog();
                mineApi.followDoctor(dto)
                        .compose(context.applySchedulers())
                        .subscribe(new RequestCallBack<EmptyDto>() {
                            @Override
                            public void success(EmptyDto dto) {
                                dismissLoadingDialog();
                                // The flag is flipped only on success, so a failed request leaves
                                // the row showing its old state; an unfollowed doctor stays in the
                                // list until the next refresh.
                                FollowListDto listDto = mData.get(position);
                                listDto.setFollow(!mData.get(position).isFollow());
                                mAdapter.notifyDataSetChanged();
                                // The message is chosen from the state after the flip; example: a
                                // row that was followed becomes unfollowed and shows "取消关注成功".
                                if (mData.get(position).isFollow()) {
                                    showMessage("关注成功");
                                } else {
                                    showMessage("取消关注成功");
                                }
                            }

                            @Override
                            public void fail(int code, String error) {
                                dismissLoadingDialog();
                                ToastUtils.showToast(context, code, error);
                            }
                        });

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to views in the activity's window after the base onCreate has
        // run.
        ButterKnife.bind(this);
    }
}
