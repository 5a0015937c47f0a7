/*
 * Shows a paged list of free consultations, filtered by the "status" argument, and lets the user
 * open one, mark it finished, or tip its doctor. initFragment builds the adapter over mData,
 * registers a broadcast receiver for WeChat pay results, creates PayUtils and then loads the first
 * page. initListener wires reload, refresh, load-more and the adapter's row callbacks; each of
 * these sets or advances refreshLayout.pageNumber before calling initData. A tip goes through
 * createOrder, which hands the server's payment data to either the Alipay or the WeChat path, and
 * the results return through the PayCallBack methods or, for WeChat, through the receiver and
 * onWXPay. The receiver stays registered until onDestroyView.
 */
package com.fenteto.qihuang.ui.mine;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.DashangDialog;
import com.fenteto.qihuang.dialog.HintDialog;
import com.fenteto.qihuang.ui.mine.adapter.YizhengAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.DashangBody;
import com.library.body.IDBody;
import com.library.body.PageStatusBody;
import com.library.dto.CreateOrderDto;
import com.library.dto.EmptyDto;
import com.library.dto.FreeConsultationListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zijing.sharesdk.pay.PayCallBack;
import com.zijing.sharesdk.pay.PayCallBackEvent;
import com.zijing.sharesdk.pay.PayDto;
import com.zijing.sharesdk.pay.PayType;
import com.zijing.sharesdk.pay.PayUtils;
import com.zijing.sharesdk.pay.PayWeixin;
import com.zijing.sharesdk.pay.WeiXinPayCallBack;
import com.zijing.sharesdk.pay.WeiXinPayReceiver;

import java.util.ArrayList;
import java.util.List;

public class YizhengFragment extends BaseFragment implements PayCallBack, WeiXinPayCallBack {

    Unbinder unbinder;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    /**
     * The adapter is built over this list, and the load callback clears it and appends to it in
     * place before notifying, without ever replacing the instance.
     */
    private List<FreeConsultationListDto> mData = new ArrayList<>();
    private YizhengAdapter mAdapter;
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    /**
     * Stores the status filter in the arguments, and initData reads it back on every load. A
     * status of 0 sends no status field at all.
     */
    public static YizhengFragment getInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        YizhengFragment fragment = new YizhengFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initFragment(Bundle bundle) {
        mAdapter = new YizhengAdapter(context, mData);
        listView.setAdapter(mAdapter);

        //***********************微信支付***********************
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        receiver = new WeiXinPayReceiver();
        receiver.setWeiXinPayCallBack(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("WEI_XI_PAY_CALLBACK");
        // The receiver listens for the "WEI_XI_PAY_CALLBACK" broadcast and forwards it to onWXPay
        // through setWeiXinPayCallBack(this). onDestroyView unregisters it, so the two methods
        // must stay paired.
        context.registerReceiver(receiver, filter);
        //***********************end***********************

        payUtils = new PayUtils(context, this);


        // This runs last, so mAdapter already exists when the first response notifies it.
        initData();
    }

    private void initData() {
        PageStatusBody body = new PageStatusBody();
        // The status is sent as a string, so a status of 2 becomes "2"; a status of 0 leaves the
        // field unset.
        if (getArguments().getInt("status") != 0)
            body.setStatus(getArguments().getInt("status") + "");
        // The page number comes from the refresh layout's shared counter, which callers set to 1
        // for a fresh load or increment to load more.
        body.setPage(refreshLayout.pageNumber);
        showLoadingDialog();
        mineApi.getFreeConsultationList(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<List<FreeConsultationListDto>>() {
            @Override
            public void success(List<FreeConsultationListDto> list) {
                dismissLoadingDialog();
                // unbind nulls refreshLayout when the view is destroyed, so a response that
                // arrives afterwards returns here without touching any views.
                if (refreshLayout == null) return;
                // A null list leaves data and tip view as they were and ends the load as an empty
                // page.
                if (list != null) {
                    // Page 1 replaces the list and later pages append to it; for example, page 2
                    // with 10 items grows 10 rows to 20.
                    if (refreshLayout.pageNumber == 1) mData.clear();
                    mData.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    // The empty view appears only when the whole list is empty, so an empty later
                    // page keeps the rows already loaded.
                    if (mData.size() == 0) tipLayout.showEmpty();
                    else tipLayout.showContent();
                    // onLoad receives this page's own item count, not the total number of rows.
                    refreshLayout.onLoad(list.size());
                } else {
                    refreshLayout.onLoad(0);
                }
            }

            @Override
            public void fail(int code, String message) {
                dismissLoadingDialog();
                if (refreshLayout == null) return;
                tipLayout.showNetError();
                ToastUtils.showToast(context, code, message);
                // -1 reports failure to the refresh layout, while a null list reports 0.
                refreshLayout.onLoad(-1);
            }
        });
    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                // Retrying from the error view restarts at page one, so the next success clears
                // the list.
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The listener's parameter shadows the field, so the outer instance is named
                // explicitly to advance the shared page counter.
                YizhengFragment.this.refreshLayout.pageNumber++;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                YizhengFragment.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });
        mAdapter.setCallBack(new YizhengAdapter.CallBack() {
            @Override
            public void onDetail(int p) {
                Bundle bundle = new Bundle();
                // p indexes mData, which lines up with the adapter's rows because the adapter was
                // built on this same list.
                bundle.putString("id", mData.get(p).getId());
                startActivity(bundle,YizhengDetailActivity.class);
            }

            @Override
            public void onFinish(int p) {
                HintDialog dialog = new HintDialog(context, "是否确认完成？");
                dialog.show();
                dialog.setListener(new HintDialog.CallBack() {
                    @Override
                    public void onCallBack() {
                        // The request runs only after the user confirms the hint dialog.
                        finishFreeConsultation(p);
                    }
                });
            }

            @Override
            public void callBack(int p) {
                // The doctor id is read before the dialog opens, so the tip targets the row that
                // was tapped even if mData reloads while the dialog is showing.
                final String doctorId = mData.get(p).getDoctor().getId();
                DashangDialog dialog = new DashangDialog(context);
                dialog.show();
                dialog.setListener(new DashangDialog.CallBack() {
                    @Override
                    public void onCallBack(String money, int type) {
                        createOrder(money, type, doctorId);
                    }
                });
            }
        });
    }

    /**
     * These payment helpers are assigned in initFragment and stay null until then, so createOrder
     * relies on initFragment having run.
     */
    private PayUtils payUtils;
    private WeiXinPayReceiver receiver;
    private IWXAPI api;

    private void createOrder(String money, int type, String doctorId) {
        DashangBody body = new DashangBody();
        body.setAmount(money);
        body.setDoctorId(doctorId);
        body.setPayType(type);
        // The pay type comes from the dialog, while the order type is always 3 on this path.
        body.setType(3);

        showLoadingDialog();
        mineApi.createOrder(body).compose(context.applySchedulers())
                .subscribe(new RequestCallBack<CreateOrderDto>() {
                    @Override
                    public void success(CreateOrderDto createOrderDto) {
                        dismissLoadingDialog();
                        // Pay type 2 takes the Alipay route using the server's Alipay string. Any
                        // other value takes the WeChat route, which reads every field from
                        // getWechatPayInfo, so that object must be present.
                        if (type == 2) {
                            PayDto payDto = new PayDto();
                            payDto.setTocodeurl(createOrderDto.getAliPayInfo());
                            payUtils.payByAliPay(payDto);
                        } else {
                            PayWeixin weiXinPay = new PayWeixin();
                            weiXinPay.appid = createOrderDto.getWechatPayInfo().getAppid();
                            weiXinPay.prepay_id = createOrderDto.getWechatPayInfo().getPrepayid();
                            weiXinPay.mch_id = createOrderDto.getWechatPayInfo().getPartnerid();
                            weiXinPay.nonce_str = createOrderDto.getWechatPayInfo().getNoncestr();
                            weiXinPay.timeStamp = createOrderDto.getWechatPayInfo().getTimestamp();
                            // The package value is fixed as "Sign=WXPay" rather than read from the
                            // response; every other field is copied from the server's WeChat pay
                            // info.
                            weiXinPay.packageX = "Sign=WXPay";
                            weiXinPay.sign = createOrderDto.getWechatPayInfo().getPaySign();
                            payUtils.payByWXPay(weiXinPay);
                        }
                    }

                    @Override
                    public void fail(int code, String message) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, message);
                    }
                });
    }

    /**
     * Marks the consultation in row p as finished. On success it resets to page 1 and reloads, so
     * the list is refetched from the start.
     */
    private void finishFreeConsultation(int p) {
        IDBody body = new IDBody();
        body.setId(mData.get(p).getId());
        showLoadingDialog();
        mineApi.finishFreeConsultation(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto emptyDto) {
                dismissLoadingDialog();
                showMessage("提交成功");
                refreshLayout.pageNumber = 1;
                initData();
            }

            @Override
            public void fail(int code, String message) {
                dismissLoadingDialog();
                ToastUtils.showToast(context, code, message);
            }
        });


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds the annotated view fields to the view that BaseFragment inflates from
        // getLayoutResId, and keeps the Unbinder for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the receiver from initFragment. Unbinding then nulls the view fields, which
        // the request callbacks check before touching views.
        context.unregisterReceiver(receiver);
        unbinder.unbind();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_conpon;
    }

    @Override
    public void onPaySuccess(PayType payType) {
        showMessage("支付成功");
    }

    @Override
    public void onPayFail(PayType payType) {
        showMessage(getString(R.string.pay_fail));
    }

    @Override
    public void onPayCancel(PayType payType) {
        showMessage("支付取消");
    }

    @Override
    public void onWXPay(String code) {
        // Wraps the WeChat result code in a WXPAY event and passes this fragment as its
        // PayCallBack target.
        new PayCallBackEvent(PayType.WXPAY, code).payAction(this);
    }
}
