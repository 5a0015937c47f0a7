/*
 * Shows one status-filtered, paged list of course orders in a ListView with pull-to-refresh and
 * load-more. getInstance stores the status in the arguments, and initData sends it with
 * refreshLayout.pageNumber to getCourseOrderList. The reply replaces mData on page 1 and is
 * appended to it on later pages. Adapter callbacks open course details, cancel an order after
 * confirmation, or open ChuangchengPayActivity for an order. Cancelling, refreshing, retrying and
 * event code 44 all reset to page 1 and reload.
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
import com.fenteto.qihuang.ui.mine.adapter.ChuanchenAdapter;
import com.fenteto.qihuang.ui.zhibo.GenshiDetailActivity;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.CourseOrderBody;
import com.library.body.IDBody;
import com.library.constant.EventCenter;
import com.library.dto.CourseOrderDto;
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

public class Chuanchengragment extends BaseFragment {

    @BindView(R.id.listView)
    ListView listView;


    Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    /**
     * Backing list shared with mAdapter; positions passed to adapter callbacks index it directly.
     */
    private List<CourseOrderDto> mData = new ArrayList<>();
    private ChuanchenAdapter mAdapter;

    private MineApi mineApi = Http.http.createApi(MineApi.class);


    /**
     * A status of 0 sends no status filter; any other value is sent as its decimal string.
     */
    public static Chuanchengragment getInstance(int i) {
        Bundle args = new Bundle();
        args.putInt("status", i);
        Chuanchengragment fragment = new Chuanchengragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // mAdapter is created here, so the mAdapter.setCallBack call in initListener depends on
        // this running first.
        mAdapter = new ChuanchenAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }


    private void initData() {
        CourseOrderBody body = new CourseOrderBody();
        // The page number is kept on refreshLayout, and the listeners set it before each call.
        body.setPage(refreshLayout.pageNumber);
        // Requires the fragment to be created through getInstance; without arguments,
        // getArguments() returns null.
        if (getArguments().getInt("status") != 0) {
            body.setStatus("" + getArguments().getInt("status"));
        }

        showLoadingDialog();
        mineApi.getCourseOrderList(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<List<CourseOrderDto>>() {
            @Override
            public void success(List<CourseOrderDto> courseOrderDtos) {
                dismissLoadingDialog();
                // A null response is handled as an empty page.
                if (courseOrderDtos == null) {
                    courseOrderDtos = new ArrayList<>();
                }
                if (courseOrderDtos != null) {
                    // Page 1 replaces the list and later pages append, so 10 rows on page 1
                    // followed by 4 on page 2 give 14 rows.
                    if (refreshLayout.pageNumber == 1) {
                        mData.clear();
                    }
                    mData.addAll(courseOrderDtos);
                    mAdapter.notifyDataSetChanged();
                    // Emptiness is judged on the whole list rather than the page, so an empty page
                    // 3 still shows content.
                    if (mData.size() == 0) {
                        tipLayout.showEmpty();
                    } else {
                        tipLayout.showContent();
                    }
                    // The received page size is passed to refreshLayout; a failure passes -1
                    // instead.
                    refreshLayout.onLoad(courseOrderDtos.size());
                }
            }

            @Override
            public void fail(int errCode, String msg) {
                dismissLoadingDialog();
                // A failure shows the error view even when rows from earlier pages are loaded.
                tipLayout.showNetError();
                ToastUtils.showToast(context, errCode, msg);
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
            public void onRefresh(@NonNull RefreshLayout layout) {
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                refreshLayout.pageNumber++;
                initData();
            }
        });

        mAdapter.setCallBack(new ChuanchenAdapter.CallBack() {
            @Override
            public void onDetail(int position) {
                Bundle bundle = new Bundle();
                // The detail screen receives the course id, not the order id.
                bundle.putString("id", mData.get(position).getCourse().getId());
                context.startActivity(bundle, GenshiDetailActivity.class);

            }

            @Override
            public void onCancle(int position) {
                HintDialog dialog = new HintDialog(context, "是否取消该订单？");
                dialog.show();
                dialog.setListener(new HintDialog.CallBack() {
                    @Override
                    public void onCallBack() {
                        IDBody body = new IDBody();
                        // The position is read when the user confirms, so the id comes from mData
                        // as it stands at that moment.
                        body.setId(mData.get(position).getId());
                        showLoadingDialog();
                        mineApi.cancelOrder(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<EmptyDto>() {
                            @Override
                            public void success(EmptyDto emptyDto) {
                                dismissLoadingDialog();
                                showMessage("取消订单成功");
                                // After a cancel the list reloads from page 1 so the changed order
                                // shows its new state.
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
                });
            }

            @Override
            public void onPay(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("totalFee", mData.get(position).getTotalFee());
                bundle.putString("id", mData.get(position).getId());
                // createOrderTime is the device time when pay is tapped, not when the order was
                // made.
                bundle.putLong("createOrderTime", System.currentTimeMillis());
                startActivity(bundle, ChuangchengPayActivity.class);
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

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_conpon;
    }



    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Code 44 triggers a reload from page 1; every other event code is ignored here.
        if (eventCenter.getEventCode() == 44) {
            refreshLayout.pageNumber = 1;
            initData();
        }
    }

}
