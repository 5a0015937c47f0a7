/*
 * Shows the user's collected goods as a paged, pull-to-refresh list and lets them select items and
 * remove them from the collection. initData fetches the page held in refreshLayout.pageNumber, and
 * each trigger (first show, reload, refresh, load more, successful removal) sets that number
 * first, so page 1 replaces mData and later pages append to it. mData is the same list the adapter
 * displays, and the check flags live on its items; a load or an item toggle recomputes the
 * select-all icon from them, and the ll_check toggle sets it directly. An event with code 16
 * switches the adapter and bottom bar between browsing and selecting mode.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.HintDialog;
import com.fenteto.qihuang.ui.mine.adapter.CollectMallAdapter;
import com.fenteto.qihuang.ui.zhongyi.GoodsDetailActivity;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.CancleCollectBody;
import com.library.body.PageBody;
import com.library.constant.EventCenter;
import com.library.dto.EmptyDto;
import com.library.dto.RecommendListDto;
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
 * 收藏的商品
 */
public class CollectMallFragment extends BaseFragment {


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
     * Owned here and shared by reference with the adapter, so every change must be followed by
     * notifyDataSetChanged for the list to show it.
     */
    private List<RecommendListDto> mData = new ArrayList<>();
    private CollectMallAdapter mAdapter;
    private MineApi mineApi = Http.http.createApi(MineApi.class);
    /**
     * Set in onCreateView and used in onDestroyView; after unbinding, the bound view fields are
     * null.
     */
    Unbinder unbinder;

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
        // The adapter is created before the first load, so initData's success path can rely on
        // mAdapter being set.
        mAdapter = new CollectMallAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        PageBody dto = new PageBody();
        // The page sent is whatever the trigger left in pageNumber: 1 after a refresh or reload,
        // one more than before after a load more.
        dto.setPage(refreshLayout.pageNumber);
        showLoadingDialog();
        mineApi.getCollectGoodsList(dto)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<RecommendListDto>>() {
                    @Override
                    public void success(List<RecommendListDto> list) {
                        dismissLoadingDialog();
                        // The response can arrive after onDestroyView has unbound the views and
                        // nulled refreshLayout; returning here keeps the callback from touching
                        // them.
                        if (refreshLayout == null) return;
                        // A null list leaves mData and the tip layout untouched and ends the
                        // load as an empty page.
                        if (null != list) {
                            // Example: after a refresh pageNumber is 1, so 20 old items are
                            // cleared before the new page is added; on page 2 the new items are
                            // appended after them.
                            if (refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            mData.addAll(list);
                            mAdapter.notifyDataSetChanged();
                            // Decided on the whole list, not the page, so an empty page 3 still
                            // shows content when earlier pages had items.
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            // onLoad receives the size of this page alone, not of mData; the other
                            // branches pass 0 for a null list and -1 on failure.
                            refreshLayout.onLoad(list.size());
                            // Select-all shows as chosen only when every item is checked; with an
                            // empty mData the loop never clears flag, so the icon shows as chosen.
                            boolean flag = true;
                            for (int i = 0; i < mData.size(); i++) {
                                if (!mData.get(i).isCheck()) {
                                    flag = false;
                                    break;
                                }
                            }
                            if (flag) {
                                ivCheck.setImageResource(R.mipmap.ic_choose_s);
                            } else {
                                ivCheck.setImageResource(R.mipmap.ic_choose_n);
                            }
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String error) {
                        dismissLoadingDialog();
                        if (refreshLayout == null) return;
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, error);
                        // Unlike success, the failure path leaves mData as it was while the tip
                        // layout shows the network error.
                        refreshLayout.onLoad(-1);
                    }
                });

    }

    @Override
    public void initListener() {

        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                // Reload restarts from page 1 so the list is replaced rather than appended to.
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The listener parameter shadows the field, so the fragment's own layout is
                // reached through CollectMallFragment.this to reset its page number.
                CollectMallFragment.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 loaded, pageNumber becomes 3 and that page is
                // appended by initData.
                CollectMallFragment.this.refreshLayout.pageNumber += 1;
                initData();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // isShow is set by the code-16 event; in selecting mode a tap toggles the item's
                // check instead of opening it.
                if (mAdapter.isShow) {
                    mData.get(position).setCheck(!mData.get(position).isCheck());
                    mAdapter.notifyDataSetChanged();
                    boolean flag = true;
                    for (int i = 0; i < mData.size(); i++) {
                        if (!mData.get(i).isCheck()) {
                            flag = false;
                            break;
                        }
                    }
                    if (flag) {
                        ivCheck.setImageResource(R.mipmap.ic_choose_s);
                    } else {
                        ivCheck.setImageResource(R.mipmap.ic_choose_n);
                    }
                } else {
                    // Outside selecting mode the item's id is handed to the detail screen under
                    // the "goodsId" key.
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", mData.get(position).getId());
                    context.startActivity(bundle, GoodsDetailActivity.class);
                }
            }
        });

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding runs against the view the base class returns, so the bound fields exist from
        // here until onDestroyView.
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why the list callbacks check refreshLayout
        // before using views.
        unbinder.unbind();
    }

    /**
     * Both views reach this method through the binding class, and the switch tells them apart by
     * id.
     */
    @OnClick({R.id.btn_cancle, R.id.ll_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancle:
                // Collects the ids of checked items in list order; example: items A, B, C with A
                // and C checked give [A, C].
                List<String> ids = new ArrayList<>();
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isCheck()) {
                        ids.add(mData.get(i).getId());
                    }
                }
                // With nothing checked no dialog is shown and no request is made.
                if (ids.size() == 0) {
                    showMessage("请选择取消收藏的数据");
                    return;
                }
                HintDialog dialog = new HintDialog(context, "是否确定取消收藏？");
                dialog.show();
                // The removal runs only when the dialog reports confirmation, using the ids list
                // as it was built at the click.
                dialog.setListener(new HintDialog.CallBack() {
                    @Override
                    public void onCallBack() {
                        cancelCollect(ids);
                    }
                });
                break;
            case R.id.ll_check:
                // Toggle rule: if every item is checked all are unchecked, otherwise all are
                // checked; example: 2 of 3 checked makes all 3 checked. With an empty mData flag
                // stays true, no item changes and the icon turns unchosen.
                boolean flag = true;
                for (int i = 0; i < mData.size(); i++) {
                    if (!mData.get(i).isCheck()) {
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    for (int j = 0; j < mData.size(); j++) {
                        mData.get(j).setCheck(false);
                    }
                    ivCheck.setImageResource(R.mipmap.ic_choose_n);
                } else {
                    for (int j = 0; j < mData.size(); j++) {
                        mData.get(j).setCheck(true);
                    }
                    ivCheck.setImageResource(R.mipmap.ic_choose_s);
                }
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void cancelCollect(List<String> ids) {
        CancleCollectBody dto = new CancleCollectBody();
        dto.setTargetIds(ids);
        dto.setType(4);
        showLoadingDialog();
        mineApi.cancelCollect(dto).compose(context.applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto dto) {
                        dismissLoadingDialog();
                        // After a successful removal the list is fetched again from page 1, so the
                        // removed items drop out and mData is rebuilt from the server's response.
                        refreshLayout.pageNumber = 1;
                        initData();
                    }

                    @Override
                    public void fail(int code, String error) {
                        // On failure the list and its check marks stay as they were, so the user
                        // can retry.
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, error);
                    }
                });

    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Only events with code 16 are handled; their data must be a Boolean, since null or
        // another type fails the unboxing or the cast.
        if (eventCenter.getEventCode() == 16) {
            boolean isShow = (boolean) eventCenter.getData();
            mAdapter.isShow = isShow;
            // The bottom bar holding the select-all toggle and cancel button is visible only in
            // selecting mode.
            if (isShow) {
                llBottom.setVisibility(View.VISIBLE);
            } else {
                llBottom.setVisibility(View.GONE);
            }
            mAdapter.notifyDataSetChanged();
        }
    }
}
