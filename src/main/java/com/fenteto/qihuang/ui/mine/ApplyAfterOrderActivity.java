/*
 * Lets the user file an after-sale request for a shop order passed in the launch bundle, with an
 * optional reason photo set and a type picked by radio buttons. onGetBundle stores the order,
 * initActivity fills the order number, the clinic row and the goods list, and initListener wires
 * the radio group and the photo grid. Photos chosen in the selector come back through
 * onActivityResult into fahuoPhotos. The apply button checks the reason, builds an
 * ApplyAfterSaleBody, uploads any photos first through QiniuUtils, then sends the body through
 * applyAfterSale.
 */
package com.fenteto.qihuang.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.mine.adapter.ImageAdapter;
import com.fenteto.qihuang.ui.mine.adapter.ShopOrderChildAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.ApplyAfterSaleBody;
import com.library.constant.EventCenter;
import com.library.dto.EmptyDto;
import com.library.dto.ShopOrderDetailDto;
import com.library.dto.ShopOrderListDto;
import com.library.http.Http;
import com.library.http.JsonUtil;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.utils2.ListUtil;
import com.library.utils2.LogUtil;
import com.library.utils2.QiniuUtils;
import com.library.widget.NGridView;
import com.library.widget.NListView;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

public class ApplyAfterOrderActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_bn)
    TextView tvBn;
    @BindView(R.id.listView)
    NListView listView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.gridView)
    NGridView gridView;
    @BindView(R.id.btn_apply)
    LinearLayout btnApply;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rb_tuikuan)
    RadioButton rbTuikuan;
    @BindView(R.id.rb_tuihuo)
    RadioButton rbTuihuo;

    private ImageAdapter imageAdapter;
    /**
     * The list of selected photo paths is shared by the grid adapter, the selector launch and the
     * upload, so it is changed in place rather than replaced.
     */
    ArrayList<String> fahuoPhotos = new ArrayList<>(); //已选照片
    private static final int REQUEST_CODE = 101;

    private ShopOrderChildAdapter mAdapter;
    private List<ShopOrderListDto.ShopOrderGoodsListBean> mData = new ArrayList<>();
    private ShopOrderDetailDto shopOrderDetailDto;
    /**
     * The type starts at 1, the same value the rb_tuikuan branch sets, so a user who never touches
     * the radio group submits 1.
     */
    private int type = 1;

    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @Override
    public void onGetBundle(Bundle b) {
        super.onGetBundle(b);
        // The order must be in the bundle under this key, because initActivity dereferences it
        // with no null check.
        shopOrderDetailDto = (ShopOrderDetailDto) b.getSerializable("ShopOrderDetailDto");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_after_order;
    }

    @Override
    public void initActivity(Bundle b) {

        setTitleBar("申请售后");

        // Logs the whole order as JSON.
        LogUtil.e("dfadfa", JsonUtil.toJson(shopOrderDetailDto));

        tvBn.setText("订单编号：" + shopOrderDetailDto.getOrderSn());

        // The clinic row appears only for orders of type 4, and shows the clinic's name.
        if(shopOrderDetailDto.getType()==4){
            llAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(shopOrderDetailDto.getClinics().getName());
        }else{
            llAddress.setVisibility(View.GONE);
        }

        // The order's goods entries are copied into mData, which the list adapter is built on.
        mData.addAll(shopOrderDetailDto.getShopOrderGoodsList());
        mAdapter = new ShopOrderChildAdapter(context, mData);
        listView.setAdapter(mAdapter);

        // The grid adapter gets the same fahuoPhotos instance, so onActivityResult only needs
        // notifyDataSetChanged after refilling it.
        imageAdapter = new ImageAdapter(context, fahuoPhotos, 3);
        gridView.setAdapter(imageAdapter);
    }

    @Override
    public void initListener() {

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checked ids other than these two leave type unchanged, for example when the
                // group is cleared.
                switch (checkedId){
                    case R.id.rb_tuihuo:
                        type = 2;
                        break;
                    case R.id.rb_tuikuan:
                        type = 1;
                        break;
                }
            }
        });

        imageAdapter.setOnItemClick(new ImageAdapter.OnItemClick() {
            @Override
            public void onclick(int position) {
                // Only a click at index fahuoPhotos.size(), one past the last photo, opens the
                // selector. With 2 photos that is position 2, and clicks on positions 0 and 1 do
                // nothing here.
                if (position == fahuoPhotos.size()) {
                    Intent intent = new Intent(context, MultiImageSelectorActivity.class);
                    intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
                    // The selector allows at most 3 images and starts with the current paths
                    // ticked, so its result is the full new selection, not an addition.
                    intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 3);
                    intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
                    intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, fahuoPhotos);
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_apply)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_apply:
                String content = etContent.getText().toString();
                // An empty reason stops here, before any body is built or any upload starts.
                if (CheckUtil.isNull(content)) {
                    showMessage("请输入申请售后原因");
                    return;
                }
                // These are final so the upload callback can finish filling them in after the
                // click handler has returned.
                final ApplyAfterSaleBody body = new ApplyAfterSaleBody();
                final ApplyAfterSaleBody.ShopOrderAfterSaleBean bean = new ApplyAfterSaleBody.ShopOrderAfterSaleBean();
                bean.setType(type);
                ApplyAfterSaleBody.ShopOrderAfterSaleBean.ShopOrderBean bean1 = new ApplyAfterSaleBody.ShopOrderAfterSaleBean.ShopOrderBean();
                bean1.setId(shopOrderDetailDto.getId());
                bean.setShopOrder(bean1);

                ApplyAfterSaleBody.ShopOrderAfterSaleBean.ShopOrderGoodsBean bean2 = new ApplyAfterSaleBody.ShopOrderAfterSaleBean.ShopOrderGoodsBean();
                // The goods id sent is the id of the first entry in the order's goods list.
                bean2.setId(shopOrderDetailDto.getShopOrderGoodsList().get(0).getId());
                bean.setShopOrderGoods(bean2);

                bean.setReason(content);


                // With photos, nothing is submitted until the upload completes. If the upload
                // returns null or an empty list, only an error message is shown and no request is
                // made.
                if (fahuoPhotos.size() > 0) {
                    showLoadingDialog();
                    QiniuUtils.uploads(context, fahuoPhotos, new QiniuUtils.ListBack() {
                        @Override
                        public void complete(List<String> images) {
                            dismissLoadingDialog();
                            if (images != null && images.size() > 0) {
                                // The uploaded image references are joined into one string by
                                // ListUtil.listToString before being set on the bean.
                                bean.setImages(ListUtil.listToString(images));

                                body.setShopOrderAfterSale(bean);

                                applyAfterSale(body);
                            } else {
                                showMessage("上传图片失败");
                            }
                        }
                    });
                } else {

                    // Without photos, the bean is attached and sent at once, with no images set.
                    body.setShopOrderAfterSale(bean);

                    applyAfterSale(body);

                }
                break;
        }
    }

    /**
     * Sends the request under a loading dialog, using the schedulers supplied by
     * context.applySchedulers.
     */
    private void applyAfterSale(ApplyAfterSaleBody body) {
        showLoadingDialog();
        mineApi.applyAfterSale(body).compose(context.<EmptyDto>applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto dto) {
                        dismissLoadingDialog();
                        showMessage("申请售后成功，请等待商家审核");
                        // After success, an EventCenter with code 4555 is posted on the default
                        // EventBus before the screen closes through finishResult, so any
                        // subscribers can react.
                        EventBus.getDefault().post(new EventCenter(4555));
                        finishResult();
                    }

                    @Override
                    public void fail(int errorCode, String message) {
                        dismissLoadingDialog();
                        // On failure, the screen stays open with its input intact, and the error
                        // code and message go to ToastUtils.
                        ToastUtils.showToast(context, errorCode, message);
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed selector result leaves the current photos untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE:
                if (data != null) {
                    // The selector result replaces the whole list. This fits because the selector
                    // was opened with the current paths already ticked.
                    fahuoPhotos.clear();
                    fahuoPhotos.addAll(data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT));
                    imageAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
