/*
 * Keeps the cart in mData, the list handed to ShopCartAdapter, and stores each row's tick on its
 * bean through setCheck. Each change to the rows or ticks is followed by notifyDataSetChanged and
 * updateTotal, so the total and the select-all mark follow mData. Server calls take one of two
 * shapes: a whole-cart reload through initData (after an add, a delete, or an update answer that
 * is null), or the replacement of a single row in updateCart. Every call that shows the loading
 * dialog dismisses it on both success and fail; initData uses the pull-refresh indicator instead.
 */
package com.fenteto.qihuang.ui.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MallApi;
import com.fenteto.qihuang.dialog.HintDialog;
import com.fenteto.qihuang.dialog.SpecCartDialog;
import com.fenteto.qihuang.ui.mall.adapter.ShopCartAdapter;
import com.fenteto.qihuang.ui.zhongyi.PayGoodsOrderActivity;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.AddShoppingCartBody;
import com.library.body.GoosIdBody;
import com.library.body.PreviewShopOrderBody;
import com.library.body.RemoveGoodsBody;
import com.library.body.UpdateShoppingCartBody;
import com.library.dto.BuyPreviewDto;
import com.library.dto.EmptyDto;
import com.library.dto.GoodsSkuDto;
import com.library.dto.ShoppingCartListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车: the user's cart. Rows are ticked for the total, the delete button and settling; a row's
 * count (minus/plus) and spec (SpecCartDialog) are changed on the server at once. Settling
 * previews the ticked rows as a shop order (the server refuses, e.g., goods out of stock) and
 * opens PayGoodsOrderActivity with their ids under "shoppingCartIds".
 */
public class ShopCartActivity extends BaseActivity {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.iv_check_all)
    ImageView ivCheckAll;
    @BindView(R.id.ll_check_all)
    LinearLayout llCheckAll;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_settle)
    Button btnSettle;

    private ShopCartAdapter mAdapter;
    /**
     * Cart rows shown by the adapter. Ticks live on these beans and are not copied across when
     * initData replaces them.
     */
    private List<ShoppingCartListDto.OnlineShopListBean> mData = new ArrayList<>();
    private MallApi mallApi = Http.http.createApi(MallApi.class);

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_cart;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("购物车");
        // The whole cart comes in one answer.
        refreshLayout.setEnableLoadMore(false);
        mAdapter = new ShopCartAdapter(context, mData);
        listView.setAdapter(mAdapter);
        // Only this first load and a reload from the error tip show the loading tip; pull-refresh
        // and onRestart reloads keep the current view until the answer arrives.
        tipLayout.showLoading();
        initData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from an order or a goods page: the server's cart may have changed.
        initData();
    }

    /**
     * Replaces mData with the server's cart. A null answer or a null list leaves the cart empty
     * and shows the empty tip. finishRefresh runs in both outcomes so a pull-refresh spinner
     * stops; on error, mData keeps its old rows.
     */
    private void initData() {
        mallApi.getShoppingCartList()
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<ShoppingCartListDto>() {
                    @Override
                    public void success(ShoppingCartListDto result) {
                        refreshLayout.finishRefresh();
                        mData.clear();
                        if (result != null && result.getOnlineShopList() != null) {
                            mData.addAll(result.getOnlineShopList());
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mData.size() == 0) {
                            tipLayout.showEmpty();
                        } else {
                            tipLayout.showContent();
                        }
                        // The rows are new beans, so the total and the select-all mark are
                        // recomputed from their ticks.
                        updateTotal();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        refreshLayout.finishRefresh();
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                tipLayout.showLoading();
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                initData();
            }
        });
        // The adapter reports rows by their position in mData, and each callback reads the bean at
        // that index.
        mAdapter.setCallBack(new ShopCartAdapter.CallBack() {
            @Override
            public void onCheck(int position) {
                // This flips the tick locally only; nothing is sent to the server until delete or
                // settle.
                mData.get(position).setCheck(!mData.get(position).isCheck());
                mAdapter.notifyDataSetChanged();
                updateTotal();
            }

            @Override
            public void onSpec(int position) {
                showSpecDialog(position);
            }

            @Override
            public void onCount(int position, int count) {
                // Keeps the row's current SKU and sends only the new count, as a string. For
                // example, a count of 3 for a row whose SKU id is s sends id s and num "3".
                updateCart(position, mData.get(position).getGoodsSku().getId(), count + "");
            }
        });
    }

    /**
     * Fetches the goods' SKUs and shows them in SpecCartDialog, starting from the row's count.
     * Confirm puts the chosen SKU and count in the row; add-to-cart adds them as a new row.
     */
    private void showSpecDialog(final int position) {
        // The bean is read once here to build the request; the dialog callbacks act on position,
        // which updateCart looks up in mData again.
        final ShoppingCartListDto.OnlineShopListBean bean = mData.get(position);
        GoosIdBody body = new GoosIdBody();
        // SKUs are fetched for the goods behind the row's SKU, so the dialog can offer that goods'
        // specs.
        body.setGoodsId(bean.getGoodsSku().getGoods().getId());
        showLoadingDialog();
        mallApi.getGoodsSku(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<GoodsSkuDto>() {
                    @Override
                    public void success(GoodsSkuDto result) {
                        dismissLoadingDialog();
                        // With no SKU data, the loading dialog closes and no spec dialog opens,
                        // and no message is shown.
                        if (result == null) {
                            return;
                        }
                        // The dialog starts at the row's current count.
                        SpecCartDialog dialog = new SpecCartDialog(context, bean.getNum(), result);
                        dialog.setCallBack(new SpecCartDialog.CallBack() {
                            @Override
                            public void onCallBack(String countStr, String skuId, String skuValue, String count, String spec, String price) {
                                // skuId stays null when the chosen values match no SKU.
                                if (skuId == null) {
                                    showMessage(getString(R.string.select_goods_shuxing));
                                    return;
                                }
                                // Confirm edits this row in place: it keeps the same cart row id
                                // and sets the new SKU and count.
                                updateCart(position, skuId, count);
                            }

                            @Override
                            public void onAddtoCart(String countStr, String skuId, String skuValue, String count, String spec, String price) {
                                if (skuId == null) {
                                    showMessage(getString(R.string.select_goods_shuxing));
                                    return;
                                }
                                // Add-to-cart leaves this row as it is and creates another row
                                // through addCart.
                                addCart(skuId, count);
                            }
                        });
                        dialog.show();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    /**
     * Sets the row's SKU and count on the server; the row then shows the server's answer and
     * keeps its tick.
     */
    private void updateCart(final int position, String skuId, String num) {
        UpdateShoppingCartBody.ShoppingCartBean.GoodsSkuBean goodsSku = new UpdateShoppingCartBody.ShoppingCartBean.GoodsSkuBean();
        goodsSku.setId(skuId);
        UpdateShoppingCartBody.ShoppingCartBean shoppingCart = new UpdateShoppingCartBody.ShoppingCartBean();
        // The row's cart id tells the server which row to change, and the SKU and count are its
        // new values.
        shoppingCart.setId(mData.get(position).getId());
        shoppingCart.setGoodsSku(goodsSku);
        shoppingCart.setNum(num);
        UpdateShoppingCartBody body = new UpdateShoppingCartBody();
        body.setShoppingCart(shoppingCart);
        showLoadingDialog();
        mallApi.updateShoppingCart(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<ShoppingCartListDto.OnlineShopListBean>() {
                    @Override
                    public void success(ShoppingCartListDto.OnlineShopListBean result) {
                        dismissLoadingDialog();
                        // Without a row in the answer, the local row can't be replaced, so the
                        // whole cart is reloaded.
                        if (result == null) {
                            initData();
                            return;
                        }
                        // The tick is local state, so it is copied from the old bean before the
                        // swap; a ticked row stays ticked and stays in the total.
                        result.setCheck(mData.get(position).isCheck());
                        // Replacing at the same index keeps the row in its place in the list.
                        mData.set(position, result);
                        mAdapter.notifyDataSetChanged();
                        updateTotal();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    /**
     * Adds the SKU and count as a new cart row. The body carries no row id, and the new row
     * appears only after initData reloads the cart.
     */
    private void addCart(String skuId, String num) {
        AddShoppingCartBody.ShoppingCartBean.GoodsSkuBean goodsSku = new AddShoppingCartBody.ShoppingCartBean.GoodsSkuBean();
        goodsSku.setId(skuId);
        AddShoppingCartBody.ShoppingCartBean shoppingCart = new AddShoppingCartBody.ShoppingCartBean();
        shoppingCart.setGoodsSku(goodsSku);
        shoppingCart.setNum(num);
        AddShoppingCartBody body = new AddShoppingCartBody();
        body.setShoppingCart(shoppingCart);
        showLoadingDialog();
        mallApi.addShoppingCart(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto result) {
                        dismissLoadingDialog();
                        showMessage("已加入购物车");
                        initData();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    /**
     * The ids of the ticked rows, in list order.
     */
    private ArrayList<String> checkedIds() {
        // Select-all, delete and settle all start from this list.
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isCheck()) {
                ids.add(mData.get(i).getId());
            }
        }
        return ids;
    }

    /**
     * Shows price x count summed over the ticked rows, e.g. 2 x "12.50" + 1 x "3" = "¥28.00", and
     * the select-all tick when every row is ticked.
     */
    private void updateTotal() {
        BigDecimal total = BigDecimal.ZERO;
        // Starts true only for a non-empty cart, so an empty cart shows the select-all mark off;
        // any unticked row also turns it off.
        boolean all = mData.size() > 0;
        for (int i = 0; i < mData.size(); i++) {
            ShoppingCartListDto.OnlineShopListBean bean = mData.get(i);
            if (bean.isCheck()) {
                // BigDecimal keeps decimal prices exact, where a binary double would drift on
                // values such as 0.1.
                total = total.add(new BigDecimal(bean.getGoodsSku().getPrice()).multiply(new BigDecimal(bean.getNum())));
            } else {
                all = false;
            }
        }
        // Rounds half up to two places after summing. For example, 3 x "0.335" = 1.005 shows
        // "¥1.01". toPlainString keeps the text out of exponent form.
        tvTotal.setText("¥" + total.setScale(2, RoundingMode.HALF_UP).toPlainString());
        ivCheckAll.setImageResource(all ? R.mipmap.ic_choose_s : R.mipmap.ic_choose_n);
    }

    /**
     * ButterKnife routes taps on these three views here by view id.
     */
    @OnClick({R.id.ll_check_all, R.id.btn_delete, R.id.btn_settle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_check_all:
                // Ticks every row, or clears them all when all are ticked already.
                boolean all = checkedIds().size() == mData.size();
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setCheck(!all);
                }
                mAdapter.notifyDataSetChanged();
                updateTotal();
                break;
            case R.id.btn_delete:
                delete();
                break;
            case R.id.btn_settle:
                settle();
                break;
        }
    }

    private void delete() {
        // The ids are taken when the button is pressed and kept for the dialog's callback.
        final ArrayList<String> ids = checkedIds();
        if (ids.size() == 0) {
            showMessage("请选择商品");
            return;
        }
        HintDialog hintDialog = new HintDialog(context, "确定删除选中的商品？");
        hintDialog.show();
        hintDialog.setListener(new HintDialog.CallBack() {
            @Override
            public void onCallBack() {
                // The request is built and sent only after the user confirms in the dialog.
                RemoveGoodsBody body = new RemoveGoodsBody();
                body.setIds(ids);
                showLoadingDialog();
                mallApi.removeGoods(body)
                        .compose(context.applySchedulers())
                        .subscribe(new RequestCallBack<EmptyDto>() {
                            @Override
                            public void success(EmptyDto result) {
                                dismissLoadingDialog();
                                showMessage("删除成功");
                                // Instead of removing rows locally, the cart is reloaded, so mData
                                // shows the server's cart after the deletion.
                                initData();
                            }

                            @Override
                            public void fail(int code, String msg) {
                                dismissLoadingDialog();
                                ToastUtils.showToast(context, code, msg);
                            }
                        });
            }
        });
    }

    private void settle() {
        final ArrayList<String> ids = checkedIds();
        // As in delete, no request is made when nothing is ticked.
        if (ids.size() == 0) {
            showMessage("请选择商品");
            return;
        }
        PreviewShopOrderBody body = new PreviewShopOrderBody();
        body.setShoppingCartIds(ids);
        showLoadingDialog();
        // Only success opens PayGoodsOrderActivity. On failure, the toast shows the server's code
        // and message and the cart stays as it was.
        mallApi.previewShopOrder(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<BuyPreviewDto>() {
                    @Override
                    public void success(BuyPreviewDto result) {
                        dismissLoadingDialog();
                        Bundle bundle = new Bundle();
                        // The ids are passed in list order, the same order checkedIds produced.
                        bundle.putStringArrayList("shoppingCartIds", ids);
                        startActivity(bundle, PayGoodsOrderActivity.class);
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }
}
