/*
 * Shows a paged list of prescription requests for one shop type, filtered by a three-tab grid, and
 * routes row actions to detail, payment or cart requests. Every reload goes through initData,
 * which posts the shop type, current page and tab status to MineApi and then either replaces or
 * appends to mData, depending on whether the page is 1. Tab clicks, pull-to-refresh, the reload
 * button, a successful cart add and event 18 all reset the page to 1 first, while load-more
 * increments it. The shop type is kept only in the fragment arguments set by getInstance.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.Unbinder;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.ZixunHintDialog2;
import com.fenteto.qihuang.ui.mine.adapter.ChufangDanAdapter;
import com.fenteto.qihuang.ui.mine.adapter.ChufangDanTopAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.IDBody;
import com.library.body.ListOfAppUserBody;
import com.library.constant.EventCenter;
import com.library.dto.DoctorConsultListDto;
import com.library.dto.EmptyDto;
import com.library.dto.ListOfAppUserDto;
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
 * 处方申请
 */
public class ChufangDanFragment extends BaseFragment {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    Unbinder unbinder;
    private ChufangDanAdapter mAdapter;
    private List<ListOfAppUserDto> mData = new ArrayList<>();
    @BindView(R.id.gridView)
    GridView gridView;
    private MineApi mineApi = Http.http.createApi(MineApi.class);
    private ChufangDanTopAdapter topAdapter;
    private List<String> topData = new ArrayList<>();
    /**
     * This is the selected tab index. 0 sends no status filter, while 1 and 2 are sent as the
     * strings "1" and "2".
     */
    private int status;

    /**
     * Stores the shop type in the arguments bundle, which Android keeps across fragment
     * recreation. The fragment reads it back whenever it builds a request or handles a buy.
     */
    public static ChufangDanFragment getInstance(int shopType) {
        Bundle bundle = new Bundle();
        bundle.putInt("shopType", shopType);
        ChufangDanFragment fragment = new ChufangDanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void initFragment(Bundle bundle) {
        // Tab labels are in grid order, and their positions become the status values sent by
        // initData, so reordering them changes the filter.
        topData.add("全部");
        topData.add("待处理");
        topData.add("已处理");
        topAdapter = new ChufangDanTopAdapter(context, topData);
        gridView.setAdapter(topAdapter);
        mAdapter = new ChufangDanAdapter(context, mData);
        mAdapter.shopType = getArguments().getInt("shopType");
        listView.setAdapter(mAdapter);
        // The first load runs with status still 0, so no status filter is sent.
        initData();
    }

    private void initData() {
        ListOfAppUserBody body = new ListOfAppUserBody();
        // pageNumber lives on the refresh layout and is the only page counter, shared by every
        // reload path.
        body.setPage(refreshLayout.pageNumber);
        body.setShopType(getArguments().getInt("shopType"));
        // For example, tapping the third tab sets status to 2, so the body carries "2". The first
        // tab leaves status unset.
        if (status != 0) {
            body.setStatus(status + "");
        }
        showLoadingDialog();
        mineApi.getListOfAppUser(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<List<ListOfAppUserDto>>() {
            @Override
            public void success(List<ListOfAppUserDto> dto) {
                dismissLoadingDialog();
                // When dto is null, it is handled as an empty page.
                if (dto == null) {
                    dto = new ArrayList<>();
                }
                if (dto != null) {
                    // Page 1 replaces the list and later pages append. For example, refreshing
                    // after loading three pages sets the page to 1, so all old rows are dropped
                    // before the new ones are added.
                    if (refreshLayout.pageNumber == 1) {
                        mData.clear();
                    }
                    mData.addAll(dto);
                    mAdapter.notifyDataSetChanged();
                    // The empty view depends on the whole list, not on this page, so an empty
                    // later page keeps the existing rows visible.
                    if (mData.size() == 0) {
                        tipLayout.showEmpty();
                    } else {
                        tipLayout.showContent();
                    }
                    // The row count of this page is passed to the refresh layout, while the
                    // failure path passes -1 instead.
                    refreshLayout.onLoad(dto.size());
                }
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoadingDialog();
                // On failure the tip layout switches to the network error view, even when rows
                // from earlier pages are already loaded.
                tipLayout.showNetError();
                ToastUtils.showToast(context, code, msg);
                refreshLayout.onLoad(-1);
            }
        });
    }

    @Override
    public void initListener() {
        // This relies on initFragment having created mAdapter first; otherwise this call throws
        // NullPointerException.
        mAdapter.setCallBack(new ChufangDanAdapter.CallBack() {
            @Override
            public void onDetail(int position) {
                Bundle bundle = new Bundle();
                int consultType = mData.get(position).getConsultType();
                // Consult types 1 to 3 open the consultation detail with the consult order id.
                // Type 4 opens the free consultation detail with its own id. Any other type does
                // nothing.
                if (consultType == 1 || consultType == 2 || consultType == 3) {
                    new DoctorConsultListDto();
                    bundle.putString("id", mData.get(position).getConsultOrder().getId());
                    startActivity(bundle, WenzhengDetailActivity.class);
                } else if (consultType == 4) {
                    bundle.putString("id", mData.get(position).getFreeConsultation().getId());
                    startActivity(bundle, YizhengDetailActivity.class);
                }
            }

            @Override
            public void onAddtoShopCart(int position) {
                addToShoppingCart(position);
            }

            @Override
            public void onBuy(int position) {
                // Shop type 3 asks for confirmation through ZixunHintDialog2 first. The payment
                // screen opens only from the dialog callback, and the row is looked up at that
                // moment, not when the button was pressed.
                if (getArguments().getInt("shopType") == 3) {
                    ZixunHintDialog2 dialog2 = new ZixunHintDialog2(context);
                    dialog2.show();
                    dialog2.setListener(new ZixunHintDialog2.CallBack() {
                        @Override
                        public void onCallBack() {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", mData.get(position).getId());
                            startActivity(bundle, ChufangdanPayActivity.class);
                        }
                    });
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mData.get(position).getId());
                    startActivity(bundle, ChufangdanPayActivity.class);
                }
            }

            @Override
            public void onBuyAgain(int position) {
                // This takes the same path as onBuy: both open the payment screen with the record
                // id.
                if (getArguments().getInt("shopType") == 3) {
                    ZixunHintDialog2 dialog2 = new ZixunHintDialog2(context);
                    dialog2.show();
                    dialog2.setListener(new ZixunHintDialog2.CallBack() {
                        @Override
                        public void onCallBack() {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", mData.get(position).getId());
                            startActivity(bundle, ChufangdanPayActivity.class);
                        }
                    });
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mData.get(position).getId());
                    startActivity(bundle, ChufangdanPayActivity.class);
                }
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int current_position, long id) {
                // The highlight moves to the tapped tab before the reload, and the same tab index
                // becomes the status filter.
                topAdapter.current_position = current_position;
                topAdapter.notifyDataSetChanged();
                status = current_position;
                // Resetting to page 1 makes the success handler clear rows of the previous filter
                // instead of appending to them.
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
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // The counter is incremented before the request, so the next page's rows are
                // appended to mData.
                refreshLayout.pageNumber++;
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
    }

    private void addToShoppingCart(int position) {
        IDBody body = new IDBody();
        // The cart request carries only the record id taken from the tapped row.
        body.setId(mData.get(position).getId());
        showLoadingDialog();
        mineApi.addToShoppingCart(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto dto) {
                dismissLoadingDialog();
                showMessage("加入购物车成功");
                // After a successful add, the list reloads from page 1 so the rows reflect the
                // change. Failure only shows a toast and leaves the list as it is.
                refreshLayout.pageNumber = 1;
                initData();
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoadingDialog();
                ToastUtils.showToast(context, code, msg);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        // This layout must contain the listView, refreshLayout, tipLayout and gridView ids,
        // because the binding class requires all four.
        return R.layout.fragment_chufang_apply;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Event 18 reloads the list from page 1.
        if (eventCenter.getEventCode() == 18) {
            refreshLayout.pageNumber = 1;
            initData();
        }
    }
}
