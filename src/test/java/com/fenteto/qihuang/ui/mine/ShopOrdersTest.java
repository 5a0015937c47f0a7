/*
 * Exercises shop orders, goods reviews and shop after-sale, starting from MainActivity's Mine tab.
 * Setup signs in and shows that tab, and each test opens its screen with openFromMine. The tests
 * reach pager pages and rows as the adapters build them, click them and confirm HintDialogs. They
 * then compare the exact JSON bodies StubServer recorded, plus toasts and texts. Where a test
 * replaces a canned answer with server.answer, it must do so before the click that triggers the
 * request. Reloads after an action are proven by comparing the count of list requests before and
 * after it.
 */
package com.fenteto.qihuang.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fenteto.qihuang.AppTestCase;
import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.ui.zhongyi.PayActivity;
import com.library.dto.ShopOrderListDto;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Shop orders, goods reviews, shop after-sale, from the Mine tab. */
public class ShopOrdersTest extends AppTestCase {

    private MainActivity main;
    private View mine;

    /** Signed in as the log-in screens leave it, on MainActivity's 我的 tab. */
    @Before
    public void mineTab() throws java.io.IOException {
        Hawk.put("FIRST_IN", false);
        logIn();
        main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        click(main.findViewById(R.id.rb_mine));
        // The fragment is looked up by its class-name tag, so this relies on the tab click having
        // added MineFragment under that tag. Otherwise getView is called on null.
        mine = main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName()).getView();
    }

    @Test
    public void anUnpaidOrderIsPaidUnpaidAndCancelledFromItsDetail() {
        // The detail file is reused with status 4 turned into 1 so the detail shows the unpaid
        // state. The replace needs the exact text with its space, and if the file is reformatted
        // it silently changes nothing.
        server.answer("shopOrder/getShopOrderDetail", 200, "成功", detail().replace("\"status\": 4", "\"status\": 1"));
        ShopOrderActivity orders = openFromMine(R.id.ll_daifukuan);
        // The body must match exactly. Here status is sent as the string "1", while orderType is a
        // number.
        assertTrue(sent("shopOrder/getShopOrderList").contains("{\"orderType\":2,\"status\":\"1\",\"page\":1}"));
        ListView list = page(orders, 0);

        click(row(list, 0, R.id.tv_pay));
        PayActivity pay = next(orders);
        assertEquals("68.00", text(pay, R.id.tv_price));
        click(pay.findViewById(R.id.btn_pay));
        // Only the pay button was clicked, so payType 2 is the screen's preselected method.
        assertTrue(sent("shopOrder/payOrder").contains("{\"orderId\":\"so101\",\"payType\":2}"));
        waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));

        click(row(list, 0, R.id.ll_item));
        OrderDetailActivity detail = next(orders);
        assertEquals("待付款", text(detail, R.id.tv_status));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_daifukuan).getVisibility());
        // Counting list requests before cancelling lets the later assertion prove that cancelling
        // reloaded the order list.
        int listed = sent("shopOrder/getShopOrderList").size();
        click(detail.findViewById(R.id.tv_cancle));
        confirm("是否取消订单？");
        assertTrue(sent("shopOrder/cancelOrder").contains("{\"orderId\":\"so101\"}"));
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(sent("shopOrder/getShopOrderList").size() > listed);
    }

    @Test
    public void theOrdersRemindTrackConfirmAndAFailedCancelSaysWhy() {
        ShopOrderActivity orders = openFromMine(R.id.ll_mall_order);
        // The all-orders entry sends no status field, unlike the unpaid entry above.
        assertTrue(sent("shopOrder/getShopOrderList").contains("{\"orderType\":2,\"page\":1}"));
        ListView list = page(orders, 0);

        click(row(list, 1, R.id.tv_warn_fahuo));
        confirm("是否提醒发货？");
        assertTrue(sent("shopOrder/remindDeliver").contains("{\"id\":\"so104\"}"));
        assertEquals("提醒发货成功", ShadowToast.getTextOfLatestToast());

        click(row(list, 2, R.id.tv_see_wuliu));
        SeeWuliuActivity wuliu = next(orders);
        assertEquals("快递编号：SF1402350012345", text(wuliu, R.id.tv_kuaidi));
        // The tracking screen lists one row per entry in the logistics answer, three here.
        assertEquals(3, ((ListView) wuliu.findViewById(R.id.listView)).getAdapter().getCount());
        click(wuliu.findViewById(R.id.btn_copy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        int listed = sent("shopOrder/getShopOrderList").size();
        click(row(list, 2, R.id.tv_confirm));
        confirm("是否确认收货？");
        assertTrue(sent("shopOrder/confirmReceived").contains("{\"id\":\"so102\"}"));
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        // Exactly one reload follows a confirmed receipt.
        assertEquals(listed + 1, sent("shopOrder/getShopOrderList").size());

        click(row(list, 3, R.id.ll_item));
        OrderDetailActivity detail = next(orders);
        assertEquals("待评价", text(detail, R.id.tv_status));
        assertEquals("【杭州市】已签收，签收人：本人", text(detail, R.id.tv_wuliu_content));
        assertEquals("免运费", text(detail, R.id.tv_postfee));
        // Both answers are replaced before reopening the detail, so it loads as awaiting shipment
        // and the cancel request fails with code 4001.
        server.answer("shopOrder/getShopOrderDetail", 200, "成功", detail().replace("\"status\": 4", "\"status\": 2"));
        server.answer("shopOrder/cancelOrder", 4001, "订单已发货，无法取消", null);
        click(row(list, 3, R.id.ll_item));
        detail = next(orders);
        click(detail.findViewById(R.id.tv_cancle2));
        confirm("是否取消订单？");
        // The server's failure message is shown as the toast, and the status text stays unchanged.
        assertEquals("订单已发货，无法取消", ShadowToast.getTextOfLatestToast());
        assertEquals("待发货", text(detail, R.id.tv_status));
    }

    @Test
    public void aReviewNeedsEveryGoodsTextAndGoesOutWithItsPhoto() throws Exception {
        // The consultation comment list is answered as an empty array before the reviews screen
        // loads its pages.
        server.answer("consultOrder/getCommentCenterList", 200, "成功", "[]");
        MyEvaluateActivity reviews = openFromMine(R.id.ll_evaluate);
        ListView list = page(reviews, 0);
        assertEquals(View.VISIBLE, row(list, 0, R.id.ll_evaluate).getVisibility());

        click(row(list, 0, R.id.tv_evaluate));
        EvaluateOrderActivity evaluate = next(reviews);
        assertEquals("岐黄国医馆", text(evaluate, R.id.tv_address));
        ListView goods = evaluate.findViewById(R.id.listView);
        ((EditText) goodsRow(goods, 0).findViewById(R.id.et_content)).setText("阿胶质地纯正，无腥味。");
        click(evaluate.findViewById(R.id.tv_right));
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        // With only the first goods text filled, submitting is refused locally and no addComment
        // request is sent. Every goods row needs text.
        assertEquals(0, sent("goodsComment/addComment").size());

        ((EditText) goodsRow(goods, 1).findViewById(R.id.et_content)).setText("三七粉很细。");
        AbsListView photos = goodsRow(goods, 0).findViewById(R.id.gridView);
        pickPhoto(evaluate, photos);
        ShopOrderListDto.ShopOrderGoodsListBean first = (ShopOrderListDto.ShopOrderGoodsListBean) goods.getAdapter().getItem(0);
        // The photo upload finishes asynchronously and fills the first goods bean's photo list.
        // Submitting before that would send empty images.
        waitFor(() -> first.getPhotos().size() == 1);
        int listed = sent("shopOrder/getCommentCenterList").size();
        click(evaluate.findViewById(R.id.tv_right));
        String body = sent("goodsComment/addComment").get(0);
        // The first goods' images value starts with the stub server's base URL, meaning the
        // uploaded path was used. The second goods, with no photo, sends an empty string.
        assertTrue(body, body.startsWith("{\"orderId\":\"so103\",\"goodsCommentList\":[{\"content\":\"阿胶质地纯正，无腥味。\",\"images\":\"" + server()));
        assertTrue(body, body.endsWith("\",\"shopOrderGoods\":{\"id\":\"sg1031\"}},"
                + "{\"content\":\"三七粉很细。\",\"images\":\"\",\"shopOrderGoods\":{\"id\":\"sg1032\"}}]}"));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(evaluate.isFinishing());
        // A successful review closes the form and reloads the comment list once.
        assertEquals(listed + 1, sent("shopOrder/getCommentCenterList").size());
    }

    @Test
    public void aWrittenReviewIsShownAndDeleted() {
        server.answer("consultOrder/getCommentCenterList", 200, "成功", "[]");
        MyEvaluateActivity reviews = openFromMine(R.id.ll_evaluate);
        ListView list = page(reviews, 0);
        assertEquals(View.VISIBLE, row(list, 1, R.id.ll_has_evaluate).getVisibility());

        click(row(list, 1, R.id.tv_see_evaluate));
        ProductEvaluateDetailActivity seen = next(reviews);
        assertTrue(sent("goodsComment/getDetail").contains("{\"shopOrderGoodsId\":\"sg0981\"}"));
        assertEquals("菊花很完整，泡出来清香，回购了。", text(seen, R.id.tv_content));
        // The review detail's grid shows two photos for this comment.
        assertEquals(2, ((AbsListView) seen.findViewById(R.id.gridView)).getAdapter().getCount());

        click(row(list, 1, R.id.tv_delete_evaluate));
        confirm("是否删除评价？");
        assertTrue(sent("goodsComment/deleteComment").contains("{\"shopOrderGoodsId\":\"sg0981\"}"));
        assertEquals("删除评价成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReturnIsAppliedForAndItsCourierNumberSent() throws Exception {
        ShopOrderActivity orders = openFromMine(R.id.ll_mall_order);
        click(row(page(orders, 0), 3, R.id.ll_item));
        OrderDetailActivity detail = next(orders);
        click(detail.findViewById(R.id.tv_apply_after));
        ApplyAfterOrderActivity apply = next(detail);
        // The after-sale form lists one goods row for this order.
        assertEquals(1, ((ListView) apply.findViewById(R.id.listView)).getAdapter().getCount());
        click(apply.findViewById(R.id.btn_apply));
        // The reason is checked first, before any type or photo.
        assertEquals("请输入申请售后原因", ShadowToast.getTextOfLatestToast());

        // Choosing the return option is what produces type 2 in the body, and the after-sale list
        // later labels that row as a return.
        click(apply.findViewById(R.id.rb_tuihuo));
        ((EditText) apply.findViewById(R.id.et_content)).setText("包装破损，阿胶块有裂纹");
        pickPhoto(apply, apply.findViewById(R.id.gridView));
        int details = sent("shopOrder/getShopOrderDetail").size();
        click(apply.findViewById(R.id.btn_apply));
        // Applying waits for the photo upload to finish, so the request is polled for rather than
        // read at once.
        waitFor(() -> !sent("shopOrderAfterSale/applyAfterSale").isEmpty());
        String body = sent("shopOrderAfterSale/applyAfterSale").get(0);
        assertTrue(body, body.startsWith("{\"shopOrderAfterSale\":{\"type\":2,\"shopOrder\":{\"id\":\"so103\"},"
                + "\"shopOrderGoods\":{\"id\":\"sg1031\"},\"reason\":\"包装破损，阿胶块有裂纹\",\"images\":\"" + server()));
        waitFor(() -> "申请售后成功，请等待商家审核".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(apply.isFinishing());
        // After success the order detail is fetched once more.
        assertEquals(details + 1, sent("shopOrder/getShopOrderDetail").size());

        MallAfterActivty after = openFromMine(R.id.ll_shouhou);
        ListView afterList = after.findViewById(R.id.listView);
        assertEquals("退货", ((TextView) row(afterList, 0, R.id.tv_type)).getText().toString());
        click(row(afterList, 0, R.id.ll_item));
        AfterDetailActivity courier = next(after);
        assertEquals("东阿阿胶块", ((TextView) row(courier.findViewById(R.id.listView), 0, R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, courier.findViewById(R.id.btn_confirm).getVisibility());
        click(courier.findViewById(R.id.btn_confirm));
        assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast());
        click(courier.findViewById(R.id.et_com));
        // The company picker is a PopupWindow, so it is reached through the application shadow
        // rather than a dialog.
        PopupWindow companies = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView names = companies.getContentView().findViewById(R.id.listView);
        // Position 1 selects the second company, whose id lc2 appears in the return body. The null
        // view means the item listener must not rely on its view argument.
        names.performItemClick(null, 1, 1);
        assertEquals("中通快递", text(courier, R.id.et_com));
        click(courier.findViewById(R.id.btn_confirm));
        assertEquals("请填写快递单号", ShadowToast.getTextOfLatestToast());

        ((EditText) courier.findViewById(R.id.et_danhao)).setText("ZT7788990011");
        int listed = sent("shopOrderAfterSale/getAfterSaleList").size();
        click(courier.findViewById(R.id.btn_confirm));
        assertTrue(sent("shopOrderAfterSale/returnGoods").contains(
                "{\"id\":\"as201\",\"expressNo\":\"ZT7788990011\",\"logisticsCompanyId\":\"lc2\"}"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Sending the courier number reloads the after-sale list exactly once.
        assertEquals(listed + 1, sent("shopOrderAfterSale/getAfterSaleList").size());
    }

    @Test
    public void aPhotoThatFailsToUploadStopsTheApplication() throws Exception {
        ShopOrderActivity orders = openFromMine(R.id.ll_mall_order);
        click(row(page(orders, 0), 3, R.id.ll_item));
        OrderDetailActivity detail = next(orders);
        click(detail.findViewById(R.id.tv_apply_after));
        ApplyAfterOrderActivity apply = next(detail);
        ((EditText) apply.findViewById(R.id.et_content)).setText("少发了一盒");
        // The picker is given a path that does not exist, so the upload fails.
        MultiImageSelectorActivity.setPicked(Collections.singletonList("/no/such/photo.jpg"));
        AbsListView photos = apply.findViewById(R.id.gridView);
        click(photos.getAdapter().getView(0, null, photos).findViewById(R.id.iv_photo));
        Activity picker = follow(apply);
        shadowOf(apply).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        click(apply.findViewById(R.id.btn_apply));
        waitFor(() -> "上传图片失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed upload stops the form before any after-sale request is sent.
        assertEquals(0, sent("shopOrderAfterSale/applyAfterSale").size());
    }

    /** The Mine tab's entry clicked and the screen it opens, with its first answers in. */
    private <T extends Activity> T openFromMine(int entry) {
        click(mine.findViewById(entry));
        // The started screen is followed and idled so its first requests are answered before the
        // test reads it.
        return next(main);
    }

    private static <T extends Activity> T next(Activity from) {
        // follow gives back the activity started from the given one, and idling lets that screen's
        // requests and list updates complete.
        T screen = follow(from);
        idle();
        return screen;
    }

    /** The list of the pager's page i (ShopOrderActivity, MyEvaluateActivity). */
    private static ListView page(FragmentActivity host, int i) {
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>". Only pages
        // already instantiated can be found; any other page throws a NullPointerException.
        return host.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + i)
                .getView().findViewById(R.id.listView);
    }

    /** The view `id` of row i as the adapter builds it, with its listeners. */
    private static View row(ListView list, int i, int id) {
        // A fresh row built with a null convertView carries the adapter's listeners, so clicking
        // it works even for rows that are not laid out on screen.
        return list.getAdapter().getView(i, null, list).findViewById(id);
    }

    private static View goodsRow(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /** Confirms the HintDialog showing `question`. */
    private static void confirm(String question) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checking the question makes sure the latest dialog is the one this step expects before
        // it is confirmed.
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        click(dialog.findViewById(R.id.tv_confirm));
    }

    /** The picker's stand-in answers with one new local picture, handed back to the form. */
    private static void pickPhoto(Activity form, AbsListView photos) throws Exception {
        // A small real file is needed because the form uploads the picked path. deleteOnExit
        // cleans it up after the run.
        File picture = File.createTempFile("goods", ".jpg");
        picture.deleteOnExit();
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        MultiImageSelectorActivity.setPicked(Collections.singletonList(picture.getPath()));
        // The last grid cell is clicked because that is where the form opens the picker.
        click(photos.getAdapter().getView(photos.getAdapter().getCount() - 1, null, photos).findViewById(R.id.iv_photo));
        Activity picker = follow(form);
        // The picker's result is delivered by hand, then the looper is idled so the form handles
        // it.
        shadowOf(form).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** The bodies sent to the path, oldest first. */
    private List<String> sent(String path) {
        // Paths must match exactly after the "/api/" prefix, and bodies keep the order the server
        // recorded them.
        List<String> bodies = new ArrayList<>();
        for (StubServer.Request r : server.requests()) {
            if (r.path.equals("/api/" + path)) {
                bodies.add(r.body);
            }
        }
        return bodies;
    }

    private static String server() {
        // The base URL plus a slash is the prefix the uploaded image URLs must start with.
        return System.getProperty(StubServer.SETTING) + "/";
    }

    private static String detail() {
        try {
            // The path is relative to the working directory. A read failure becomes an
            // AssertionError so the test fails instead of declaring IOException.
            return new String(Files.readAllBytes(Paths.get("stubs/server/data/shopOrder/getShopOrderDetail.json")), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
