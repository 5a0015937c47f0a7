/*
 * Tests buying a goods item through the shop tab's first recommendation: either directly, with a
 * spec sheet, order preview, coupon choice and payment, or through the cart. The tests share
 * goodsPage, sheet and text here with the ShopTest helpers for tapping, clicking by text and
 * comparing JSON. They check what the screens show, and the last body sent to each server path.
 * The sku and price a sheet hands on depend on the spec combination picked: 精选 alone yields sku
 * 5002 at 59.90, and 罐装 then 精选 yields 5003 at 69.90.
 */
package com.fenteto.qihuang.ui.mall;

import static com.fenteto.qihuang.ui.mall.ShopTest.assertJson;
import static com.fenteto.qihuang.ui.mall.ShopTest.clickText;
import static com.fenteto.qihuang.ui.mall.ShopTest.mall;
import static com.fenteto.qihuang.ui.mall.ShopTest.shopTab;
import static com.fenteto.qihuang.ui.mall.ShopTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.AppTestCase;
import com.fenteto.qihuang.dialog.ShopCartSpecDialog;
import com.fenteto.qihuang.dialog.SpecDialog;
import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.ui.zhongyi.GoodsDetailActivity;
import com.fenteto.qihuang.ui.zhongyi.PayActivity;
import com.fenteto.qihuang.ui.zhongyi.PayGoodsOrderActivity;
import com.fenteto.qihuang.ui.zhongyi.SeeEvaluateActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buying a goods item at once or through the cart. */
@Config(qualifiers = "h1600dp")
public class BuyTest extends AppTestCase {

    /** The goods page of the shop tab's first recommendation. */
    static GoodsDetailActivity goodsPage() {
        MainActivity main = shopTab();
        clickText(mall(main).findViewById(R.id.view_pager), "黄芪片 500g");
        GoodsDetailActivity goods = follow(main);
        idle();
        return goods;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The idle after taking the newest dialog lets its content load before the caller reads it.
     */
    static Dialog sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        idle();
        return dialog;
    }

    @Test
    public void aPickedSpecIsOrderedAndLeftUnpaid() throws InterruptedException {
        GoodsDetailActivity goods = goodsPage();
        assertEquals("黄芪片 500g", text(goods.getWindow().getDecorView(), R.id.tv_name));
        tap(goods.findViewById(R.id.ll_see_more));
        SeeEvaluateActivity comments = follow(goods);
        assertEquals(1, ((ListView) comments.findViewById(R.id.listView)).getCount());
        tap(goods.findViewById(R.id.btn_buynow));
        Dialog spec = sheet();
        assertTrue(spec instanceof SpecDialog);
        clickText(spec.findViewById(R.id.listView), "罐装");
        tap(spec.findViewById(R.id.btn_confirm));
        // The first spec pick has no stock, so confirming shows the stock toast and keeps the
        // sheet open.
        assertEquals("当前该商品规格库存为0，请选择其他规格", ShadowToast.getTextOfLatestToast());
        clickText(spec.findViewById(R.id.listView), "精选");
        assertEquals("¥69.90", text(spec.getWindow().getDecorView(), R.id.tv_price));
        // Raising the quantity to 2 is what the preview body's num must carry.
        tap(spec.findViewById(R.id.iv_add));
        tap(spec.findViewById(R.id.btn_confirm));

        PayGoodsOrderActivity order = follow(goods);
        assertJson("{\"num\":\"2\",\"goodsSkuId\":\"5003\"}", lastBody("shopOrder/directBuyPreview"));
        View page = order.getWindow().getDecorView();
        assertEquals("张三", text(page, R.id.tv_name));
        assertEquals("-￥10.00", text(page, R.id.tv_coupon));
        // Two at ¥69.90 is ¥139.80, less the ¥10.00 coupon, gives ¥129.80. Choosing no coupon
        // restores ¥139.80, and picking the coupon again brings back ¥129.80 and couponId 901 in
        // the order.
        assertEquals("¥129.80", text(page, R.id.tv_total_price));
        tap(order.findViewById(R.id.ll_coupon));
        tap(sheet().findViewById(R.id.tv_no_use));
        assertEquals("¥139.80", text(page, R.id.tv_total_price));
        tap(order.findViewById(R.id.ll_coupon));
        clickText(sheet().findViewById(R.id.listView), "10.00");
        assertEquals("¥129.80", text(page, R.id.tv_total_price));
        tap(order.findViewById(R.id.btn_pay));
        assertJson("{\"addressId\":\"501\",\"couponId\":\"901\",\"remark\":\"\",\"uuid\":\"b1f2c3d4-0001\"}",
                lastBody("shopOrder/createOrder"));
        assertTrue(order.isFinishing());

        PayActivity pay = follow(order);
        assertEquals("129.80", text(pay.getWindow().getDecorView(), R.id.tv_price));
        tap(pay.findViewById(R.id.btn_pay));
        assertJson("{\"orderId\":\"6001\",\"payType\":2}", lastBody("shopOrder/payOrder"));
        // Polls for up to about five seconds of real time for the cancel toast from the payment
        // result, idling each round. The pay screen must stay open so the order can be paid again.
        for (int i = 0; i < 250 && !"支付取消".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void anAddedItemIsInTheCartWhichSettlesTheTickedRows() {
        GoodsDetailActivity goods = goodsPage();
        tap(goods.findViewById(R.id.btn_addto_cart));
        Dialog spec = sheet();
        assertTrue(spec instanceof ShopCartSpecDialog);
        tap(spec.findViewById(R.id.btn_addto_cart));
        assertJson("{\"shoppingCart\":{\"goodsSku\":{\"id\":\"5001\"},\"num\":\"1\"}}",
                lastBody("shoppingCart/addShoppingCart"));
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());

        tap(goods.findViewById(R.id.rl_shop_cart));
        ShopCartActivity cart = follow(goods);
        idle();
        // Rows are reached with getChildAt, which returns only rows laid out on screen.
        ListView rows = cart.findViewById(R.id.listView);
        assertEquals(2, rows.getCount());
        tap(cart.findViewById(R.id.btn_settle));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        // Ticking the first row totals its two units at ¥39.90, which is ¥79.80. Adding one sends
        // num 3 and makes the total ¥119.70.
        tap(rows.getChildAt(0).findViewById(R.id.iv_check));
        assertEquals("¥79.80", text(cart.getWindow().getDecorView(), R.id.tv_total));
        tap(rows.getChildAt(0).findViewById(R.id.iv_add));
        assertJson("{\"shoppingCart\":{\"id\":\"7101\",\"goodsSku\":{\"id\":\"5001\"},\"num\":\"3\"}}",
                lastBody("shoppingCart/updateShoppingCart"));
        assertEquals("¥119.70", text(cart.getWindow().getDecorView(), R.id.tv_total));

        // Only the ticked row's cart id is sent to the preview and passed on to the order screen.
        tap(cart.findViewById(R.id.btn_settle));
        assertJson("{\"shoppingCartIds\":[\"7101\"]}", lastBody("shopOrder/previewShopOrder"));
        PayGoodsOrderActivity order = follow(cart);
        assertEquals(Arrays.asList("7101"), order.getIntent().getStringArrayListExtra("shoppingCartIds"));
    }

    @Test
    public void bothSpecSheetsHandOnTheChosenSkuAndItsPrice() {
        GoodsDetailActivity goods = goodsPage();
        tap(goods.findViewById(R.id.btn_addto_cart));
        ShopCartSpecDialog cartSpec = (ShopCartSpecDialog) sheet();
        clickText(cartSpec.findViewById(R.id.listView), "精选");
        tap(cartSpec.findViewById(R.id.btn_confirm));
        assertEquals("5002", shadowOf(goods).getNextStartedActivity().getStringExtra("goodsSkuId"));

        String[] price = new String[2];
        // Replacing the callback and showing the same sheet again captures the price it hands on;
        // the SpecDialog below is captured the same way, and both must give 59.90.
        cartSpec.setCallBack(new ShopCartSpecDialog.CallBack() {
            public void onCallBack(String num, String skuId, String value, String stock, String spec, String p) {
                price[0] = p;
            }

            public void onAddtoCart(String num, String skuId, String value, String stock, String spec, String p) {
            }
        });
        cartSpec.show();
        tap(cartSpec.findViewById(R.id.btn_confirm));
        tap(goods.findViewById(R.id.ll_spec));
        SpecDialog spec = (SpecDialog) sheet();
        clickText(spec.findViewById(R.id.listView), "精选");
        spec.setCallBack(new SpecDialog.CallBack() {
            public void onCallBack(String num, String skuId, String value, String stock, String s, String p) {
                price[1] = p;
            }

            public void onAddtoCart(String num, String skuId, String value, String stock, String s, String p) {
            }
        });
        tap(spec.findViewById(R.id.btn_confirm));
        assertEquals(Arrays.asList("59.90", "59.90"), Arrays.asList(price));
    }

    @Test
    public void aCartRowsSpecThatMatchesNoSkuIsNotSaved() {
        GoodsDetailActivity goods = goodsPage();
        tap(goods.findViewById(R.id.rl_shop_cart));
        ShopCartActivity cart = follow(goods);
        idle();
        ListView rows = cart.findViewById(R.id.listView);
        // Picking three spec values in a row leaves a combination with no matching sku. Confirming
        // must show the attribute toast and send no cart update, as the unchanged request count
        // shows.
        tap(rows.getChildAt(0).findViewById(R.id.tv_spec));
        Dialog spec = sheet();
        clickText(spec.findViewById(R.id.listView), "精选");
        clickText(spec.findViewById(R.id.listView), "罐装");
        clickText(spec.findViewById(R.id.listView), "统货");
        int saved = requests("shoppingCart/updateShoppingCart");
        tap(spec.findViewById(R.id.btn_confirm));
        assertEquals("请选择商品属性", ShadowToast.getTextOfLatestToast());
        assertEquals(saved, requests("shoppingCart/updateShoppingCart"));
    }
}
