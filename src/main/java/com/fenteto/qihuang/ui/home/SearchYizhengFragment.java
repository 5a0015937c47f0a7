/*
 * Lists search results from MallApi.searchByTitle for the term in SearchResultActivity.name and
 * lets the user pay an amount to the doctor of a listed item. Paging follows one rule: reload,
 * pull-to-refresh, load-more and the 8369 event set refreshLayout.pageNumber, then initData
 * fetches that page and either replaces or extends mData. A row callback opens a DashangDialog,
 * and the amount and pay type chosen there go to createOrder. The order response then starts an
 * Alipay or WeChat Pay payment through PayUtils. Outcomes come back through the PayCallBack
 * methods, and WeChat results also arrive as a broadcast picked up by the receiver registered in
 * initFragment and removed in onDestroyView.
 */
package com.fenteto.qihuang.ui.home;

import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MallApi;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.DashangDialog;
import com.fenteto.qihuang.ui.home.adapter.YizhengAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.DashangBody;
import com.library.body.SearchByTitleBpdy;
import com.library.constant.EventCenter;
import com.library.dto.CreateOrderDto;
import com.library.dto.DoctorOrFreeConsultationDto;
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

public class SearchYizhengFragment extends BaseFragment implements PayCallBack ,WeiXinPayCallBack{

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_refresh_list;
    }

    private YizhengAdapter mAdapter;
    /**
     * Shared with the adapter, so it is changed in place and never reassigned.
     */
    private List<DoctorOrFreeConsultationDto.FreeConsultationListBean> mData = new ArrayList<>();
    private MallApi mallApi = Http.http.createApi(MallApi.class);
    private MineApi mineApi = Http.http.createApi(MineApi.class);
    private IWXAPI api;
    private WeiXinPayReceiver receiver;
    private PayUtils payUtils;
    @Override
    public void initFragment(Bundle savedInstanceState) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WEIXIN_APP_ID");
        // The receiver forwards broadcasts with action WEI_XI_PAY_CALLBACK to onWXPay on this
        // fragment. It is registered on the host context, and onDestroyView must unregister it
        // there.
        receiver = new WeiXinPayReceiver();
        receiver.setWeiXinPayCallBack(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("WEI_XI_PAY_CALLBACK");
        context.registerReceiver(receiver, filter);
        // PayUtils gets this fragment as its PayCallBack, so the onPay methods below receive the
        // outcome of payments it starts.
        payUtils = new PayUtils(context,this);
        mAdapter = new YizhengAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        SearchByTitleBpdy bpdy = new SearchByTitleBpdy();
        bpdy.setContent(SearchResultActivity.name);
        bpdy.setPage(refreshLayout.pageNumber);
        showLoadingDialog();
        mallApi.searchByTitle(bpdy).compose(context.<List<DoctorOrFreeConsultationDto.FreeConsultationListBean>>applySchedulers())
                .subscribe(new RequestCallBack<List<DoctorOrFreeConsultationDto.FreeConsultationListBean>>() {
                    @Override
                    public void success(List<DoctorOrFreeConsultationDto.FreeConsultationListBean> result) {
                        dismissLoadingDialog();
                        // A null result leaves the list and the tip layout as they were and ends
                        // the load as an empty page.
                        if (result != null){
                            // Page 1 replaces the list and later pages append. Example: 10 rows on
                            // page 1 plus 4 on page 2 give 14; a refresh that returns 0 empties
                            // it.
                            if (refreshLayout.pageNumber == 1){
                                mData.clear();
                            }
                            mData.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            // Uses the whole list, so an empty later page keeps the existing rows
                            // shown.
                            if (mData.size() == 0){
                                tipLayout.showEmpty();
                            }else{
                                tipLayout.showContent();
                            }
                            refreshLayout.onLoad(result.size());
                        }else{
                            refreshLayout.onLoad(0);
                        }

                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // Reverses the load-more increment so a retry asks for the same page. A
                        // failed page 2 goes back to 1, and the next load-more requests 2 again.
                        if (refreshLayout.pageNumber > 1){
                            refreshLayout.pageNumber--;
                        }
                        // Both are finished because either gesture may have started the failed
                        // request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        ToastUtils.showToast(context,code,msg);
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

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Qualified because the parameter shadows the field name.
                SearchYizhengFragment.this.refreshLayout.pageNumber++;
                initData();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                SearchYizhengFragment.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });

        // Set here, so initFragment must already have created mAdapter. position is the tapped
        // row's index in mData.
        mAdapter.setCallBack(new YizhengAdapter.CallBack() {
            @Override
            public void callBack(final int position) {
                final String doctorId = mData.get(position).getDoctor().getId();
                DashangDialog dialog = new DashangDialog(context);
                dialog.show();
                dialog.setListener(new DashangDialog.CallBack() {
                    @Override
                    public void onCallBack(String amount, int payType) {
                        // The doctor is taken from the row as it stood when it was tapped.
                        createOrder(doctorId,amount,payType);
                    }
                });
            }
        });
    }

    /**
     * 创建订单
     * @param doctorId
     * @param amount
     * @param payType
     */
    private void createOrder(final String doctorId, final String amount, final int payType) {
        DashangBody body = new DashangBody();
        body.setAmount(amount);
        body.setDoctorId(doctorId);
        body.setPayType(payType);
        // Type 3 is sent with every order made here. The amount stays the string the dialog
        // returned.
        body.setType(3);
        showLoadingDialog();
        mineApi.createOrder(body).compose(context.<CreateOrderDto>applySchedulers())
                .subscribe(new RequestCallBack<CreateOrderDto>() {
                    @Override
                    public void success(CreateOrderDto result) {
                        dismissLoadingDialog();
                        // 2 is Alipay, anything else goes through WeChat Pay
                        if (payType == 2){
                            // Only the Alipay info string from the order is needed, and it is
                            // passed in as tocodeurl.
                            PayDto payDto = new PayDto();
                            payDto.setTocodeurl(result.getAliPayInfo());
                            payUtils.payByAliPay(payDto);
                        }else{
                            // Each WeChat field is copied from the order's wechatPayInfo, except
                            // the package value, which is the fixed string set below.
                            PayWeixin payDto = new PayWeixin();
                            payDto.appid = result.getWechatPayInfo().getAppid();
                            payDto.prepay_id = result.getWechatPayInfo().getPrepayid();
                            payDto.mch_id = result.getWechatPayInfo().getPartnerid();
                            payDto.nonce_str = result.getWechatPayInfo().getNoncestr();
                            payDto.timeStamp = result.getWechatPayInfo().getTimestamp();
                            payDto.packageX = "Sign=WXPay";
                            payDto.sign = result.getWechatPayInfo().getPaySign();
                            payUtils.payByWXPay(payDto);
                        }

                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // A failure changes no state: the dialog is closed and the error is shown.
                        ToastUtils.showToast(context,code,msg);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerReceiver in initFragment. Without it the receiver would stay
        // registered on the host context after the view is gone.
        context.unregisterReceiver(receiver);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Only code 8369 reloads, from page 1, with the current search term.
        if (eventCenter.getEventCode() == 8369){
            refreshLayout.pageNumber = 1;
            initData();
        }
    }

    @Override
    public void onPaySuccess(PayType payType) {
        // The same three outcomes serve both pay routes; each only shows a message, and the list
        // is not reloaded.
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
    public void onWXPay(String payCallBack) {
        // Wraps the raw broadcast result, tagged as WeChat Pay, and passes this fragment as the
        // callback to act on.
        PayCallBackEvent event = new PayCallBackEvent(PayType.WXPAY, payCallBack);
        event.payAction(this);
    }
}
