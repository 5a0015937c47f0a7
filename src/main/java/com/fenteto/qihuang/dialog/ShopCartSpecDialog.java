/*
 * Shows a full-width dialog at the bottom of the screen where a product's spec values are chosen
 * along with a quantity, and the result is then added to the cart or confirmed. The constructor
 * checks the first value of every spec and calls onCheckSpec. SpecAdapter's callback runs
 * onCheckSpec again after each selection change. onCheckSpec matches the checked value ids against
 * the product's SKU list, stores the matched SKU's id, info and price, and refreshes the price and
 * stock header. Clicks either change the count text or run addToCart or confirm. Both check that
 * every spec has a checked value and that a SKU id was found, then pass the selection to the
 * CallBack and dismiss.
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

public class ShopCartSpecDialog extends Dialog {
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
    /**
     * Set through setCallBack. While it is null, both action buttons still validate but neither
     * reports nor dismisses the dialog.
     */
    private CallBack callBack;
    private SpecAdapter mAdapter;
    private List<String> mData = new ArrayList<>();
    /**
     * Id of the SKU that matches the current selection, rewritten on every onCheckSpec run. It is
     * set to an empty string when no SKU matches, and addToCart and confirm test it before
     * reporting.
     */
    private String PRODUCT_SKU_ID;
    /**
     * SKU info of the last matched SKU. A run with no match leaves the earlier value in place.
     */
    private String PRODUCT_SKU_Vaule;
    private BaseActivity activity;
    private GoodsSkuDto goodsSkuDto;
    /**
     * Texts of the checked values joined by commas, in spec order.
     */
    private String spec;
    /**
     * Price of the last matched SKU. Like PRODUCT_SKU_Vaule, it is not cleared when nothing
     * matches.
     */
    private String price;

    public ShopCartSpecDialog(Context context, boolean isBuy, GoodsSkuDto dto) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_spec2);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        // The context must be a BaseActivity, or this cast throws ClassCastException. The activity
        // is used for showMessage and string lookups.
        activity = (BaseActivity) context;
        goodsSkuDto = dto;
        // Sets the strike-through flag on the old-price text's paint.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        GlideUtil.loadPicture(dto.getThumbnail(), ivImage);
        tvTitle.setText(dto.getName());
        tvPrice.setText("¥" + dto.getMinPrice());
        tvOldPrice.setText("¥" + dto.getMinOldPrice());
        tvStore.setText("库存：" + dto.getStock());
        if (isBuy) {
            btnAddtoCart.setVisibility(View.VISIBLE);
        } else {
            btnAddtoCart.setVisibility(View.GONE);
        }
        // Checks the first value of each spec, so the first onCheckSpec already sees a full
        // selection. Every spec's value list needs at least one entry, or get(0) throws.
        for (int i = 0; i < dto.getSpecList().size(); i++) {
            dto.getSpecList().get(i).getValueList().get(0).setCheck(true);
        }
        // Runs before the list is filled, so the header and SKU fields already describe the
        // default selection.
        onCheckSpec(dto);
        mAdapter = new SpecAdapter(context, dto.getSpecList());
        listView.setAdapter(mAdapter);
        // Each selection change in the adapter matches the SKU again and resets the quantity to 1.
        mAdapter.setCallBack(new SpecAdapter.CallBack() {
            @Override
            public void onCallBack() {
                LogUtil.e("dfadfad", "点击");
                onCheckSpec(dto);
                tvCount.setText("1");
            }
        });
    }

    /**
     * Takes the ids of the checked values as a key and compares them with each SKU's value ids as
     * an unordered set. On the first match, the header and fields are filled from the SKU list.
     */
    private void onCheckSpec(GoodsSkuDto dto) {
        StringBuilder spec1 = new StringBuilder();
        String skuCodeBuilder;
        StringBuilder skuCodeBuilder1 = new StringBuilder();
        boolean isHas = false;
        for (int i = 0; i < dto.getSpecList().size(); i++) {
            for (int j = 0; j < dto.getSpecList().get(i).getValueList().size(); j++) {
                if (dto.getSpecList().get(i).getValueList().get(j).isCheck()) {
                    // With ids 12 and 7 checked in that order, the key becomes "12_7" after
                    // trimming, and spec holds the two value texts joined by a comma.
                    skuCodeBuilder1.append(dto.getSpecList().get(i).getValueList().get(j).getId());
                    skuCodeBuilder1.append("_");
                    spec1.append(dto.getSpecList().get(i).getValueList().get(j).getValue());
                    spec1.append(",");
                }
            }
        }
        // Drops the trailing separator. If no value is checked the builder is empty, and the
        // result is an empty string.
        spec = spec1.toString().substring(0, Math.max(0, spec1.toString().length() - 1));
        skuCodeBuilder = skuCodeBuilder1.toString().substring(0, Math.max(0, skuCodeBuilder1.toString().length() - 1));
        LogUtil.e("asdfadf", "PRODUCT_SKU_CODE=" + skuCodeBuilder);
        StringBuilder s = new StringBuilder();
        List<String> a = new ArrayList<>();
        // With a single spec, each value id of every SKU becomes its own candidate. With more
        // specs, each SKU gives one candidate made of all its ids.
        if (dto.getSpecList().size() == 1) {
            for (int j = 0; j < dto.getGoodsSkuList().size(); j++) {
                for (int k = 0; k < dto.getGoodsSkuList().get(j).getGoodsSpecificationValues().size(); k++) {
                    a.add(dto.getGoodsSkuList().get(j).getGoodsSpecificationValues().get(k).getId() + "_");
                }
            }
        } else {
            for (int j = 0; j < dto.getGoodsSkuList().size(); j++) {
                // Clears the shared builder so each SKU's candidate holds only its own ids.
                s.setLength(0);
                for (int k = 0; k < dto.getGoodsSkuList().get(j).getGoodsSpecificationValues().size(); k++) {
                    s.append(dto.getGoodsSkuList().get(j).getGoodsSpecificationValues().get(k).getId());
                    s.append("_");
                }
                a.add(s.toString());
            }
        }
        LogUtil.e("dfafssda", JsonUtil.toJson(a));
        // The label lets the break below leave the outer loop at the first matching candidate.
        out:
        for (int k = 0; k < a.size(); k++) {
            String skuCodeBuilder2 = a.get(k).substring(0, Math.max(0, a.get(k).length() - 1));
            LogUtil.e("fadsfasd", "skuCodeBuilder=" + skuCodeBuilder2);
            // Sorting both id arrays makes the comparison ignore order. Selection "12_7" and SKU
            // "7_12" both sort to ["12","7"]; this is string order, so "12" comes before "7".
            String[] array1 = skuCodeBuilder2.split("_");
            String[] array2 = skuCodeBuilder.split("_");
            Arrays.sort(array1);
            Arrays.sort(array2);
            if (Arrays.equals(array1, array2)) {
                // Every entry records k as its position. So position below becomes k when some
                // SKU's sorted ids equal the selection, and stays 0 otherwise.
                List<SkuDtoPostion> dtoPostions = new ArrayList<>();
                for (int l = 0; l < dto.getGoodsSkuList().size(); l++) {
                    StringBuilder skuCodeBuilder3 = new StringBuilder();
                    for (int m = 0; m < dto.getGoodsSkuList().get(l).getGoodsSpecificationValues().size(); m++) {
                        skuCodeBuilder3.append(dto.getGoodsSkuList().get(l).getGoodsSpecificationValues().get(m).getId());
                        skuCodeBuilder3.append("_");
                    }
                    SkuDtoPostion skuDtoPostion = new SkuDtoPostion();
                    skuDtoPostion.setContent(skuCodeBuilder3.toString());
                    skuDtoPostion.setPosition(k);
                    dtoPostions.add(skuDtoPostion);
                }
                int position = 0;
                for (int l = 0; l < dtoPostions.size(); l++) {
                    String str = dtoPostions.get(l).getContent();
                    String[] dtoArray = str.split("_");
                    Arrays.sort(dtoArray);
                    Arrays.sort(array2);
                    if (Arrays.equals(dtoArray, array2)) {
                        position = dtoPostions.get(k).getPosition();
                        break;
                    }
                }
                // Shows the price, old price and stock of the chosen SKU, and stores its price,
                // info and id for the callbacks.
                tvPrice.setText("¥" + dto.getGoodsSkuList().get(position).getPrice());
                tvOldPrice.setText("¥" + dto.getGoodsSkuList().get(position).getOldPrice());
                price = dto.getGoodsSkuList().get(position).getPrice();
                tvStore.setText("库存：" + dto.getGoodsSkuList().get(position).getStock());
                PRODUCT_SKU_Vaule = dto.getGoodsSkuList().get(position).getSkuInfo();

                PRODUCT_SKU_ID = dto.getGoodsSkuList().get(position).getId();
                LogUtil.e("dfasdfda", PRODUCT_SKU_Vaule);
                isHas = true;
                break out;
            }
        }
        // No match: the id is cleared so both buttons refuse to report, and prices go back to the
        // product minimums. The stock text ends as 0 because the second setText replaces the
        // first.
        if (!isHas) {
            PRODUCT_SKU_ID = "";
            tvPrice.setText("¥" + dto.getMinPrice());
            tvOldPrice.setText("¥" + dto.getMinOldPrice());
            tvStore.setText("库存：" + dto.getStock());
            tvStore.setText("库存：0");
        }
    }


    /**
     * 设置布局弹出动画方式及计算并设置dialog的宽度
     *
     */
    @Override
    public void onStart() {
        // Runs each time the dialog starts. It pins the window to the bottom, uses the display's
        // full pixel width while keeping the current height, and makes the window background
        // transparent so only the layout's own background shows.
        super.onStart();
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics d = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(d);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setLayout(d.widthPixels, p.height);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @OnClick({R.id.iv_jian, R.id.iv_add, R.id.btn_addto_cart, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_jian:
                // At 1 the minus button does nothing, so this button never takes the count below
                // 1. Both branches below set the same text.
                if (StringUtil.toInt(tvCount.getText().toString()) == 1) {
                    return;
                }
                int count = StringUtil.toInt(tvCount.getText().toString()) - 1;
                if (count != 1) {
                    tvCount.setText(count + "");
                } else {
                    tvCount.setText("1");
                }
                break;
            case R.id.iv_add:
                // The plus button has no upper limit, and the count is not checked against stock.
                int count1 = StringUtil.toInt(tvCount.getText().toString()) + 1;
                tvCount.setText(count1 + "");
                break;
            case R.id.btn_addto_cart:
                addToCart();
                break;
            case R.id.btn_confirm:
                confirm();
                break;
        }
    }

    private void addToCart() {
        Boolean isEmptyStr;
        List<Boolean> isEmptyStrList = new ArrayList<>();
        // Builds one flag per spec, true when any of its values is checked. A single false shows
        // the prompt to choose attributes.
        for (int i = 0; i < goodsSkuDto.getSpecList().size(); i++) {
            isEmptyStr = false;
            for (int j = 0; j < goodsSkuDto.getSpecList().get(i).getValueList().size(); j++) {
                if (goodsSkuDto.getSpecList().get(i).getValueList().get(j).isCheck()) {
                    isEmptyStr = true;
                    break;
                }
            }
            isEmptyStrList.add(isEmptyStr);
        }
        LogUtil.e("dfadf", JsonUtil.toJson(isEmptyStrList));
        if (isEmptyStrList.contains(false)) {
            activity.showMessage(activity.getString(R.string.select_goods_shuxing));
        } else {
            // Catches a selection with no matching SKU, for which onCheckSpec left the id empty.
            if (CheckUtil.isNull(PRODUCT_SKU_ID)) {
                activity.showMessage("当前该商品规格库存为0，请选择其他规格");
                return;
            }
            if (callBack != null) {
                // The count text is passed as both num and stock. The dialog closes only when a
                // callback is set.
                callBack.onAddtoCart(tvCount.getText().toString(), PRODUCT_SKU_ID, PRODUCT_SKU_Vaule, tvCount.getText().toString(), spec, price);
                dismiss();
            }
        }
    }

    /**
     * Runs the same checks as addToCart, then reports through onCallBack instead of onAddtoCart.
     */
    private void confirm() {
        Boolean isEmptyStr;
        List<Boolean> isEmptyStrList = new ArrayList<>();
        for (int i = 0; i < goodsSkuDto.getSpecList().size(); i++) {
            isEmptyStr = false;
            for (int j = 0; j < goodsSkuDto.getSpecList().get(i).getValueList().size(); j++) {
                if (goodsSkuDto.getSpecList().get(i).getValueList().get(j).isCheck()) {
                    isEmptyStr = true;
                    break;
                }
            }
            isEmptyStrList.add(isEmptyStr);
        }
        LogUtil.e("dfadf", JsonUtil.toJson(isEmptyStrList));
        if (isEmptyStrList.contains(false)) {
            activity.showMessage(activity.getString(R.string.select_goods_shuxing));
        } else {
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

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives the final selection: onCallBack from the confirm button and onAddtoCart from the
     * add-to-cart button. Both get the same arguments.
     */
    public interface CallBack {
        void onCallBack(String num, String specId, String value, String stock, String spec, String price);

        void onAddtoCart(String num, String specId, String value, String stock, String spec, String price);
    }
}
