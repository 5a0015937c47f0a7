/*
 * Lists one doctor's comments page by page. initData requests, for the doctor in doctorId, the
 * page number held by refreshLayout and merges the result into mData, which EvaluateListAdapter
 * renders. Pull-to-refresh and the tip layout's reload reset that number to 1, load-more
 * increments it, and each then calls initData again. Page 1 replaces the list and later pages
 * append to it, while tipLayout switches between the content, empty and network-error states.
 */
package com.fenteto.qihuang.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.HomeApi;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.adapter.MBaseAdapter;
import com.library.body.GetCommentListBody;
import com.library.dto.GetCommentListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.GlideUtil;
import com.library.widget.CircleImageView;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 问诊评价: the paged consultation comments of the doctor in the extra "doctorId".
 */
public class DoctorEvaluateActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    private String doctorId;
    /**
     * Changed in place only inside initData's success callback, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<GetCommentListDto> mData = new ArrayList<>();
    private EvaluateListAdapter mAdapter;
    private HomeApi homeApi = Http.http.createApi(HomeApi.class);

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        doctorId = bundle.getString("doctorId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_evaluate;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("问诊评价");
        mAdapter = new EvaluateListAdapter(context, mData);
        listView.setAdapter(mAdapter);
        // The first request uses whatever page number refreshLayout starts with.
        initData();
    }

    private void initData() {
        GetCommentListBody body = new GetCommentListBody();
        body.setDoctorId(doctorId);
        // The page is read at request time, so callers set pageNumber before calling initData.
        body.setPage(refreshLayout.pageNumber);
        showLoadingDialog();
        homeApi.getCommentList(body).compose(context.<List<GetCommentListDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<GetCommentListDto>>() {
                    @Override
                    public void success(List<GetCommentListDto> result) {
                        dismissLoadingDialog();
                        if (result != null) {
                            // Clearing on page 1 makes a refresh replace rows rather than
                            // duplicate them: page 1 with 10 rows, then page 2 with 10, gives 20,
                            // and a later refresh to page 1 gives 10 again.
                            if (refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            mData.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            // Emptiness is judged on the whole list, so an empty later page still
                            // shows content when earlier pages had rows.
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            // Reports the page size to refreshLayout; a null result reports 0 and
                            // leaves the list and the tip state untouched, and a failure reports
                            // -1.
                            refreshLayout.onLoad(result.size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // The network-error state is set on any failure, whatever page was being
                        // loaded.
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
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Qualified with the activity because the callback's parameter of the same name
                // shadows the field.
                DoctorEvaluateActivity.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is incremented before the request that reads it.
                DoctorEvaluateActivity.this.refreshLayout.pageNumber++;
                initData();
            }
        });
    }

    /**
     * One comment: the user's avatar and name, the time, the score and the text.
     */
    static class EvaluateListAdapter extends MBaseAdapter<GetCommentListDto> {

        EvaluateListAdapter(Context context, List<GetCommentListDto> datas) {
            super(context, datas, R.layout.item_doctor_evaluate);
        }

        /**
         * Left empty; every row's views are looked up and filled in holderView on each call.
         */
        @Override
        protected void newView(View view, int pos) {
        }

        @Override
        protected void holderView(View view, GetCommentListDto itemObject, int pos) {
            CircleImageView ivAvart = view.findViewById(R.id.iv_evaluate_avart);
            TextView tvName = view.findViewById(R.id.tv_evaluate_name);
            TextView tvTime = view.findViewById(R.id.tv_evaluate_time);
            TextView tvGrade = view.findViewById(R.id.tv_evaulate_grade);
            TextView tvContent = view.findViewById(R.id.tv_evaluate_content);
            // Without an app user the avatar and name views are left as they are; the time, score
            // and content are always set.
            if (itemObject.getAppUser() != null) {
                GlideUtil.loadPicture(itemObject.getAppUser().getAvatar(), ivAvart);
                tvName.setText(itemObject.getAppUser().getName());
            }
            tvTime.setText(itemObject.getCreateTime());
            tvGrade.setText(itemObject.getScore());
            tvContent.setText(itemObject.getContent());
        }
    }
}
