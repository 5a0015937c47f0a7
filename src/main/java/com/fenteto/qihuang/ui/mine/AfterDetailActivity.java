/*
 * Shows one after-sale request, loaded by the id passed in the bundle, and lets the user send
 * return courier details when the request allows it. initActivity attaches the image grid and
 * goods list adapters to their backing lists, then calls initData for the detail and, separately,
 * loads the courier company list that fills the drop-down dialog. initData fills every panel from
 * the response and decides which status panels, the courier section and the confirm button are
 * visible. Choosing a company in the dialog stores its id in logisticsCompanyId; the confirm click
 * needs that id and a waybill number before it posts the return and reloads the detail.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.PopuDialog;
import com.fenteto.qihuang.ui.mine.adapter.ShopAfterSeeChildAdapter;
import com.fenteto.qihuang.ui.mine.adapter.SquareImageAdapter;
import com.fenteto.qihuang.utils.EditUtil;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.IDBody;
import com.library.body.ReturnGoodsBody;
import com.library.constant.EventCenter;
import com.library.dto.AfterSaleDetailDto;
import com.library.dto.CompanyListDto;
import com.library.dto.EmptyDto;
import com.library.dto.ShopOrderListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.utils2.ListUtil;
import com.library.widget.NGridView;
import com.library.widget.NListView;
import com.library.widget.TipLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AfterDetailActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.et_com)
    TextView etCom;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.et_danhao)
    EditText etDanhao;
    @BindView(R.id.tv_tuihuo_address)
    TextView tvTuihuoAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_ohter)
    TextView tvOhter;
    @BindView(R.id.ll_kuaidi)
    LinearLayout llKuaidi;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.ll_refuse)
    LinearLayout llRefuse;
    @BindView(R.id.tv_refuse_reason)
    TextView tvRefuseReason;
    @BindView(R.id.ll_nopass)
    LinearLayout llNopass;
    @BindView(R.id.tv_bn)
    TextView tvBn;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.listView)
    NListView listView;
    @BindView(R.id.iv_tuikuan)
    ImageView ivTuikuan;
    @BindView(R.id.iv_tuihuo)
    ImageView ivTuihuo;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.gridView)
    NGridView gridView;
    @BindView(R.id.btn_confirm)
    LinearLayout btnConfirm;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    /**
     * Backs the image grid adapter; initData clears and refills this same list so the adapter
     * keeps seeing it.
     */
    private List<String> imageData = new ArrayList<>();
    private SquareImageAdapter imageAdapter;

    /**
     * Holds at most one goods entry, because initData clears it before adding the response's
     * single goods item.
     */
    private List<ShopOrderListDto.ShopOrderGoodsListBean> mData= new ArrayList<>();
    private ShopAfterSeeChildAdapter mAdapter;
    private MineApi mineApi = Http.http.createApi(MineApi.class);
    /**
     * Request id read from the bundle; it is sent both to fetch the detail and in the return-goods
     * body.
     */
    private String id;
    /**
     * Stays null until the company list arrives, and tapping the company field does nothing while
     * it is null.
     */
    private PopuDialog popuDialog;
    /**
     * Set only by picking an item in the company dialog, so text shown from an already recorded
     * company does not fill it.
     */
    private String logisticsCompanyId;
    /**
     * Kept in the same order as the names given to the dialog, so a dialog position indexes
     * straight into this list.
     */
    private List<CompanyListDto> companyListDtoList=new ArrayList<>();

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // A missing "id" key leaves id null, and that null is what the detail request sends.
        id=bundle.getString("id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_detail;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("售后状态");
        EditUtil.requestFocus(etDanhao);
        imageAdapter = new SquareImageAdapter(context, imageData);
        gridView.setAdapter(imageAdapter);
        mAdapter = new ShopAfterSeeChildAdapter(context, mData);
        listView.setAdapter(mAdapter);
        // The detail and company requests run independently, so either can finish first.
        initData();
        mineApi.getCompanyList()
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<CompanyListDto>>() {
                    @Override
                    public void success(List<CompanyListDto> result) {
                        // A null result leaves popuDialog unset, which disables the company
                        // picker.
                        if (result!=null){
                            companyListDtoList.clear();
                            companyListDtoList.addAll(result);
                            // Names are added in result order, so dialog position i matches
                            // companyListDtoList.get(i).
                            List<String> companyList=new ArrayList<>();
                            for (int i = 0; i < result.size(); i++) {
                                companyList.add(result.get(i).getName());
                            }
                            // The dialog width is read from etCom at the moment the response
                            // arrives.
                            popuDialog = new PopuDialog(context, etCom.getWidth(), companyList);
                        }
                    }

                    // A failure here is ignored and the picker simply stays unavailable.
                    @Override
                    public void fail(int code, String msg) {

                    }
                });
    }

    private void initData() {
        IDBody idBody=new IDBody();
        idBody.setId(id);
        // The loading state ends in showContent on success or showNetError on failure; the error
        // view's reload runs initData again.
        tipLayout.showLoading();
        mineApi.getAfterSaleDetail(idBody)
                .compose(AfterDetailActivity.this.context.applySchedulers())
                .subscribe(new RequestCallBack<AfterSaleDetailDto>() {
                    @Override
                    public void success(AfterSaleDetailDto result) {
                        tipLayout.showContent();
                        if (result!=null){
                            // Courier fields are editable only when no delivery company is
                            // recorded; otherwise the stored company and number are shown
                            // read-only.
                            if (CheckUtil.isNull(result.getDeliveryCompany())){
                                etCom.setEnabled(true);
                                etDanhao.setEnabled(true);
                            }else {
                                etCom.setEnabled(false);
                                etDanhao.setEnabled(false);
                                etCom.setText(result.getDeliveryCompany());
                                etDanhao.setText(result.getExpressNo());
                            }
                            // Hidden by default; only the approved return branch of the status
                            // switch shows it again.
                            llKuaidi.setVisibility(View.GONE);
                            tvTuihuoAddress.setText(result.getFullAddress());
                            tvName.setText("收货人："+result.getReceiver());
                            tvPhone.setText("收货人电话："+result.getPhone());
                            tvOhter.setText("其他说明："+result.getOtherStatement());
                            tvRefuseReason.setText(result.getRefuseReason());
                            tvBn.setText("订单编号："+result.getOrderSn());
                            if (result.getClinics()!=null){
                                llAddress.setVisibility(View.VISIBLE);
                                tvAddress.setText(result.getClinics().getName());
                            }else {
                                llAddress.setVisibility(View.GONE);
                            }
                            // Type 1 marks the refund choice; every other type marks the
                            // return-goods choice, and the status switch also tests type 1 to pick
                            // the refund-only message.
                            if (result.getType()==1){
                                ivTuikuan.setImageResource(R.mipmap.ic_radio_s);
                                ivTuihuo.setImageResource(R.mipmap.ic_choose_n);
                            }else {
                                ivTuikuan.setImageResource(R.mipmap.ic_choose_n);
                                ivTuihuo.setImageResource(R.mipmap.ic_radio_s);
                            }
                            tvReason.setText(result.getReason());
                            // Clearing first keeps a reload from duplicating images.
                            imageData.clear();
                            imageData.addAll(ListUtil.stringToList(result.getImages()));
                            imageAdapter.notifyDataSetChanged();
                            // Hidden by default. Example: status 4, type 2 and an empty delivery
                            // company show the courier section, the prompt to enter a waybill, and
                            // this button; after a successful submit the reload finds a company
                            // and hides it.
                            btnConfirm.setVisibility(View.GONE);
                            // A status outside 1 to 5 matches no case, so llStatus and llNopass
                            // keep their earlier visibility.
                            switch (result.getStatus()){
                                case 1:
                                    tvStatus.setText("您的售后申请正在审核，请耐心等待。");
                                    llStatus.setVisibility(View.VISIBLE);
                                    llNopass.setVisibility(View.GONE);
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                    llStatus.setVisibility(View.VISIBLE);
                                    llNopass.setVisibility(View.GONE);
                                    if (result.getType()==1){
                                        tvStatus.setText("您的售后申请已通过，我们将在7个工作日内退款。");
                                    }else {
                                        llKuaidi.setVisibility(View.VISIBLE);
                                        if (CheckUtil.isNull(result.getDeliveryCompany())){
                                            tvStatus.setText("您的售后申请已通过，请填写退货快递单号,我们将在收到货物后7个工作日内退款。");
                                        }else {
                                            tvStatus.setText("我们将在收到货物后7个工作日内退款。");
                                        }
                                        if (CheckUtil.isNull(result.getDeliveryCompany())){
                                            btnConfirm.setVisibility(View.VISIBLE);
                                        }else {
                                            btnConfirm.setVisibility(View.GONE);
                                        }
                                    }
                                    break;
                                // Status 2 shows only the rejection panel, whose reason text was
                                // set above.
                                case 2:
                                    llStatus.setVisibility(View.GONE);
                                    llNopass.setVisibility(View.VISIBLE);
                                    break;
                            }
                            mData.clear();
                            mData.add(result.getShopOrderGoods());
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        // Failure shows the network error view with the reload action and a toast
                        // built from the code and message.
                        dismissLoadingDialog();
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    @Override
    public void initListener() {
        // Reloading runs the full detail request and redraws every panel.
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                initData();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate, and the bound fields are null until it runs.
        ButterKnife.bind(this);
    }

    /**
     * The confirm button and the company field share this handler, told apart by view id.
     */
    @OnClick({R.id.btn_confirm, R.id.et_com})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // The company check comes first, so a filled waybill with no chosen company still
                // stops here.
                if (CheckUtil.isNull(logisticsCompanyId)){
                    showMessage("请选择快递公司");
                    return;
                }
                String wayBillNo=etDanhao.getText().toString();
                if (CheckUtil.isNull(wayBillNo)){
                    showMessage("请填写快递单号");
                    return;
                }
                ReturnGoodsBody returnGoodsBody=new ReturnGoodsBody();
                returnGoodsBody.setExpressNo(wayBillNo);
                returnGoodsBody.setId(id);
                returnGoodsBody.setLogisticsCompanyId(logisticsCompanyId);
                showLoadingDialog();
                // The loading dialog is dismissed on both success and failure.
                mineApi.returnGoods(returnGoodsBody)
                        .compose(context.applySchedulers())
                        .subscribe(new RequestCallBack<EmptyDto>() {
                            @Override
                            public void success(EmptyDto result) {
                                dismissLoadingDialog();
                                showMessage("提交成功");
                                // Reloading after success records the delivery company, so the
                                // courier fields become read-only and the button hides;
                                // EventCenter 21 is posted to other EventBus subscribers.
                                initData();
                                EventBus.getDefault().post(new EventCenter(21));
                            }

                            @Override
                            public void fail(int code, String msg) {
                                dismissLoadingDialog();
                                ToastUtils.showToast(context, code, msg);
                            }
                        });
                break;
            case R.id.et_com:
                if (popuDialog == null){
                    return;
                }
                popuDialog.showDown(etCom);
                // A new callback replaces the previous one on each tap.
                popuDialog.setCallBack(new PopuDialog.CallBack() {
                    @Override
                    public void onItemClick(int position) {
                        logisticsCompanyId=companyListDtoList.get(position).getId();
                        etCom.setText(companyListDtoList.get(position).getName());
                    }
                });
                break;
        }
    }
}
