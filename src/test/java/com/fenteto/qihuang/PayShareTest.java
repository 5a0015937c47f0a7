/*
 * Drives the app through MainActivity's home tab and the pay and share screens, with each test
 * setting server replies before it opens a screen and then checking request bodies, dialog state
 * and toasts. home() and openTip() chain, so each tip test starts from a fresh home tab whose
 * first free-consultation row has the tip button. The tests cover the coupon pick on
 * BookPayActivity and the share sheet opened from DoctorDetailActivity. The share sheet's coupon
 * header is shown or hidden by the coupon/getShareCoupon reply.
 */
package com.fenteto.qihuang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.ui.home.DoctorDetailActivity;
import com.fenteto.qihuang.ui.home.HomeFragment;
import com.fenteto.qihuang.ui.zhongyi.BookPayActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Tipping a doctor from the home tab, the coupon pick of a pay screen, sharing with a coupon header. */
public class PayShareTest extends AppTestCase {

    /**
     * Set by home() so the share test can follow the screen that the home tab starts.
     */
    private MainActivity main;

    /** The home tab with one doctor and one answered free consultation. */
    private View home() {
        // The doctor id d1 set here is the doctorId the Alipay tip test expects in the reward
        // order.
        server.answer("recommendData/getDoctorOrFreeConsultation", 200, "成功", "{\"page\":1,"
                + "\"doctorList\":[{\"id\":\"d1\",\"name\":\"李时安\",\"online\":true,\"skill\":\"脾胃病\",\"practitionerTypeList\":[{\"name\":\"主任医师\"}]}],"
                + "\"freeConsultationList\":[{\"id\":\"f1\",\"description\":\"经常胃胀怎么调理？\","
                + "\"doctorReply\":\"少食多餐，忌生冷。\",\"doctor\":{\"id\":\"d1\",\"name\":\"李时安\"}}]}");
        Hawk.put("FIRST_IN", false);
        main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        idle();
        // The home fragment is looked up by its class name as the tag, and only after idle(), once
        // the launch has settled.
        return main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()).getView();
    }

    private Dialog openTip() {
        ListView list = home().findViewById(R.id.list_yizheng);
        // Row 0 of list_yizheng is built from the single free consultation f1 answered above; its
        // tv_dashang opens the tip dialog.
        click(list.getChildAt(0).findViewById(R.id.tv_dashang));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void anAlipayTipEndsCancelledAtTheUnpaidAnswer() throws InterruptedException {
        Dialog tip = openTip();
        ((EditText) tip.findViewById(R.id.et_amount)).setText("10");
        // Choosing Alipay here is what makes payType 2; the WeChat test, which picks nothing,
        // expects payType 1.
        click(tip.findViewById(R.id.ll_alipay));
        click(tip.findViewById(R.id.btn_confirm));

        assertFalse(tip.isShowing());
        String body = lastRequest("reward/createOrder").body;
        // The amount is sent as the string typed in the field ("10"), while type and payType are
        // sent as numbers.
        assertTrue(body, body.contains("\"type\":3") && body.contains("\"doctorId\":\"d1\"")
                && body.contains("\"amount\":\"10\"") && body.contains("\"payType\":2"));
        // Alipay answers on its own thread
        for (int i = 0; i < 250 && !"支付取消".equals(ShadowToast.getTextOfLatestToast()); i++) {
            // This waits at most 250 × 20 ms, about 5 s, calling idle() on each pass so a result
            // posted to the main looper gets handled.
            Thread.sleep(20);
            idle();
        }
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWechatTipReachesTheReceiverAsAFailure() {
        Dialog tip = openTip();
        ((EditText) tip.findViewById(R.id.et_amount)).setText("5.5");
        // No pay option is clicked, so the order goes out with payType 1.
        click(tip.findViewById(R.id.btn_confirm));

        assertTrue(lastRequest("reward/createOrder").body.contains("\"payType\":1"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTipNeedsAnAmountAndAFailedOrderPaysNothing() {
        // The 500 reply's message is what the second confirm is expected to toast.
        server.answer("reward/createOrder", 500, "订单创建失败", null);
        Dialog tip = openTip();
        // With the amount field empty, the dialog stays open and no order is placed.
        click(tip.findViewById(R.id.btn_confirm));
        assertEquals("请输入打赏金额", ShadowToast.getTextOfLatestToast());
        assertTrue(tip.isShowing());

        ((EditText) tip.findViewById(R.id.et_amount)).setText("8");
        click(tip.findViewById(R.id.btn_confirm));
        // A failed order shows the server's message as the toast, and the payment step never
        // starts.
        assertEquals("订单创建失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickedCouponSetsTheTotalAndGoesIntoTheOrder() {
        // Worked numbers: orderPrice 100.00 less c1's 10.00 gives the ¥90.00 expected at first; c2
        // takes off 30.00 (requirement 99), which gives ¥70.00.
        server.answer("lectureOrder/previewOrder", 200, "成功", "{\"orderPrice\":\"100.00\",\"totalFee\":\"100.00\","
                + "\"lectureBook\":{\"title\":\"黄帝内经\",\"author\":\"佚名\",\"price\":\"100.00\"},\"couponList\":["
                + "{\"id\":\"c1\",\"coupon\":{\"discountPrice\":\"10.00\",\"discountType\":2,\"type\":2}},"
                + "{\"id\":\"c2\",\"coupon\":{\"discountPrice\":\"30.00\",\"discountType\":1,\"requirement\":\"99\",\"type\":6}}]}");
        // A failing createOrder reply keeps the pay screen open, so the same screen can be used
        // again after btn_pay.
        server.answer("lectureOrder/createOrder", 500, "下单失败", null);
        BookPayActivity pay = launch(new Intent(RuntimeEnvironment.getApplication(), BookPayActivity.class)
                .putExtra("targetId", "b1"));
        idle();
        TextView total = pay.findViewById(R.id.tv_total_price);
        assertEquals("¥90.00", total.getText().toString());

        click(pay.findViewById(R.id.ll_coupon));
        ListView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // Position 1 is coupon c2; the item click takes the position and id, and a real child view
        // is passed.
        coupons.performItemClick(coupons.getChildAt(1), 1, 1);
        idle();
        assertEquals("¥70.00", total.getText().toString());
        click(pay.findViewById(R.id.btn_pay));
        // The chosen coupon's id, not its nested coupon object, is what goes into the order body.
        assertTrue(lastRequest("lectureOrder/createOrder").body.contains("\"couponId\":\"c2\""));

        click(pay.findViewById(R.id.ll_coupon));
        // tv_no_use drops the coupon, so the total goes back to the full 100.00.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_use));
        assertEquals("¥100.00", total.getText().toString());
    }

    @Test
    public void theShareSheetHeadsWithTheFirstShareCouponWhenThereIsOne() {
        server.answer("doctor/getDoctorHomePage", 200, "成功", "{\"id\":\"d1\",\"name\":\"李时安\","
                + "\"clinicalDepartmentList\":[],\"practitionerTypeList\":[],\"jobStartYear\":\"1998\"}");
        ListView doctors = home().findViewById(R.id.list_doctor);
        click(doctors.getChildAt(0).findViewById(R.id.ll_item));
        // follow(main) gets the DoctorDetailActivity started by the row click; the
        // doctor/getDoctorHomePage reply above feeds it.
        DoctorDetailActivity doctor = follow(main);
        idle();

        click(doctor.findViewById(R.id.iv_share));
        Dialog share = ShadowDialog.getLatestDialog();
        // The header is visible because the default coupon/getShareCoupon reply has a coupon; the
        // values checked next are the first coupon's.
        assertEquals(View.VISIBLE, share.findViewById(R.id.ll_top).getVisibility());
        assertEquals("20.00", ((TextView) share.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("满100元使用", ((TextView) share.findViewById(R.id.tv_limit)).getText().toString());
        assertEquals("咨询券", ((TextView) share.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("使用期限：2024-05-01-2024-06-30", ((TextView) share.findViewById(R.id.tv_time)).getText().toString());
        // The share list holds two targets.
        assertEquals(2, ((ListView) share.findViewById(R.id.listView)).getAdapter().getCount());

        click(share.findViewById(R.id.ll_wechat));
        assertFalse(share.isShowing());
        // Robolectric's environment has no WeChat client, so the sheet closes first and the
        // not-installed toast follows.
        assertEquals("您尚未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // An empty coupon list hides the header when the sheet is opened again from the same
        // doctor screen.
        server.answer("coupon/getShareCoupon", 200, "成功", "[]");
        click(doctor.findViewById(R.id.iv_share));
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.ll_top).getVisibility());
    }
}
