/*
 * Shows a paged list of the user's orders of type 1, filtered by the status given to getInstance,
 * and lets each row open the video detail or cancel, pay for or evaluate an order. initData builds
 * a request from the refresh layout's pageNumber. Its callback replaces mData on page 1 and
 * appends to it on later pages, then updates the adapter, the tip layout and the refresh layout.
 * Pull-to-refresh, reload, a successful cancel and event codes 44 and 45 set pageNumber to 1
 * before calling initData, and load-more first adds one to it.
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
import com.fenteto.qihuang.ui.home.adapter.VideoDetailActivity;
import com.fenteto.qihuang.ui.mine.adapter.MyVideoAdapter;
import com.fenteto.qihuang.ui.zhongyi.ZhongYiPayActivity;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.IDBody;
import com.library.body.OrderListBody;
import com.library.constant.EventCenter;
import com.library.dto.EmptyDto;
import com.library.dto.OrderListBodyDto;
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

public class MyVideoFragment extends BaseFragment {

    @BindView(R.id.listView)
    ListView listView;
    Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    private MyVideoAdapter mAdapter;

    /**
     * Stores status in the arguments, where initData reads it on every request; a fragment not
     * made here has null arguments, so initData would throw a NullPointerException.
     */
    public static MyVideoFragment getInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        MyVideoFragment fragment = new MyVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Passed to the adapter and changed only with clear and addAll followed by
     * notifyDataSetChanged; the row callbacks read it by position.
     */
    private List<OrderListBodyDto> mData = new ArrayList<>();
    /**
     * Created when the fragment is constructed, from the shared Http instance.
     */
    private MineApi mineApi= Http.http.createApi(MineApi.class);
    /**
     * The adapter is attached before the first request so the success callback has something to
     * notify; the first load uses whatever pageNumber the refresh layout starts with.
     */
    @Override
    public void initFragment(Bundle savedInstanceState) {
        mAdapter=new MyVideoAdapter(context,mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        OrderListBody body=new OrderListBody();
        // The listeners set pageNumber before each call: 1 for refresh and reload, the previous
        // page plus one for load more.
        body.setPage(refreshLayout.pageNumber);
        // Status 0 sends no status field; any other value is sent as text, so getInstance(3) sends
        // "3".
        if (getArguments().getInt("status") != 0) {
            body.setStatus("" + getArguments().getInt("status"));
        }
        body.setType(1);
        // Both success and fail dismiss this dialog.
        showLoadingDialog();
        mineApi.getOrderList(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<OrderListBodyDto>>() {
                    @Override
                    public void success(List<OrderListBodyDto> lists) {
                        dismissLoadingDialog();
                        // A null list leaves the data and the tip layout unchanged and ends the
                        // load as an empty page.
                        if(lists != null) {
                            // Page 1 replaces the list and later pages append: page 1 with 10
                            // items gives 10 rows, then page 2 with 4 items gives 14 rows and
                            // onLoad(4).
                            if(refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            mData.addAll(lists);
                            mAdapter.notifyDataSetChanged();
                            // Emptiness is judged on the whole list, so an empty later page keeps
                            // the content view.
                            if(mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            // onLoad gets the size of the page just fetched, 0 for a null body and
                            // -1 on failure.
                            refreshLayout.onLoad(lists.size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }
                    @Override
                    public void fail(int code, String message) {
                        dismissLoadingDialog();
                        // The rows already loaded are kept, but the tip layout switches to its
                        // network-error view, whose reload restarts from page 1.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, message);
                        refreshLayout.onLoad(-1);
                    }
                });    }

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
                MyVideoFragment.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                MyVideoFragment.this.refreshLayout.pageNumber++;
                initData();
            }
        });

        // Each callback gets a row position and reads the order at that index in mData.
        mAdapter.setCallBack(new MyVideoAdapter.CallBack() {
            @Override
            public void onDetail(int position) {
                Bundle bundle=new Bundle();
                // Detail opens with the lecture video's id, while pay and evaluate pass the
                // order's own id.
                bundle.putString("id",mData.get(position).getLectureVideo().getId());
                startActivity(bundle,VideoDetailActivity.class);
            }

            @Override
            public void onCancle(int position) {
                HintDialog dialog=new HintDialog(context,"是否取消该订单？");
                dialog.show();
                // The order is cancelled only after the user confirms in this dialog.
                dialog.setListener(new HintDialog.CallBack() {
                    @Override
                    public void onCallBack() {
                        cancelPay(position);
                    }
                });
            }

            @Override
            public void onPay(int position) {

                Bundle bundle=new Bundle();
                bundle.putString("id",mData.get(position).getId());
                bundle.putString("totalFee",mData.get(position).getTotalFee());
                // The order's creation time text is parsed with the pattern yyyy-MM-dd HH:mm:ss
                // and passed as a long.
                bundle.putLong("createOrderTime", DateUtil.parseToDateLong(mData.get(position).getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

                startActivity(bundle, ZhongYiPayActivity.class);
            }

            @Override
            public void onEvaluate(int position) {
                Bundle bundle=new Bundle();
                bundle.putString("id",mData.get(position).getId());
                // The whole order is passed as a Serializable extra; the cast throws
                // ClassCastException if the DTO does not implement Serializable.
                bundle.putSerializable("OrderListBodyDto",(Serializable) mData.get(position));
                startActivity(bundle,VideoEvaluateActivity.class);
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
                MyVideoFragment.this.refreshLayout.pageNumber++;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                MyVideoFragment.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });

    }


    /**
     * Cancels the order at position by its id. On success it reloads from page 1 so the list shows
     * the server's new state; on failure it only shows a toast and leaves the list as it was.
     */
    private void cancelPay(int position) {
        IDBody body=new IDBody();
        body.setId(mData.get(position).getId());
        showLoadingDialog();

        mineApi.cancelPay(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto o) {
                        dismissLoadingDialog();
                        showMessage("取消订单成功");
                        refreshLayout.pageNumber =1;
                        initData();
                    }
                    @Override
                    public void fail(int code, String message) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, message);
                    }
                });
    }

    /**
     * Returning true subscribes this fragment to the event bus, so onEventComing is called.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);

        // Only event codes 44 and 45 trigger a reload from page 1; any other event gets the base
        // handling alone.
        if(eventCenter.getEventCode()==44
                ||eventCenter.getEventCode()==45){
            refreshLayout.pageNumber = 1;
            initData();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_conpon;
    }
}
