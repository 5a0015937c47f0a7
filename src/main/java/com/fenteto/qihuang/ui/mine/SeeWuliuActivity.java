/*
 * Shows the shipping details for an order: order number, goods thumbnail and count, carrier,
 * tracking number, receiver and a list of tracking records. The id from the launching bundle is
 * sent to the logistics request. On success the response is kept in dto, the text views are
 * filled, and the logistics record string is parsed from JSON into the list behind the adapter.
 * The copy button reads dto, so it does nothing until a response with a body has arrived.
 */
package com.fenteto.qihuang.ui.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.mine.adapter.SeeWuliuAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.library.activity.BaseActivity;
import com.library.body.IDBody;
import com.library.dto.LogisticsInfoDto;
import com.library.dto.WuliuDto;
import com.library.http.Http;
import com.library.http.JsonUtil;
import com.library.http.RequestCallBack;
import com.library.utils2.GlideUtil;
import com.library.utils2.LogUtil;
import com.library.widget.NListView;
import com.library.widget.TipLayout;

import java.util.ArrayList;
import java.util.List;

public class SeeWuliuActivity extends BaseActivity {
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.listView)
    NListView listView;
    @BindView(R.id.tv_bn)
    TextView tvBn;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_com)
    TextView tvCom;
    @BindView(R.id.tv_kuaidi)
    TextView tvKuaidi;
    @BindView(R.id.btn_copy)
    Button btnCopy;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    private String id;
    private LogisticsInfoDto dto;
    /**
     * Backing list shared with the adapter. It is only refilled in place, never replaced.
     */
    private List<WuliuDto> mData = new ArrayList<>();
    private SeeWuliuAdapter mAdapter;
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // The order id must arrive in the bundle under the key "id". initData sends it as the
        // request's id.
        id = bundle.getString("id");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("查看物流");
        mAdapter = new SeeWuliuAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        IDBody iDBody = new IDBody();
        iDBody.setId(id);
        tipLayout.showLoading();
        mineApi.getLogisticsInfo(iDBody).compose(context.applySchedulers()).subscribe(new RequestCallBack<LogisticsInfoDto>() {
            @Override
            public void success(LogisticsInfoDto dto) {
                tipLayout.showContent();
                if (dto != null) {
                    // Kept so the copy button can read the order number later.
                    SeeWuliuActivity.this.dto = dto;
                    tvBn.setText("订单编号：" + dto.getOrderSn());
                    // Assumes the response always carries a goods object, because its thumbnail is
                    // read without a null check.
                    GlideUtil.loadPicture(dto.getGoods().getThumbnail(), ivImage);
                    tvCount.setText(dto.getGoodsCount() + "件商品");
                    tvCom.setText(dto.getDeliveryCompany());
                    tvKuaidi.setText("快递编号：" + dto.getExpressNo());
                    tvName.setText(dto.getReceiver());
                    tvPhone.setText(dto.getPhone());
                    tvAddress.setText(dto.getAddress());
                    // Every backslash is removed before parsing, so escaped text such as
                    // [{\"a\":1}] becomes [{"a":1}].
                    String logisticsRecord = dto.getLogisticsRecord().replace("\\", "");
                    LogUtil.e("dfdsfd",logisticsRecord);
                    // The TypeToken passes the full generic type, so the result is a
                    // List<WuliuDto> rather than a list of untyped objects.
                    List<WuliuDto> list = JsonUtil.fromJson(logisticsRecord,new TypeToken<List<WuliuDto>>() {}.getType());
                    // A null or empty parse result keeps the previously shown records. Only a
                    // non-empty list replaces them.
                    if (list != null && list.size() > 0) {
                        mData.clear();
                        mData.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void fail(int status, String message) {
                tipLayout.showNetError();
                ToastUtils.showToast(context, status, message);
            }
        });
    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                initData();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_see_wuliu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick(R.id.btn_copy)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_copy:
                // dto stays null until the first successful response with a body, so taps before
                // then are ignored.
                if (dto == null) {
                    return;
                }
                // The order number is copied, not the tracking number.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(dto.getOrderSn());
                showMessage("复制成功");
                break;
        }
    }
}
