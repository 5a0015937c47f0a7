/*
 * Shows the user's collected videos from MineApi.getCollectList as a paged list and adds a
 * selection mode for cancelling collections in bulk. Paging works through the page number on
 * refreshLayout: refresh and reload reset it to 1, load-more increments it, and page 1 replaces
 * mData while later pages append. An event with code 16 carries a Boolean that sets the adapter's
 * isShow flag and shows or hides the bottom bar. While isShow is set, a row tap toggles that row's
 * check flag instead of opening details, and the select-all icon is recomputed after each such
 * change. Cancelling sends the checked ids to MineApi.cancelCollect and reloads from page 1 on
 * success.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.HintDialog;
import com.fenteto.qihuang.ui.home.adapter.VIdeoAdapter;
import com.fenteto.qihuang.ui.home.adapter.VideoDetailActivity;
import com.fenteto.qihuang.ui.home.adapter.VideoPayActivity;
import com.fenteto.qihuang.ui.zhongyi.VideoCourseActivity2;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.CancleCollectBody;
import com.library.body.PageBody;
import com.library.constant.EventCenter;
import com.library.dto.EmptyDto;
import com.library.dto.PraiseListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment2 extends BaseFragment {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    /**
     * Icon of the select-all row; it shows ic_choose_s only when the last check found no unchecked
     * row in mData.
     */
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.btn_cancle)
    Button btnCancle;
    /**
     * Holds the select-all row and the cancel button; visible only while selection mode is on.
     */
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    Unbinder unbinder;
    /**
     * Each PraiseListDto carries its own check flag, so selection survives adapter redraws, but a
     * page-1 reload replaces the DTOs and earlier checks go with them.
     */
    private List<PraiseListDto> mData = new ArrayList<>();
    private VIdeoAdapter mAdapter;

    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_article;
    }

    @Override
    public void initFragment(Bundle bundle) {
        mAdapter = new VIdeoAdapter(context, mData);
        listView.setAdapter(mAdapter);

        initData();
    }

    private void initData() {
        PageBody body = new PageBody();
        // Uses the page number held on the refresh layout, which the listeners set before calling
        // here.
        body.setPage(refreshLayout.pageNumber);

        showLoadingDialog();
        mineApi.getCollectList(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<PraiseListDto>>() {
                    @Override
                    public void success(List<PraiseListDto> result) {
                        dismissLoadingDialog();
                        if (result != null) {
                            // Page 1 replaces the rows and later pages append, so checks on
                            // earlier pages survive a load-more.
                            if (refreshLayout.pageNumber == 1) mData.clear();
                            mData.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            refreshLayout.onLoad(result.size());

                            //如果全部选中，则设置ivCheck为选中的图标
                            boolean check = true;
                            // Stops at the first unchecked row. With an empty list the loop never
                            // runs, check stays true and the selected icon is shown. Appending a
                            // page whose rows are unchecked turns the icon back to unselected,
                            // even if every earlier row was checked.
                            for (int i = 0; i < mData.size(); i++) {
                                if (!mData.get(i).isCheck()) {
                                    check = false;
                                    break;
                                }
                            }
                            if (check) {
                                ivCheck.setImageResource(R.mipmap.ic_choose_s);
                            } else {
                                ivCheck.setImageResource(R.mipmap.ic_choose_n);
                            }
                        } else {
                            // A null result leaves the rows, the tip layout and the select-all
                            // icon unchanged.
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // The error state replaces the content view even if pages are already
                        // loaded, and the rows and their checks stay in mData.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                        refreshLayout.onLoad(-1);
                    }
                });
    }

    @Override
    public void initListener() {
        //断网重试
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
                // The listener's parameter shadows the field, so the qualified reference is needed
                // to reach this fragment's layout.
                VideoFragment2.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so initData asks for the following page.
                VideoFragment2.this.refreshLayout.pageNumber++;
                initData();
            }
        });
        mAdapter.setCallBack(new VIdeoAdapter.CallBack() {
            @Override
            public void onEnter(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("coverImg", mData.get(position).getCoverImage());
                bundle.putString("videoId", mData.get(position).getId());
                startActivity(bundle, VideoCourseActivity2.class);
            }

            @Override
            public void onDetail(int position) {
                // In selection mode a row tap flips that row's flag. For example, with three rows
                // where two are checked, checking the third leaves the loop below finding none
                // unchecked, so the icon switches to ic_choose_s.
                if (mAdapter.isShow) {
                    mData.get(position).setCheck(!mData.get(position).isCheck());
                    mAdapter.notifyDataSetChanged();

                    boolean check = true;
                    for (int i = 0; i < mData.size(); i++) {
                        if (!mData.get(i).isCheck()) {
                            check = false;
                            break;
                        }
                    }
                    if (check) {
                        ivCheck.setImageResource(R.mipmap.ic_choose_s);
                    } else {
                        ivCheck.setImageResource(R.mipmap.ic_choose_n);
                    }
                } else {
                    // Outside selection mode the same tap opens the detail screen with the row's
                    // id.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mData.get(position).getId());
                    startActivity(bundle, VideoDetailActivity.class);
                }
            }

            @Override
            public void onBuy(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("targetId", mData.get(position).getId());
                context.startActivity(bundle, VideoPayActivity.class);
            }
        });
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Only code 16 is handled here; its data is cast to Boolean and unboxed, so it must be a
        // non-null Boolean.
        if (eventCenter.getEventCode() == 16) {
            boolean show = (Boolean) eventCenter.getData();
            mAdapter.isShow = show;//是否展示选择框
            if (show) {
                llBottom.setVisibility(View.VISIBLE);
            } else {
                llBottom.setVisibility(View.GONE);
            }
            // Redraws so the rows pick up the adapter's new isShow value.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @OnClick({R.id.ll_check, R.id.btn_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_check://全选
                // Acts as a toggle over the whole list. For example, two of three rows checked
                // becomes three checked, and a second tap clears all three. An empty list takes
                // the clearing branch, so only the icon changes.
                boolean check = true;
                for (int i = 0; i < mData.size(); i++) {
                    if (!mData.get(i).isCheck()) {
                        check = false;
                        break;
                    }
                }
                if (check) {//当前全选状态为选中时 则点击取消全部全选
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setCheck(false);
                    }
                    ivCheck.setImageResource(R.mipmap.ic_choose_n);
                } else {//当前不是选中状态 则点击全选
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setCheck(true);
                    }
                    ivCheck.setImageResource(R.mipmap.ic_choose_s);
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_cancle:
                // Collects the ids of checked rows in list order; unchecked rows are left out.
                List<String> ids = new ArrayList<>();
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isCheck()) {
                        ids.add(mData.get(i).getId());
                    }
                }
                // With nothing checked the user only gets a message; no dialog is shown and no
                // request is made.
                if (ids.size() == 0) {
                    showMessage("请选择取消收藏的数据");
                    return;
                }
                // The request is sent only from the dialog's callback, after the user confirms;
                // ids is captured by the callback and must stay effectively final.
                HintDialog dialog = new HintDialog(context, "是否确定取消收藏？");
                dialog.show();
                dialog.setListener(new HintDialog.CallBack() {
                    @Override
                    public void onCallBack() {
                        cancelCollect(ids);
                    }
                });
                break;
        }
    }

    /**
     * 取消收藏选中的视频
     */
    private void cancelCollect(List<String> ids) {
        // Sends all checked ids in one request with type fixed at 2; mData is not edited locally.
        CancleCollectBody body = new CancleCollectBody();
        body.setTargetIds(ids);
        body.setType(2);
        showLoadingDialog();
        mineApi.cancelCollect(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto result) {
                        dismissLoadingDialog();
                        // On success the list is rebuilt from a fresh page-1 response rather than
                        // having the cancelled rows removed in place.
                        refreshLayout.pageNumber = 1;
                        initData();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // On failure the rows and their check flags stay as they were, so the user
                        // can press cancel again.
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }
}
