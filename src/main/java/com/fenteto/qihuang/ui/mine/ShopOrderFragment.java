/*
 * Lists one kind of shop order (the "orderType" argument) as a paged list, with a horizontal row
 * of seven status labels for filtering. Three fields are shared by every path: status (the chosen
 * label index), refreshLayout.pageNumber, and mData, which backs the list adapter. Every trigger
 * (label tap, reload, pull-to-refresh, load-more, a finished action, or a matching event) first
 * sets pageNumber and then calls initData. initData builds the request from those fields, replaces
 * the rows on page 1 and appends them on later pages. Row callbacks open detail, pay, logistics or
 * evaluation screens, or run confirm-receipt and remind-shipping requests after a dialog.
 * initListener uses mAdapter and topAdapter, so initFragment must have created them first.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.HintDialog;
import com.fenteto.qihuang.ui.mine.adapter.ShopOrderAdapter;
import com.fenteto.qihuang.ui.mine.adapter.WenzhengRecordTopAdapter;
import com.fenteto.qihuang.ui.zhongyi.PayActivity;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.IDBody;
import com.library.body.ShopOrderListBody;
import com.library.constant.EventCenter;
import com.library.dto.EmptyDto;
import com.library.dto.ShopOrderListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.DateUtil;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopOrderFragment extends BaseFragment {
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.listView)
    ListView listView;
    Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;

    private List<String> topData = new ArrayList<>();
    private WenzhengRecordTopAdapter topAdapter;
    private int status;
    private List<ShopOrderListDto> mData = new ArrayList<>();
    private ShopOrderAdapter mAdapter;
    /**
     * The API proxy is created once per fragment instance, when its fields are initialised.
     */
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    /**
     * orderType is read back from the arguments on every request. status only seeds the initial
     * label and can later be changed by taps.
     */
    public static ShopOrderFragment getInstance(int orderType,int status) {
        ShopOrderFragment sf = new ShopOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("orderType",orderType);
        bundle.putInt("status", status);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_wenzheng_record;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // status is both the selected label index and the filter value sent to the server. Index 0
        // is the first label and sends no filter.
        status=getArguments().getInt("status");
        topData.add("全部");
        topData.add("待付款");
        topData.add("待发货");
        topData.add("待收货");
        topData.add("待评价");
        topData.add("已完成");
        topData.add("已取消");

        topAdapter = new WenzhengRecordTopAdapter(topData);
        // The label matching the starting status is highlighted. For example, a status of 2
        // highlights the third label.
        topAdapter.current_position = status;
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(topAdapter);

        mAdapter = new ShopOrderAdapter(context, mData);
        listView.setAdapter(mAdapter);

        initData();
    }

    /**
     * Sends a request for the current pageNumber and status, so callers must set pageNumber before
     * calling.
     */
    private void initData() {
        showLoadingDialog();
        ShopOrderListBody body=new ShopOrderListBody();
        body.setOrderType(getArguments().getInt("orderType"));
        body.setPage(refreshLayout.pageNumber);
        // Non-zero status is sent as a decimal string, for example 3 becomes "3". A status of 0
        // leaves the field unset.
        if (status!=0){
            body.setStatus(""+status);
        }

        mineApi.getShopOrderList(body).compose(context.<List<ShopOrderListDto>>applySchedulers()).subscribe(new RequestCallBack<List<ShopOrderListDto>>() {
            @Override
            public void success(List<ShopOrderListDto> result) {
                dismissLoadingDialog();
                if (result != null) {
                    // Page 1 replaces the list and later pages append to it. A null result leaves
                    // the list unchanged and ends the load as an empty page.
                    if (refreshLayout.pageNumber == 1)
                        mData.clear();
                    mData.addAll(result);
                    mAdapter.notifyDataSetChanged();
                    if (mData.size() == 0) {
                        tipLayout.showEmpty();
                    } else {
                        tipLayout.showContent();
                    }
                    // onLoad receives this page's row count. A null result passes 0 and a failure
                    // passes -1.
                    refreshLayout.onLoad(result.size());
                } else {
                    refreshLayout.onLoad(0);
                }
            }

            @Override
            public void fail(int errCode, String msg) {
                dismissLoadingDialog();
                // On failure mData is kept, but the error view is shown over it.
                tipLayout.showNetError();
                ToastUtils.showToast(context, errCode, msg);
                refreshLayout.onLoad(-1);
            }
        });

    }

    @Override
    public void initListener() {
        mAdapter.setCallBack(new ShopOrderAdapter.CallBack() {
            @Override
            public void onDetail(int position) {
                Bundle bundle=new Bundle();
                // position indexes mData, the same list the adapter renders, so callback positions
                // line up with rows.
                bundle.putString("id",mData.get(position).getId());
                bundle.putSerializable("ShopOrderListDto",(Serializable) mData.get(position));
                startActivity(bundle,OrderDetailActivity.class);
            }

            @Override
            public void onPay(int position) {
                Bundle bundle=new Bundle();
                bundle.putString("totalFee", mData.get(position).getTotalFee());
                bundle.putString("id", mData.get(position).getId());
                // createTime must match "yyyy-MM-dd HH:mm:ss". It is passed to the pay screen as a
                // long.
                bundle.putLong("createOrderTime", DateUtil.parseToDateLong(mData.get(position).getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
                startActivity(bundle, PayActivity.class);
            }

            @Override
            public void onWarnFahuo(int position) {
                // The remote call runs only if the user accepts the dialog. Dismissing it does
                // nothing.
                HintDialog dialog=new HintDialog(context,"是否提醒发货？");
                dialog.show();
                dialog.setListener(new HintDialog.CallBack() {
                    @Override
                    public void onCallBack() {
                        remindDeliver(position);
                    }
                });
            }

            @Override
            public void onSeeWuliu(int position) {
                Bundle bundle=new Bundle();
                bundle.putString("id",mData.get(position).getId());
                startActivity(bundle,SeeWuliuActivity.class);
            }

            @Override
            public void onConfirm(int position) {
                HintDialog dialog=new HintDialog(context,"是否确认收货？");
                dialog.show();
                dialog.setListener(new HintDialog.CallBack() {
                    @Override
                    public void onCallBack() {
                        confirmReceived(position);
                    }
                });
            }

            @Override
            public void onEnvaluate(int position) {
                Bundle bundle=new Bundle();
                bundle.putString("orderId", mData.get(position).getId());
                bundle.putSerializable("ShopOrderListDto",(Serializable) mData.get(position));
                startActivity(bundle,EvaluateOrderActivity.class);
            }
        });
        // Tapping a label makes its index the new status and restarts from page 1, so rows from
        // the old filter are cleared on success.
        topAdapter.setCallBack(new WenzhengRecordTopAdapter.CallBack() {
            @Override
            public void onCallback(int current_position) {
                topAdapter.current_position = current_position;
                topAdapter.notifyDataSetChanged();
                status = current_position;
                refreshLayout.pageNumber = 1;
                initData();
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
                // The page is advanced before the request, so initData asks for the next page and
                // its rows are appended.
                ShopOrderFragment.this.refreshLayout.pageNumber++;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ShopOrderFragment.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });
    }

    /**
     * On success the list reloads from page 1 so the order shows its new state. On failure only a
     * toast is shown and the list is left as it was.
     */
    private void confirmReceived(int position) {
        IDBody body=new IDBody();
        body.setId(mData.get(position).getId());
        showLoadingDialog();
        mineApi.confirmReceived(body).compose(context.<EmptyDto>applySchedulers()).subscribe(new RequestCallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto result) {
                dismissLoadingDialog();
                showMessage("确认收货成功");
                refreshLayout.pageNumber = 1;
                initData();
            }

            @Override
            public void fail(int errCode, String msg) {
                dismissLoadingDialog();
                ToastUtils.showToast(context, errCode, msg);
            }
        });
    }
    /**
     * On success only a message is shown, because the list is not reloaded after a reminder.
     */
    private void remindDeliver(int position) {
        IDBody body=new IDBody();
        body.setId(mData.get(position).getId());
        showLoadingDialog();
        mineApi.remindDeliver(body).compose(context.<EmptyDto>applySchedulers()).subscribe(new RequestCallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto result) {
                dismissLoadingDialog();
                showMessage("提醒发货成功");
            }

            @Override
            public void fail(int errCode, String msg) {
                dismissLoadingDialog();
                ToastUtils.showToast(context, errCode, msg);
            }
        });

    }
    @Override
    protected void onEventComing(EventCenter center) {
        super.onEventComing(center);
        // Reload the first page only for order-related events
        switch (center.getEventCode()) {
            case 17:
            case 18:
            case 19:
            case 1117:
            case 4555:
                break;
            default:
                return;
        }
        // Only the event codes listed above reach this point. Every other code returned inside the
        // switch.
        refreshLayout.pageNumber = 1;
        initData();
    }
}
