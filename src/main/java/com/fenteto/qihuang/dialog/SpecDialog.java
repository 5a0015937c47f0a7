/*
 * Shows a bottom-sheet product options picker. The constructor fills the header views from a
 * GoodsSkuDto, checks the first value of every spec group and lists the groups through
 * SpecAdapter. After each value click, the adapter callback reruns onCheckSpec, which matches the
 * checked value ids, in any order, against each SKU's value ids and updates the price, stock and
 * SKU fields. Confirm and add-to-cart both need a checked value in every group and a non-empty
 * PRODUCT_SKU_ID before they pass the quantity and selection to the registered CallBack and
 * dismiss.
 */
package com.fenteto.qihuang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.dialog.adapter.SpecAdapter;
import com.library.activity.BaseActivity;
import com.library.dto.GoodsSkuDto;
import com.library.dto.SkuDtoPostion;
import com.library.http.JsonUtil;
import com.library.utils2.CheckUtil;
import com.library.utils2.GlideUtil;
import com.library.utils2.LogUtil;
import com.library.utils2.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpecDialog extends Dialog {

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.iv_jian)
    ImageView ivJian;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.btn_addto_cart)
    Button btnAddtoCart;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private List<String> mData = new ArrayList<>();
    private SpecAdapter mAdapter;
    private BaseActivity activity;
    /**
     * Id of the SKU matched by the current selection; set to an empty string when nothing matches,
     * which confirm and addToCart reject before calling back.
     */
    private String PRODUCT_SKU_ID;
    /**
     * SKU info of the matched SKU, passed as productSkuValue; it keeps its last value when a later
     * selection matches nothing.
     */
    private String PRODUCT_SKU_Vaule;
    private CallBack callBack;
    private GoodsSkuDto goodsSkuDto;
    /**
     * Checked value names joined with commas, rebuilt on every selection change; with two groups
     * set to red and XL it is red,XL.
     */
    private String spec;
    /**
     * Price of the matched SKU; like PRODUCT_SKU_Vaule it is not cleared when the selection
     * matches nothing.
     */
    private String price;

    /**
     * showAddToCart sets whether the add-to-cart button is visible. The context is cast to
     * BaseActivity, so it must be one; its showMessage is used later. Every spec group in data
     * must have at least one value, since the first value of each is read.
     */
    public SpecDialog(Context context, boolean showAddToCart, GoodsSkuDto data) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_spec);
        setCanceledOnTouchOutside(true);
        // Binding has to come after setContentView, because the generated binding looks the views
        // up in the window's decor view.
        ButterKnife.bind(this);
        activity = (BaseActivity) context;
        goodsSkuDto = data;
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线

        GlideUtil.loadPicture(data.getThumbnail(), ivImage);
        tvTitle.setText(data.getName());
        // Until a SKU is matched, the header shows the goods-level minimum prices and total stock.
        tvPrice.setText("¥" + data.getMinPrice());
        tvOldPrice.setText("¥" + data.getMinOldPrice());
        tvStore.setText("库存：" + data.getStock());


        if (showAddToCart) {
            btnAddtoCart.setVisibility(View.VISIBLE);
        } else {
            btnAddtoCart.setVisibility(View.GONE);
        }
        // Gives every group a checked value from the start, so the first onCheckSpec call can
        // match a SKU; this loop only sets flags and clears none.
        for (int i = 0; i < data.getSpecList().size(); i++) {
            data.getSpecList().get(i).getValueList().get(0).setCheck(true);
        }
        // Runs before the adapter is built, so the header already shows the preselected SKU's
        // price and stock.
        onCheckSpec(data);
        mAdapter = new SpecAdapter(context, data.getSpecList());
        listView.setAdapter(mAdapter);
        // The adapter calls back after a value click; the selection is matched again and the
        // quantity goes back to 1.
        mAdapter.setCallBack(new SpecAdapter.CallBack() {
            @Override
            public void onCallBack() {
                LogUtil.e("dfadfad", "点击");
                onCheckSpec(data);
                tvCount.setText("1");
            }
        });
    }

    /**
     * builder2 collects the checked value ids with _ separators and builder collects their display
     * values; checked ids 3 and 7 give 3_7 after the trim below.
     */
    private void onCheckSpec(GoodsSkuDto data) {
        StringBuilder builder = new StringBuilder();
        StringBuilder builder2 = new StringBuilder();
        boolean isCanBuy = false;
        for (int i = 0; i < data.getSpecList().size(); i++) {
            for (int j = 0; j < data.getSpecList().get(i).getValueList().size(); j++) {
                if (data.getSpecList().get(i).getValueList().get(j).isCheck()) {
                    builder2.append(data.getSpecList().get(i).getValueList().get(j).getId() + "_");
                    builder.append(data.getSpecList().get(i).getValueList().get(j).getValue() + ",");
                }
            }
        }
        // Drops the trailing comma. If no value is checked the result is an empty string.
        spec = builder.toString().substring(0, Math.max(0, builder.toString().length() - 1));

        // Same trailing-separator trim as for spec; the result is the selection code compared
        // against each candidate below.
        String PRODUCT_SKU_CODE = builder2.toString().substring(0, Math.max(0, builder2.toString().length() - 1));
        LogUtil.e("asdfadf", "PRODUCT_SKU_CODE=" + PRODUCT_SKU_CODE);

        StringBuilder builder3 = new StringBuilder();
        List<String> stringBuilders = new ArrayList<>();
        // With a single spec group, each value id of each SKU becomes its own candidate, e.g. a
        // SKU holding value 5 adds 5_, which matches a selection of 5.
        if (data.getSpecList().size() == 1) {
            for (int i = 0; i < data.getGoodsSkuList().size(); i++) {
                for (int j = 0; j < data.getGoodsSkuList().get(i).getGoodsSpecificationValues().size(); j++) {
                    stringBuilders.add(data.getGoodsSkuList().get(i).getGoodsSpecificationValues().get(j).getId() + "_");
                }
            }
        } else {
            // With several groups, there is one candidate per SKU made of all its value ids, e.g.
            // values 7 and 3 give 7_3_.
            for (int i = 0; i < data.getGoodsSkuList().size(); i++) {
                // one id code per sku
                builder3.setLength(0);
                for (int j = 0; j < data.getGoodsSkuList().get(i).getGoodsSpecificationValues().size(); j++) {
                    builder3.append(data.getGoodsSkuList().get(i).getGoodsSpecificationValues().get(j).getId());
                    builder3.append("_");
                }
                stringBuilders.add(builder3.toString());
            }
        }


        LogUtil.e("dfafssda", JsonUtil.toJson(stringBuilders));
        // Each candidate is trimmed, split and sorted, as is the selection code, so order does not
        // matter: 7_3 and 3_7 both become [3, 7] and compare equal. The first equal candidate
        // wins.
        for (int j = 0; j < stringBuilders.size(); j++) {
            String skuCodeBuilder = stringBuilders.get(j).substring(0, Math.max(0, stringBuilders.get(j).length() - 1));
            LogUtil.e("fadsfasd", "skuCodeBuilder=" + skuCodeBuilder);
            String[] skuCodes = skuCodeBuilder.split("_");
            String[] proCodes = PRODUCT_SKU_CODE.split("_");
            Arrays.sort(skuCodes);
            Arrays.sort(proCodes);
            if (Arrays.equals(skuCodes, proCodes)) {
                // One entry per SKU, holding its id code, and every entry is tagged with the same
                // candidate index j.
                List<SkuDtoPostion> positionList = new ArrayList<>();
                for (int k = 0; k < data.getGoodsSkuList().size(); k++) {
                    StringBuilder sb = new StringBuilder();
                    for (int l = 0; l < data.getGoodsSkuList().get(k).getGoodsSpecificationValues().size(); l++) {
                        sb.append(data.getGoodsSkuList().get(k).getGoodsSpecificationValues().get(l).getId());
                        sb.append("_");
                    }
                    SkuDtoPostion dtoPostion = new SkuDtoPostion();
                    dtoPostion.setContent(sb.toString());
                    dtoPostion.setPosition(j);
                    positionList.add(dtoPostion);
                }
                // postion is read from entry j once some SKU's sorted ids equal the selection, so
                // it equals j; it stays 0 when no entry matches.
                int postion = 0;
                for (int l = 0; l < positionList.size(); l++) {
                    String[] a = positionList.get(l).getContent().split("_");
                    Arrays.sort(a);
                    Arrays.sort(proCodes);
                    if (Arrays.equals(a, proCodes)) {
                        postion = positionList.get(j).getPosition();
                        break;
                    }
                }
                // The header and the fields later sent by confirm and addToCart all come from
                // goodsSkuList at index postion.
                tvPrice.setText("¥" + data.getGoodsSkuList().get(postion).getPrice());
                tvOldPrice.setText("¥" + data.getGoodsSkuList().get(postion).getOldPrice());
                price = data.getGoodsSkuList().get(postion).getPrice();
                tvStore.setText("库存：" + data.getGoodsSkuList().get(postion).getStock());
                PRODUCT_SKU_Vaule = data.getGoodsSkuList().get(postion).getSkuInfo();
                PRODUCT_SKU_ID = data.getGoodsSkuList().get(postion).getId();
                LogUtil.e("dfasdfda", PRODUCT_SKU_Vaule);
                // isCanBuy records the match, and the break keeps only the first matching
                // candidate.
                isCanBuy = true;
                break;
            }
        }

        // No candidate matched: the SKU id is emptied so confirm and addToCart refuse, the header
        // goes back to goods-level prices, and the stock label ends as 0 because the second
        // setText replaces the first.
        if (!isCanBuy) {
            PRODUCT_SKU_ID = "";
            tvPrice.setText("¥" + data.getMinPrice());
            tvOldPrice.setText("¥" + data.getMinOldPrice());
            tvStore.setText("库存：" + data.getStock());
            tvStore.setText("库存：0");
        }
    }

    /**
     * Without a registered callback, confirm and addToCart still run their checks but neither
     * calls back nor dismisses.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Both methods receive the quantity text twice, as quantity and quanitysku, along with the SKU
     * id, SKU info, comma-joined spec and price.
     */
    public interface CallBack {
        void onCallBack(String quantity, String productSkuId, String productSkuValue, String quanitysku, String spec, String price);

        void onAddtoCart(String quantity, String productSkuId, String productSkuValue, String quanitysku, String spec, String price);
    }

    /**
     * Runs each time the dialog is shown. It pins the window to the bottom with the
     * bottom_int_out_dialog_style animations and stretches it to the full display width while
     * keeping the height from the window attributes. It also makes the window background
     * transparent.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics metric = new DisplayMetrics();
        WindowManager windowManager = window.getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(metric);
        window.setLayout(metric.widthPixels, lp.height);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Bound by the generated binding to the minus, plus, confirm and add-to-cart views; the view
     * id picks the action.
     */
    @OnClick({R.id.iv_jian, R.id.iv_add, R.id.btn_confirm, R.id.btn_addto_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_jian:
                // At 1 the minus image does nothing; otherwise the count drops by one, e.g. 3
                // becomes 2 and 2 becomes 1.
                if (StringUtil.toInt(tvCount.getText().toString()) == 1) {
                    return;
                }
                int value = StringUtil.toInt(tvCount.getText().toString()) - 1;
                if (value != 1) {
                    tvCount.setText(value + "");
                } else {
                    tvCount.setText("1");
                }
                break;
            case R.id.iv_add:
                // The plus image has no upper limit here; the count is not compared with the shown
                // stock.
                int value2 = StringUtil.toInt(tvCount.getText().toString()) + 1;
                tvCount.setText("" + value2);
                break;
            case R.id.btn_confirm:
                confirm();
                break;
            case R.id.btn_addto_cart:
                addToCart();
                break;
        }
    }

    /**
     * Same checks as confirm, but passes the selection to onAddtoCart instead of onCallBack.
     */
    private void addToCart() {
        // count gets one flag per spec group, true when that group has a checked value; two groups
        // with only the first checked give [true, false], which shows the select-attribute
        // message.
        List<Boolean> count = new ArrayList<>();
        Boolean itemChecked = false;
        for (int i = 0; i < goodsSkuDto.getSpecList().size(); i++) {
            itemChecked = false;
            for (int j = 0; j < goodsSkuDto.getSpecList().get(i).getValueList().size(); j++) {
                if (goodsSkuDto.getSpecList().get(i).getValueList().get(j).isCheck()) {
                    itemChecked = true;
                    break;
                }
            }
            count.add(itemChecked);
        }
        LogUtil.e("dfadf", JsonUtil.toJson(count));
        if (count.contains(false)) {
            activity.showMessage(activity.getString(R.string.select_goods_shuxing));
            return;
        }
        // Empty after a failed match, meaning the selection has no SKU; the message tells the user
        // this spec has no stock.
        if (CheckUtil.isNull(PRODUCT_SKU_ID)) {
            activity.showMessage("当前该商品规格库存为0，请选择其他规格");
            return;
        }
        if (callBack != null) {
            callBack.onAddtoCart(tvCount.getText().toString(), PRODUCT_SKU_ID, PRODUCT_SKU_Vaule, tvCount.getText().toString(), spec, price);
            dismiss();
        }
    }

    /**
     * Checks the selection the same way as addToCart and hands it to onCallBack.
     */
    private void confirm() {
        List<Boolean> count = new ArrayList<>();
        Boolean itemChecked = false;
        for (int i = 0; i < goodsSkuDto.getSpecList().size(); i++) {
            itemChecked = false;
            for (int j = 0; j < goodsSkuDto.getSpecList().get(i).getValueList().size(); j++) {
                if (goodsSkuDto.getSpecList().get(i).getValueList().get(j).isCheck()) {
                    itemChecked = true;
                    break;
                }
            }
            count.add(itemChecked);
        }
        LogUtil.e("dfadf", JsonUtil.toJson(count));
        if (count.contains(false)) {
            activity.showMessage(activity.getString(R.string.select_goods_shuxing));
            return;
        }
        if (CheckUtil.isNull(PRODUCT_SKU_ID)) {
            activity.showMessage("当前该商品规格库存为0，请选择其他规格");
            return;
        }
        LogUtil.e("dfadf", "PRODUCT_SKU_ID=" + PRODUCT_SKU_ID);
        if (callBack != null) {
            callBack.onCallBack(tvCount.getText().toString(), PRODUCT_SKU_ID, PRODUCT_SKU_Vaule, tvCount.getText().toString(), spec, price);
            dismiss();
        }

    }
}
