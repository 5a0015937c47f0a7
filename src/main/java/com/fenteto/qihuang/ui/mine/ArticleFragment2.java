/*
 * Pages the user's favourite articles into mData through ArticleAdapter, with MySmartRefreshLayout
 * driving refresh and load-more through its pageNumber. Each row's check flag lives on its
 * ArticlePraiseDto, so select-all, the check icon and cancel all read and write mData directly.
 * The edit flag arrives in onEventComing and sets the adapter's isShow and the bottom bar's
 * visibility, which changes what a row tap does. After favourites are cancelled, the list goes
 * back to page 1 and reloads from the server.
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

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.HintDialog;
import com.fenteto.qihuang.ui.mine.adapter.ArticleAdapter;
import com.fenteto.qihuang.ui.zhongyi.ArtitcleDetailActivity;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.CancleCollectBody;
import com.library.body.PageBody;
import com.library.constant.EventCenter;
import com.library.dto.ArticlePraiseDto;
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

/**
 * The favourite articles (the "资讯" tab of CollectActivity). Event 16 turns the edit mode on or
 * off: rows then toggle their check, and the bottom bar selects all or cancels the favourites of
 * the checked ones (collect type 1, articles).
 */
public class ArticleFragment2 extends BaseFragment {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.btn_cancle)
    Button btnCancle;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Holds every loaded page in order; the adapter reads the same list.
     */
    private List<ArticlePraiseDto> mData = new ArrayList<>();
    private ArticleAdapter mAdapter;
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_article;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        mAdapter = new ArticleAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    /**
     * Asks for the page in refreshLayout.pageNumber: page 1 replaces the list, later pages append.
     */
    private void initData() {
        PageBody body = new PageBody();
        body.setPage(refreshLayout.pageNumber);
        showLoadingDialog();
        mineApi.getCollectedList(body)
                .compose(context.<List<ArticlePraiseDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<ArticlePraiseDto>>() {
                    @Override
                    public void success(List<ArticlePraiseDto> result) {
                        dismissLoadingDialog();
                        // A null result leaves mData and the tip view untouched and reports 0 to
                        // the refresh layout.
                        if (result != null) {
                            // For example, 10 rows on page 1 and then 5 on page 2 give 15 rows; a
                            // refresh back to page 1 drops the list to that page's rows.
                            if (refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            mData.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            // The refresh layout is told how many rows this page had; fail reports
                            // -1 instead.
                            refreshLayout.onLoad(result.size());
                            // Re-evaluated after each load, since the new rows change whether
                            // every row is checked.
                            showCheckAll();
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // On failure mData keeps its rows, while the tip view switches to the
                        // error state, whose reload starts over at page 1.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                        refreshLayout.onLoad(-1);
                    }
                });
    }

    /**
     * The select-all mark is on when every row is checked (and so on an empty list).
     */
    private boolean isAllChecked() {
        for (int i = 0; i < mData.size(); i++) {
            if (!mData.get(i).isCheck()) {
                return false;
            }
        }
        return true;
    }

    private void showCheckAll() {
        ivCheck.setImageResource(isAllChecked() ? R.mipmap.ic_choose_s : R.mipmap.ic_choose_n);
    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                // Reload and pull-to-refresh both reset to page 1, so the next success replaces
                // the list.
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
                // Load-more advances the page before asking, so a success appends that next page.
                refreshLayout.pageNumber++;
                initData();
            }
        });
        mAdapter.setCallBack(new ArticleAdapter.CallBack() {
            @Override
            public void onDetail(int position) {
                // In edit mode a tap checks or unchecks the row instead of opening the article.
                if (mAdapter.isShow) {
                    // Flips only this row, then redraws and recomputes the select-all icon. With 3
                    // rows of which 2 are checked, checking the third turns the icon to
                    // ic_choose_s.
                    mData.get(position).setCheck(!mData.get(position).isCheck());
                    mAdapter.notifyDataSetChanged();
                    showCheckAll();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mData.get(position).getId());
                    startActivity(bundle, ArtitcleDetailActivity.class);
                }
            }
        });
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Event 16 carries the edit flag of CollectActivity's right button.
        if (eventCenter.getEventCode() == 16) {
            // The event's data must be a Boolean; a null or another type throws when it is cast
            // and unboxed.
            boolean show = (Boolean) eventCenter.getData();
            mAdapter.isShow = show;
            llBottom.setVisibility(show ? View.VISIBLE : View.GONE);
            // Redrawing lets the rows pick up the new isShow value.
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.ll_check, R.id.btn_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_check:
                // Select-all toggles against the current state: if every row is checked all become
                // unchecked, otherwise all become checked, so 2 of 3 checked gives 3 of 3. On an
                // empty list isAllChecked is true, check is false and nothing changes.
                boolean check = !isAllChecked();
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setCheck(check);
                }
                showCheckAll();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_cancle:
                // Final so the dialog callback can use the ids collected now, at the moment cancel
                // is tapped.
                final List<String> ids = new ArrayList<>();
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isCheck()) {
                        ids.add(mData.get(i).getId());
                    }
                }
                // With nothing checked, no dialog is shown and no request is made.
                if (ids.size() == 0) {
                    showMessage("请选择取消收藏的数据");
                    return;
                }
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
     * 取消收藏选中的资讯
     */
    private void cancelCollect(List<String> ids) {
        CancleCollectBody body = new CancleCollectBody();
        body.setTargetIds(ids);
        body.setType(1);
        showLoadingDialog();
        mineApi.cancelCollect(body)
                .compose(context.<EmptyDto>applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto result) {
                        dismissLoadingDialog();
                        // Success resets to page 1 and reloads, so the removed articles disappear
                        // and the rest keep their order; the edit mode is left as it was.
                        refreshLayout.pageNumber = 1;
                        initData();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // On failure nothing is reloaded and the check marks stay, so the user can
                        // retry.
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }
}
