/*
 * Shows a bottom dialog where the user picks one goods SKU and a quantity, then passes the choice
 * to a CallBack supplied by the caller. The constructor fills the header from the GoodsSkuDto's
 * summary price and stock values and puts a SpecAdapter over the dto's spec groups. Each time the
 * adapter reports a selection change, the checked value ids are matched against the dto's SKU
 * list, and a match updates the header and the SKU fields. The add-to-cart and confirm buttons
 * read those fields and the count text, so they report the SKU found by the latest selection
 * change.
 */
package com.fenteto.qihuang.dialog;

import android.app.Dialog;
import android.content.Context;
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
import com.library.http.JsonUtil;
import com.library.utils2.GlideUtil;
import com.library.utils2.LogUtil;
import com.library.utils2.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpecCartDialog extends Dialog {

    /**
     * ButterKnife.bind in the constructor assigns these view fields, and the generated binding's
     * unbind sets them back to null, so they cannot be used before bind runs.
     */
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

    /**
     * Stays null until setCallBack is called; while it is null, both action buttons still check
     * the selection but notify no one and leave the dialog open.
     */
    private CallBack callBack;
    /**
     * This is the constructor's context cast to BaseActivity, so the dialog must be created from a
     * BaseActivity; it is used only to show the missing-selection message.
     */
    private BaseActivity activity;
    /**
     * These SKU fields stay null until a full selection matches a SKU. A selection with no match
     * sets them back to null.
     */
    private String PRODUCT_SKU_Vaule;
    private String PRODUCT_SKU_ID;
    private String price;
    private String spec;
    /**
     * addToCart and confirm read the checked flags in this dto's spec groups again when a button
     * is tapped.
     */
    private GoodsSkuDto goodsSkuDto;

    public SpecCartDialog(Context context, String count, GoodsSkuDto dto) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_spec_cart);
        setCanceledOnTouchOutside(true);
        // Binding must come after setContentView because the binding looks views up in the
        // window's decor view.
        ButterKnife.bind(this);
        activity = (BaseActivity) context;
        this.goodsSkuDto = dto;
        // Draws the old price with a line through it.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        GlideUtil.loadPicture(dto.getThumbnail(), ivImage);
        tvTitle.setText(dto.getName());
        tvPrice.setText("¥" + dto.getMinPrice());
        tvOldPrice.setText("¥" + dto.getMinOldPrice());
        tvStore.setText("库存：" + dto.getStock());
        tvCount.setText(count);

        // The adapter works on the dto's own spec list, and the callback below reads the checked
        // flags back from that same list.
        mAdapter = new SpecAdapter(context, dto.getSpecList());
        listView.setAdapter(mAdapter);

        final GoodsSkuDto finalDto = dto;
        mAdapter.setCallBack(new SpecAdapter.CallBack() {
            // On each selection change, collects every checked value in spec-group order into an
            // id string joined by "_" and a label string joined by ","; for example, ids 12 and 34
            // labelled Red and L give "12_34" and "Red,L".
            @Override
            public void onCallBack() {
                StringBuilder spec = new StringBuilder();
                StringBuilder ids = new StringBuilder();
                for (int i = 0; i < finalDto.getSpecList().size(); i++) {
                    for (int j = 0;
                         j < finalDto.getSpecList().get(i).getValueList().size(); j++) {
                        if (finalDto.getSpecList().get(i).getValueList().get(j).isCheck()) {
                            ids.append(finalDto.getSpecList().get(i).getValueList().get(j).getId());
                            ids.append("_");
                            spec.append(finalDto.getSpecList().get(i).getValueList().get(j).getValue());
                            spec.append(",");
                        }
                    }
                }
                // Dropping the last character removes the trailing separator; this assumes at
                // least one value is checked.
                SpecCartDialog.this.spec = spec.toString().substring(0, spec.toString().length() - 1);
                String sss = ids.toString().substring(0, ids.toString().length() - 1);

                LogUtil.e("asdfadf", sss);

                // Reset before the search so that no SKU from an earlier match survives; the
                // price, old price and stock text are not reset, so with no match they keep
                // whatever was shown last.
                price = null;
                PRODUCT_SKU_Vaule = null;
                PRODUCT_SKU_ID = null;

                // 查找规格值组合与所选一致的SKU
                for (int i = 0; i < finalDto.getGoodsSkuList().size(); i++) {
                    StringBuilder specificationValue_id = new StringBuilder();

                    for (int j = 0; j < finalDto.getGoodsSkuList().get(i).getGoodsSpecificationValues().size(); j++) {
                        specificationValue_id.append(finalDto.getGoodsSkuList().get(i).getGoodsSpecificationValues().get(j).getId());
                        specificationValue_id.append("_");
                    }

                    String ssss = specificationValue_id.toString().substring(0, specificationValue_id.toString().length() - 1);
                    String[] array1 = ssss.split("_");
                    String[] array2 = sss.split("_");
                    // Sorting both id arrays makes order irrelevant, and Arrays.equals also needs
                    // equal length, so SKU ids "34_12" match the selection "12_34" but not "12"
                    // alone.
                    Arrays.sort(array1);
                    Arrays.sort(array2);
                    if (Arrays.equals(array1, array2)) {
                        tvPrice.setText("¥" + finalDto.getGoodsSkuList().get(i).getPrice());

                        tvOldPrice.setText("¥" + finalDto.getGoodsSkuList().get(i).getOldPrice());
                        price = finalDto.getGoodsSkuList().get(i).getPrice();
                        tvStore.setText("库存：" + finalDto.getGoodsSkuList().get(i).getStock());
                        PRODUCT_SKU_Vaule = finalDto.getGoodsSkuList().get(i).getSkuInfo();
                        PRODUCT_SKU_ID = finalDto.getGoodsSkuList().get(i).getId();
                        // The first matching SKU wins; any later SKU with the same id set is
                        // ignored.
                        break;
                    }
                }

            }
        });
    }

    /**
     * Runs each time the dialog starts, so the bottom placement, animation and size are applied
     * again on every show.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);//底部
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style); //设置窗口弹出动画
        WindowManager m = window.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dm);

        // The height keeps the value already in the window attributes.
        window.setLayout(dm.widthPixels, window.getAttributes().height);    //宽度占满

        // A ColorDrawable of 0 is fully transparent, so the window's default background does not
        // show around the layout.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @OnClick({R.id.iv_jian, R.id.iv_add, R.id.btn_addto_cart, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_jian:
                // The minus button stops only at exactly 1; for example, "3" becomes "2", "2"
                // becomes "1", and "1" stays.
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
                // Plus has no upper limit and does not compare the count with stock.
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

    /**
     * Each spec group must have at least one checked value; otherwise a message is shown and
     * nothing is sent.
     */
    private void addToCart() {
        List<Boolean> listB = new ArrayList<>();
        for (int i = 0; i < goodsSkuDto.getSpecList().size(); i++) {
            Boolean b = false;
            for (int j = 0; j < goodsSkuDto.getSpecList().get(i).getValueList().size(); j++) {
                if (goodsSkuDto.getSpecList().get(i).getValueList().get(j).isCheck()) {
                    b = true;
                    break;
                }
            }
            listB.add(b);
        }
        LogUtil.e("dfadf", JsonUtil.toJson(listB));

        // The check covers only whether each group has a selection, not whether a SKU matched, so
        // the SKU id, value and price passed on can still be null; an empty spec list gives an
        // empty listB and passes.
        if (listB.contains(false)) {
            activity.showMessage(activity.getString(R.string.select_goods_shuxing));
            return;
        }

        if (callBack != null) {
            // The count text is passed twice, as countStr and as count; the dialog is dismissed
            // only when a callback is set.
            callBack.onAddtoCart(tvCount.getText().toString(), PRODUCT_SKU_ID, PRODUCT_SKU_Vaule, tvCount.getText().toString(), spec, price);
            dismiss();
        }
    }

    /**
     * Runs the same check as addToCart, then reports through onCallBack instead of onAddtoCart.
     */
    private void confirm() {

        List<Boolean> listB = new ArrayList<>();
        for (int i = 0; i < goodsSkuDto.getSpecList().size(); i++) {
            Boolean b = false;
            for (int j = 0; j < goodsSkuDto.getSpecList().get(i).getValueList().size(); j++) {
                if (goodsSkuDto.getSpecList().get(i).getValueList().get(j).isCheck()) {
                    b = true;
                    break;
                }
            }
            listB.add(b);
        }
        LogUtil.e("dfadf", JsonUtil.toJson(listB));

        if (listB.contains(false)) {
            activity.showMessage(activity.getString(R.string.select_goods_shuxing));
            return;
        }
        if (callBack != null) {
            callBack.onCallBack(tvCount.getText().toString(), PRODUCT_SKU_ID, PRODUCT_SKU_Vaule, tvCount.getText().toString(), spec, price);
            dismiss();
        }
    }

    public interface CallBack {

        /**
         * skuId, skuValue and price come from the SKU matching the current selection and may be
         * null; spec is the checked values joined by commas.
         */
        void onCallBack(String countStr, String skuId, String skuValue, String count, String spec, String price);

        /**
         * Takes the same arguments as onCallBack; the add-to-cart button calls it, and the confirm
         * button calls onCallBack.
         */
        void onAddtoCart(String countStr, String skuId, String skuValue, String count, String spec, String price);
    }

    /**
     * Replaces any earlier callback; it can be set after construction because the buttons read the
     * field only when tapped.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
