/*
 * Shows the user's consultation comments as a paged list, with actions to open the consultation or
 * to write, view or delete a comment. initData requests the page held in refreshLayout.pageNumber,
 * and its callback replaces the list on page 1 or appends otherwise. Pull-to-refresh, reload,
 * delete and event code 46 all reset pageNumber to 1 first, while load-more increments it.
 * initListener needs mAdapter, which initFragment creates.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.Unbinder;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.HintDialog;
import com.fenteto.qihuang.ui.mine.adapter.EvaluateAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.OrderIdBody;
import com.library.body.PageBody;
import com.library.constant.EventCenter;
import com.library.dto.ConsultCommentCenterListDto;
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

public class EvaluateFragment extends BaseFragment {

    @BindView(R.id.listView) ListView listView;
    @BindView(R.id.refreshLayout) MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout) TipLayout tipLayout;
    Unbinder unbinder;
    /**
     * Backs the adapter; positions passed to the adapter callbacks index into this list.
     */
    private List<ConsultCommentCenterListDto> mData = new ArrayList<>();
    private EvaluateAdapter mAdapter;

    private MineApi mineApi = Http.http.createApi(MineApi.class);

    public EvaluateFragment() {}

    public static EvaluateFragment getInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        EvaluateFragment fragment = new EvaluateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_conpon;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Registers the fragment for events, which onEventComing handles.
        return true;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        mAdapter =new EvaluateAdapter(context,mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        final PageBody body = new PageBody();
        // The page number lives on the refresh layout, so every listener and callback shares one
        // counter.
        body.setPage(refreshLayout.pageNumber);
        showLoadingDialog();
        mineApi.getConsultCommentList(body).compose(context.<List<ConsultCommentCenterListDto>>applySchedulers())
        .subscribe(new RequestCallBack<List<ConsultCommentCenterListDto>>() {
            @Override
            public void success(List<ConsultCommentCenterListDto> result) {
                dismissLoadingDialog();
                // A null result leaves the list and tip layout untouched and ends the load as an
                // empty page.
                if (result != null) {
                    // Page 1 means a fresh load, so old rows are dropped; later pages append.
                    // Example: after pages 1 and 2 of 10 rows each, a refresh returning 10 rows
                    // leaves 10, not 30.
                    if (refreshLayout.pageNumber == 1) {
                        mData.clear();
                    }
                    mData.addAll(result);
                    mAdapter.notifyDataSetChanged();
                    // The empty view is chosen from the whole list, so an empty later page keeps
                    // the existing rows visible.
                    if (mData.size() == 0) {
                        tipLayout.showEmpty();
                    } else {
                        tipLayout.showContent();
                    }
                    // onLoad gets this page's row count so the layout can end its refresh or
                    // load-more; 0 is passed for a null result and -1 on failure.
                    refreshLayout.onLoad(result.size());
                } else {
                    refreshLayout.onLoad(0);
                }
            }
            @Override
            public void fail(int code, String msg) {
                dismissLoadingDialog();
                // Any failure switches to the network error view, even when earlier pages are on
                // screen.
                tipLayout.showNetError();
                ToastUtils.showToast(context,code,msg);
                refreshLayout.onLoad(-1);
            }
        });
    }

    @Override
    public void initListener() {
        mAdapter.setCallBack(new EvaluateAdapter.CallBack() {
            @Override
            public void onDetail(int postion) {
                Bundle bundle = new Bundle();
                // Each action reads mData at the tapped position, so the position must still match
                // the list as last shown.
                bundle.putString("id",mData.get(postion).getId());
                startActivity(bundle,WenzhengDetailActivity.class);
            }

            @Override
            public void onEvaluate(int postion) {
                Bundle bundle = new Bundle();
                bundle.putString("id",mData.get(postion).getId());
                // The whole row is passed as a Serializable besides its id.
                bundle.putSerializable("ConsultCommentCenterListDto",mData.get(postion));
                startActivity(bundle,WenzhengEvaluateActivity.class);
            }

            @Override
            public void onDeleteEvaluate(final int postion) {
                final HintDialog dialog = new HintDialog(context,"是否删除评价？");
                dialog.show();
                dialog.setListener(new HintDialog.CallBack() {
                    @Override
                    public void onCallBack() {
                        // Deletion runs only after the user confirms in the hint dialog.
                        deleteComment(postion);
                    }
                });
            }

            @Override
            public void onSeeEvaluate(int postion) {
                Bundle bundle = new Bundle();
                // This screen receives the row id under the key "orderId", unlike the others,
                // which use "id".
                bundle.putString("orderId",mData.get(postion).getId());
                startActivity(bundle,WenzhengEvaluateDetailActivity.class);
            }
        });
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                // Reload starts again from page 1, so the list is rebuilt rather than appended.
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incrementing before fetching makes initData request the next page.
                EvaluateFragment.this.refreshLayout.pageNumber++;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                EvaluateFragment.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });
    }

    private void deleteComment(final int postion) {
        final OrderIdBody body = new OrderIdBody();
        // The row id is read when the request is built, so the position must still be valid after
        // the dialog closes.
        body.setOrderId(mData.get(postion).getId());
        showLoadingDialog();
        mineApi.deleteComment(body).compose(context.<EmptyDto>applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto result) {
                        dismissLoadingDialog();
                        showMessage("删除成功");
                        // After deleting, the list reloads from page 1 instead of removing the row
                        // locally.
                        refreshLayout.pageNumber = 1;
                        initData();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context,code,msg);
                    }
                });
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        switch (eventCenter.getEventCode()){
            // Event code 46 triggers a reload from page 1.
            case 46:
                refreshLayout.pageNumber = 1;
                initData();
                break;
            default:
                break;
        }
    }

}
