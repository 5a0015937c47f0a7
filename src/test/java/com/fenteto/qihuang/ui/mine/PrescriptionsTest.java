/*
 * Drives the Mine tab's prescription screens end to end under Robolectric: prescription records
 * and buying them, prescription-drug reviews, and charity consultations. Each test opens its
 * screen through the ConsultationsTest helpers and picks a pager page with tab. It clicks rows as
 * the adapter builds them, then checks the request bodies the stub server recorded along with the
 * texts, toasts, dialogs and activities the app shows. Row data, ids and prices all come from the
 * server's canned answers, so editing a stub file changes what these tests expect.
 */
package com.fenteto.qihuang.ui.mine;

import static com.fenteto.qihuang.ui.mine.ConsultationsTest.clickRow;
import static com.fenteto.qihuang.ui.mine.ConsultationsTest.confirm;
import static com.fenteto.qihuang.ui.mine.ConsultationsTest.fromMine;
import static com.fenteto.qihuang.ui.mine.ConsultationsTest.list;
import static com.fenteto.qihuang.ui.mine.ConsultationsTest.next;
import static com.fenteto.qihuang.ui.mine.ConsultationsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.fenteto.qihuang.AppTestCase;
import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.zhongyi.ApplyChufangActivity;
import com.fenteto.qihuang.ui.zhongyi.PayActivity;


import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Prescription records and buying them, prescription-drug reviews, charity consultations. */
public class PrescriptionsTest extends AppTestCase {

    @Test
    public void aClinicsPrescriptionIsBoughtToTheUnpaidAnswer() {
        ChufangDanActivity records = fromMine(R.id.ll_chufang);
        ((ViewPager) records.findViewById(R.id.view_pager)).setCurrentItem(2);
        // The pager builds the page for item 2 only when the main looper runs, and tab accepts
        // only fragments whose view already exists.
        idle();
        AbsListView list = list(tab(records, "shopType", 3));
        // This searches every recorded request rather than the last one, because each built page
        // may load its own list.
        assertTrue(sent("normalPrescription/getListOfAppUser", "\"shopType\":3"));
        // For shopType 3 rows the add-to-cart button is hidden, so these records can only be
        // bought.
        assertEquals(View.GONE, list.getAdapter().getView(0, null, list).findViewById(R.id.tv_add_cart).getVisibility());

        clickRow(list, 0, R.id.tv_buy);
        // Buying does not navigate straight away. A confirmation dialog comes first, and
        // confirming it is what opens the pay screen.
        assertEquals(null, shadowOf(records).getNextStartedActivity());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        ChufangdanPayActivity pay = next(records);
        assertTrue(lastBody("shopOrder/previewNormalPrescriptionOrder").contains("\"id\":\"7101\""));
        assertEquals("张三", text(pay, R.id.tv_name));
        assertEquals("¥146.00", text(pay, R.id.tv_total_price));

        click(pay.findViewById(R.id.ll_address));
        AddressActivity address = next(pay);
        // Robolectric does not hand an activity's result back by itself. The picker's result code
        // and intent are passed to the pay screen explicitly, and without this the address text
        // would not change.
        Activity picked = clickRow(address.findViewById(R.id.listView), 1, R.id.ll_item);
        shadowOf(pay).receiveResult(picked.getIntent(), shadowOf(picked).getResultCode(), shadowOf(picked).getResultIntent());
        assertEquals("广东省深圳市南山区科技园南区高新南七道18号", text(pay, R.id.tv_address));
        click(pay.findViewById(R.id.ll_coupon));
        Dialog coupons = ShadowDialog.getLatestDialog();
        click(coupons.findViewById(R.id.tv_no_use));
        // Declining the coupon raises the total from ¥146.00 to ¥156.00, so the previewed coupon
        // was worth 10.00.
        assertEquals("¥156.00", text(pay, R.id.tv_total_price));

        click(pay.findViewById(R.id.btn_pay));
        String order = lastBody("shopOrder/createOrder");
        // Address 502 is the row picked at index 1, and couponId is absent because the coupon was
        // declined.
        assertTrue(order, order.contains("\"addressId\":\"502\"") && !order.contains("couponId")
                && order.contains("\"uuid\":\"b3f0c2d1-7a45-4e2b-9c61-5d8e2f0a1b34\""));
        // Creating the order closes the preview screen and opens the generic pay screen, whose
        // price is checked next.
        assertTrue(pay.isFinishing());
        PayActivity unpaid = next(pay);
        assertEquals("129.80", text(unpaid, R.id.tv_price));
        click(unpaid.findViewById(R.id.btn_pay));
        assertTrue(lastBody("shopOrder/payOrder").contains("\"orderId\":\"6001\""));
        // The payment outcome toast arrives asynchronously, so the test polls for it instead of
        // reading it immediately.
        waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPrescriptionIsAddedToTheCartOrOpensItsConsultationAndNeedsAnAddress() {
        ChufangDanActivity records = fromMine(R.id.ll_chufang);
        AbsListView list = list(tab(records, "shopType", 1));
        clickRow(list, 0, R.id.tv_add_cart);
        assertTrue(lastBody("normalPrescription/addToShoppingCart").contains("\"id\":\"7101\""));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        clickRow(list, 0, R.id.ll_item);
        // Rows route by their data. Row 0 opens a screen with the id string as an extra, while row
        // 1 opens the charity consultation detail.
        assertEquals("9001", shadowOf(records).getNextStartedActivity().getStringExtra("id"));
        clickRow(list, 1, R.id.ll_item);
        assertEquals(YizhengDetailActivity.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());

        // The preview answer is re-registered with its shippingAddress object cut out. The regex
        // stops at the first closing brace, so it assumes that object has no nested braces.
        server.answer("shopOrder/previewNormalPrescriptionOrder", 200, "成功",
                ConsultationsTest.data("shopOrder/previewNormalPrescriptionOrder").replaceFirst("\"shippingAddress\": \\{[^}]*},", ""));
        // Buying again skips the confirmation dialog and opens the pay screen directly.
        ChufangdanPayActivity pay = next(clickRow(list, 1, R.id.tv_buy_again));
        click(pay.findViewById(R.id.btn_pay));
        // Without an address in the preview, paying is refused with a toast asking the user to
        // choose one.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anApprovedReviewIsBoughtAndARefusedOneAskedAgain() {
        ChufangApplyActivity reviews = fromMine(R.id.ll_apply);
        AbsListView list = list(tab(reviews, "status", 1));
        // Only checks that the review list was requested with a non-empty body.
        assertTrue(lastBody("prescriptionDrugReview/getReviewList").length() > 0);

        ChufangDanDetailActivity detail = next(clickRow(list, 0, R.id.ll_item));
        assertTrue(lastBody("prescriptionDrugReview/getReviewDetail").contains("\"id\":\"7201\""));
        assertEquals("张三", text(detail, R.id.tv_name));
        assertEquals("已处理", text(detail, R.id.tv_status));

        // An approved review's buy button goes straight to the pay screen, with no dialog, and
        // sends the review's id as reviewId.
        YaodanPayActivity pay = next(clickRow(list, 0, R.id.tv_buy));
        assertTrue(lastBody("shopOrder/previewPrescriptionDrugOrder").contains("\"reviewId\":\"7201\""));
        assertEquals("¥100.00", text(pay, R.id.tv_total_price));
        click(pay.findViewById(R.id.btn_pay));
        // Address 501 comes from the preview answer because no address was picked in this test.
        assertTrue(lastBody("shopOrder/createOrder").contains("\"addressId\":\"501\""));
        // This asserts only the class of the started activity and does not follow it into the
        // payment itself.
        assertEquals(PayActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        clickRow(list, 1, R.id.tv_apply);
        Intent again = shadowOf(reviews).getNextStartedActivity();
        assertEquals(ApplyChufangActivity.class.getName(), again.getComponent().getClassName());
        // Asking again for a refused review passes both extras as strings, including the count.
        assertEquals("2", again.getStringExtra("num"));
        assertEquals("1201", again.getStringExtra("id"));
    }

    @Test
    public void aCharityConsultationsReplyIsReadFinishedAndTipped() {
        YizhengActivity mine = fromMine(R.id.ll_reply);
        AbsListView list = list(tab(mine, "status", 0));
        YizhengDetailActivity detail = next(clickRow(list, 0, R.id.ll_item));
        assertTrue(lastBody("freeConsultation/getDetailByAppUser").contains("\"id\":\"8001\""));
        assertEquals("答复：睡前泡脚，少饮浓茶，可服酸枣仁汤。", text(detail, R.id.tv_reply));
        assertEquals("健康方案：酸枣仁汤", text(detail, R.id.tv_yaofang));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_fangdan).getVisibility());
        assertEquals("已回复", text(detail, R.id.tv_status));

        // The title bar's right button finishes the consultation once the shared confirm helper
        // accepts its dialog.
        click(detail.findViewById(R.id.tv_right));
        confirm();
        assertTrue(lastBody("freeConsultation/finishFreeConsultation").contains("\"id\":\"8001\""));
        assertEquals("已完成", text(detail, R.id.tv_status));
        // After finishing, the button is hidden so the consultation cannot be finished twice.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_right).getVisibility());

        click(detail.findViewById(R.id.btn_dashang));
        Dialog tip = ShadowDialog.getLatestDialog();
        click(tip.findViewById(R.id.btn_confirm));
        // Confirming the tip dialog with no amount only shows a toast.
        assertEquals("请输入打赏金额", ShadowToast.getTextOfLatestToast());
        ((EditText) tip.findViewById(R.id.et_amount)).setText("10");
        click(tip.findViewById(R.id.ll_alipay));
        click(tip.findViewById(R.id.btn_confirm));
        String order = lastBody("reward/createOrder");
        // The amount is sent as a string and the doctor id comes from the detail answer. payType 2
        // follows the click on the Alipay row.
        assertTrue(order, order.contains("\"amount\":\"10\"") && order.contains("\"doctorId\":\"301\"")
                && order.contains("\"payType\":2") && order.contains("\"type\":3"));
        waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aCharityConsultationIsFinishedFromTheList() {
        YizhengActivity mine = fromMine(R.id.ll_reply);
        AbsListView list = list(tab(mine, "status", 0));
        // Finishing works from the list row as well, with the same confirmation and request as on
        // the detail screen.
        clickRow(list, 0, R.id.tv_finish);
        confirm();
        assertTrue(lastBody("freeConsultation/finishFreeConsultation").contains("\"id\":\"8001\""));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    /** The pager's fragment whose argument `key` is `value`, its view made. */
    private static Fragment tab(FragmentActivity host, String key, int value) {
        // A fragment matches only if its arguments hold key equal to value and its view is built.
        // Because of the -1 default, asking for -1 would also match fragments that lack the key.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt(key, -1) == value && f.getView() != null) {
                return f;
            }
        }
        // Failing with key and value makes a page that is not yet built easy to spot.
        throw new AssertionError("no tab with " + key + " " + value);
    }

    private boolean sent(String path, String part) {
        // This is a plain substring match on JSON text, so key order and spacing in part must
        // match the app's serialization exactly.
        return server.requests().stream().anyMatch(r -> r.path.equals("/api/" + path) && r.body.contains(part));
    }

}
