/*
 * Tests course orders, course sign-up and payment, and video orders with their rating, all reached
 * from the Mine tab. It also holds helpers that MyFavouritesTest imports. mineTab signs in and
 * opens the 我的 tab, open taps an entry and returns the screen it starts, and pageList finds a
 * pager page's list by its tag. confirm answers the latest dialog, and waitForToast polls for a
 * toast. Server answers are changed per test with server.answer, mostly as the answer file with
 * one field replaced.
 */
package com.fenteto.qihuang;

import static com.fenteto.qihuang.LectureHallTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.ui.home.adapter.VideoDetailActivity;
import com.fenteto.qihuang.ui.mine.ChuanchengActivity;
import com.fenteto.qihuang.ui.mine.ChuanchengBaomingActivity;
import com.fenteto.qihuang.ui.mine.ChuangchengPayActivity;
import com.fenteto.qihuang.ui.mine.MineFragment;
import com.fenteto.qihuang.ui.mine.MyVideoActivity;
import com.fenteto.qihuang.ui.mine.VideoEvaluateActivity;
import com.fenteto.qihuang.ui.zhibo.CourseYiPayActivity;
import com.fenteto.qihuang.ui.zhibo.GenshiDetailActivity;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Course orders and the course sign-up, video orders and their rating, from the Mine tab. */
public class MyOrdersTest extends AppTestCase {

    /** Signed in, MainActivity with its 我的 tab tapped. */
    static MainActivity mineTab() throws IOException {
        // Sign-in comes before launch so MainActivity starts signed in; FIRST_IN is stored as in
        // LiveTest.liveTab.
        logIn();
        Hawk.put("FIRST_IN", false);
        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        idle();
        click(main.findViewById(R.id.rb_mine));
        return main;
    }

    /** The 我的 tab's entry with the id tapped; the screen it opens. */
    static <T extends Activity> T open(MainActivity main, int entry) {
        click(main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName())
                .getView().findViewById(entry));
        // T is taken from the caller's variable, so a wrong expected screen fails with a
        // ClassCastException where the result is assigned.
        T screen = follow(main);
        idle();
        return screen;
    }

    static <T extends Activity> T fromMine(int entry) throws IOException {
        return open(mineTab(), entry);
    }

    /** The list of the pager's page i (FragmentPagerAdapter tags its pages by pager id and position). */
    static ListView pageList(FragmentActivity screen, int i) {
        // For example, page 0 is tagged android:switcher:, the pager id, a colon and 0; a page not
        // yet created gives a null fragment and a NullPointerException here.
        return screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + i)
                .getView().findViewById(R.id.listView);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Confirms the latest HintDialog. */
    static void confirm(String question) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The question is checked first so that a wrong dialog fails before it is confirmed.
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        click(dialog.findViewById(R.id.tv_confirm));
    }

    static void waitForToast(String text) throws InterruptedException {
        // Up to 250 rounds of a 20 ms sleep plus idle, about five seconds, before the final
        // assert.
        for (int i = 0; i < 250 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnpaidCourseOrderIsPaidUpToTheUnpaidAnswer() throws Exception {
        ChuanchengActivity orders = fromMine(R.id.ll_chuangcheng);
        ListView all = pageList(orders, 0);
        assertEquals(2, all.getAdapter().getCount());
        // Row 0 is an unpaid order with its pay bar; row 1 hides that bar.
        assertEquals("待付款", text(row(all, 0), R.id.tv_status));
        assertEquals(View.GONE, row(all, 1).findViewById(R.id.ll_daifukuan).getVisibility());

        click(row(all, 0).findViewById(R.id.tv_pay));
        ChuangchengPayActivity pay = follow(orders);
        assertEquals("179.00", text(pay, R.id.tv_price));
        // The countdown starts at 30:00 and may have ticked before it is read, so any 29:xx is
        // also accepted.
        assertTrue(text(pay, R.id.tv_time).matches("支付剩余时间：(30:00|29:\\d\\d)"));
        click(pay.findViewById(R.id.btn_pay));
        assertEquals("{\"orderId\":\"7001\",\"payType\":2}", lastRequest("doctorCourseOrder/payOrder").body);
        waitForToast("支付取消");
        // A cancelled payment leaves the pay screen open.
        assertFalse(pay.isFinishing());
    }

    @Test
    public void aCourseIsSignedUpFromItsOrderWithOrWithoutItsCoupon() throws IOException {
        ChuanchengActivity orders = fromMine(R.id.ll_chuangcheng);
        click(row(pageList(orders, 0), 0).findViewById(R.id.ll_item));
        GenshiDetailActivity detail = follow(orders);
        idle();
        assertEquals("{\"id\":\"c1\"}", lastRequest("doctorCourse/getDetailForAppUser").body);
        assertEquals("经方入门十二讲", text(detail, R.id.tv_biaoti));

        click(detail.findViewById(R.id.btn_baoming));
        ChuanchengBaomingActivity signUp = follow(detail);
        assertEquals("{\"doctorCourseId\":\"c1\"}", lastRequest("doctorCourseOrder/preview").body);
        // The preview applies a 20.00 coupon by default: 199.00 less 20.00 gives 179.00. Choosing
        // no coupon shows 199.00, and picking the first coupon again restores 179.00.
        assertEquals("-￥20.00", text(signUp, R.id.tv_coupon));
        assertEquals("¥179.00", text(signUp, R.id.tv_total_price));
        click(signUp.findViewById(R.id.ll_coupon));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_use));
        assertEquals("¥199.00", text(signUp, R.id.tv_total_price));
        click(signUp.findViewById(R.id.ll_coupon));
        ListView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        coupons.performItemClick(row(coupons, 0), 0, 0);
        idle();
        assertEquals("¥179.00", text(signUp, R.id.tv_total_price));

        click(signUp.findViewById(R.id.btn_pay));
        // The order carries coupon 7101 from the chosen row. The sign-up screen closes, and the
        // pay screen pays the order id createOrder returned.
        assertEquals("{\"courseId\":\"c1\",\"couponId\":\"7101\"}", lastRequest("doctorCourseOrder/createOrder").body);
        assertTrue(signUp.isFinishing());
        CourseYiPayActivity pay = follow(signUp);
        assertEquals("179.00", text(pay, R.id.tv_price));
        click(pay.findViewById(R.id.btn_pay));
        assertEquals("{\"orderId\":\"CO202612170001\",\"payType\":2}", lastRequest("doctorCourseOrder/payOrder").body);
    }

    @Test
    public void aCourseOrderIsCancelledAndARefusedPreviewClosesTheSignUp() throws IOException {
        ChuanchengActivity orders = fromMine(R.id.ll_chuangcheng);
        // The reload answer turns status 1 into 3 and is set before the cancel, so the refreshed
        // first row reads 已取消; the replace needs the file's exact spacing.
        server.answer("doctorCourseOrder/getOrderList", 200, "成功", LectureHallTest.data("doctorCourseOrder/getOrderList")
                .replace("\"status\": 1", "\"status\": 3"));
        click(row(pageList(orders, 0), 0).findViewById(R.id.tv_cancle));
        confirm("是否取消该订单？");
        assertEquals("{\"id\":\"7001\"}", lastRequest("doctorCourseOrder/cancelOrder").body);
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已取消", text(row(pageList(orders, 0), 0), R.id.tv_status)); // the list reloaded

        click(row(pageList(orders, 0), 0).findViewById(R.id.ll_item));
        GenshiDetailActivity detail = follow(orders);
        idle();
        // An error code on preview toasts the server's message and closes the sign-up screen at
        // once.
        server.answer("doctorCourseOrder/preview", 4002, "该课程已报满", null);
        click(detail.findViewById(R.id.btn_baoming));
        ChuanchengBaomingActivity signUp = follow(detail);
        assertEquals("该课程已报满", ShadowToast.getTextOfLatestToast());
        assertTrue(signUp.isFinishing());
    }

    @Test
    public void aBoughtVideoIsRatedAndTheListReloads() throws IOException {
        MyVideoActivity videos = fromMine(R.id.ll_video);
        ListView all = pageList(videos, 0);
        // Video orders share the lectureOrder list with books and are told apart by type 1.
        assertTrue(lastRequest("lectureOrder/getOrderList").body.contains("\"type\":1"));
        View bought = row(all, 1);
        assertEquals("已购买", text(bought, R.id.tv_status));
        assertEquals(View.VISIBLE, bought.findViewById(R.id.ll_has_buy).getVisibility());

        click(bought.findViewById(R.id.tv_evaluate));
        VideoEvaluateActivity rate = follow(videos);
        assertEquals("《金匮要略》杂病精讲", text(rate, R.id.tv_title_name));
        assertEquals("金匮要略  杂病", text(rate, R.id.tv_type));
        // Tapping the fourth star child gives a score of 4.0.
        click(((ViewGroup) rate.findViewById(R.id.ratingBar)).getChildAt(3));
        // The reload answer marks the second order as commented, so once the rating is published
        // its bought bar is gone.
        server.answer("lectureOrder/getOrderList", 200, "成功", LectureHallTest.data("lectureOrder/getOrderList")
                .replace("\"status\": 2, \"commented\": false", "\"status\": 2, \"commented\": true"));
        click(rate.findViewById(R.id.ll_publish));
        assertEquals("{\"id\":\"6002\",\"score\":\"4.0\"}", lastRequest("lectureOrder/commentOrder").body);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(rate.isFinishing());
        assertEquals(View.GONE, row(all, 1).findViewById(R.id.ll_has_buy).getVisibility()); // the list reloaded

        // Row 0 opens video 3001, and its cancel sends order id 6001 to cancelPay.
        click(row(all, 0).findViewById(R.id.ll_item));
        Intent detail = shadowOf(videos).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3001", detail.getStringExtra("id"));
        click(row(all, 0).findViewById(R.id.tv_cancle));
        confirm("是否取消该订单？");
        assertEquals("{\"id\":\"6001\"}", lastRequest("lectureOrder/cancelPay").body);
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
    }
}
