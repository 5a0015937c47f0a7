/*
 * Covers the consultation screens reached from the Mine tab: records and their detail, the timed
 * chat and the limited follow-up chat, payment and cancelling, voice calls, ratings and after-sale
 * requests. Each test enters through fromMine, which signs in, opens the 我的 tab and follows the
 * chosen entry. Screens are then walked with next, which follows the started activity and idles so
 * its first requests are answered. Server answers are changed by editing the consultation detail
 * data's text with detail and finished, and times are written relative to the clock by ago and
 * daysAgo. V2TIMManager's deliverC2CTextMessage and getSentMessages let chat tests feed incoming
 * messages and count outgoing ones.
 */
package com.fenteto.qihuang.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenteto.qihuang.AppTestCase;
import com.fenteto.qihuang.R;
import com.fenteto.qihuang.chat.KefuChatLayout;
import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.ui.home.PayWenzhengActivity;
import com.orhanobut.hawk.Hawk;
import com.tencent.imsdk.v2.V2TIMManager;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Consultation records, the follow-up chat, ratings, after-sale, from the Mine tab. */
public class ConsultationsTest extends AppTestCase {

    @Test
    public void aRecordsDetailConsultsTheDoctorAndReportsHim() {
        WenzhengRecordActivity record = fromMine(R.id.ll_wenzheng);
        // Tab 0 is the first fragment held by the record screen's fragment manager.
        AbsListView list = list(tab(record, 0));
        assertEquals(2, list.getAdapter().getCount());
        // sent searches every request made to the path so far, so it passes whichever of several
        // list requests carried consultType 1.
        assertTrue(sent("consultOrder/getMyConsultList", "\"consultType\":\"1\""));

        // clickRow builds row 0 through the adapter and clicks its ll_item, and next then opens
        // the detail screen that click started.
        WenzhengDetailActivity detail = next(clickRow(list, 0, R.id.ll_item));
        // The four spaces between the order type and the order number are part of the expected
        // text.
        assertEquals("订单类型：图文    订单编号：QH202405100001", text(detail, R.id.tv_bn));
        assertEquals("进行中", text(detail, R.id.tv_status));
        assertEquals("¥10.00", text(detail, R.id.tv_coppon_price));

        click(detail.findViewById(R.id.tv_zixun));
        // Consulting first posts doctor/sendCall for doctor 301, and only then is the chat screen
        // opened and titled with the doctor's name.
        assertTrue(lastBody("doctor/sendCall").contains("\"doctorId\":\"301\""));
        ContactDoctorActivity chat = next(detail);
        assertEquals("李时安", text(chat, R.id.tv_title));

        click(detail.findViewById(R.id.tv_jubao));
        JubaoActivity report = next(detail);
        ((EditText) report.findViewById(R.id.et_content)).setText("回复敷衍");
        click(report.findViewById(R.id.btn_submit));
        // The report carries the doctor of the detail screen it was opened from, not an id typed
        // on the report form.
        assertTrue(lastBody("complaint/complain").contains("\"doctorId\":\"301\""));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theChatsBannerCountsTheHoursLeftAndFollowsTheDoctorsMessagesWhileOpen() {
        // replyTime is 630 minutes, ten and a half hours, before now, and the banner below must
        // read 13 hours left.
        server.answer("consultOrder/getOrderStatus", 200, "成功", "{\"replyTime\":\"" + ago(630) + "\"}");
        WenzhengDetailActivity detail = firstRecord(R.id.ll_wz_jingxingzhong);
        click(detail.findViewById(R.id.tv_zixun));
        // The chat is built through an ActivityController rather than next, so the test can later
        // take it through pause, stop and destroy.
        ActivityController<ContactDoctorActivity> chat = Robolectric.buildActivity(ContactDoctorActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        idle();
        assertEquals("咨询中，13小时内将结束咨询", text(chat.get(), R.id.tv_top));

        // The count taken before a message arrives shows that one doctor message while the chat is
        // open causes exactly one status request. After destroy, a further message must cause
        // none, so the chat has stopped listening by then.
        int asked = requests("consultOrder/getOrderStatus");
        V2TIMManager.deliverC2CTextMessage("qh_doctor_301", "请拍一张舌苔照片");
        idle();
        assertEquals(asked + 1, requests("consultOrder/getOrderStatus"));
        chat.pause().stop().destroy();
        V2TIMManager.deliverC2CTextMessage("qh_doctor_301", "收到请回复");
        idle();
        assertEquals(asked + 1, requests("consultOrder/getOrderStatus"));
    }

    @Test
    public void anUnpaidConsultationIsPaidOrCancelled() {
        // The data file writes status with a space after the colon, so the replaced text must
        // match that spelling. Status 1 is expected to show as 待付款.
        server.answer("consultOrder/getAppUserConsultDetail", 200, "成功", detail("\"status\": 3", "\"status\": 1"));
        WenzhengDetailActivity detail = firstRecord(R.id.ll_wz_daifukuan);
        assertTrue(sent("consultOrder/getMyConsultList", "\"status\":\"1\""));
        assertEquals("待付款", text(detail, R.id.tv_status));

        click(detail.findViewById(R.id.tv_pay));
        PayWenzhengActivity pay = next(detail);
        // The pay screen shows the amount from the consultation detail.
        assertEquals("40.00", text(pay, R.id.tv_price));
        click(pay.findViewById(R.id.btn_pay));
        assertTrue(lastBody("consultOrder/payConsultOrder").contains("\"orderId\":\"9001\""));
        // waitFor is given the condition that the latest toast is 支付取消; payment reports its
        // outcome asynchronously.
        waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));

        // The answer switches to status 6 before cancelling, so that the detail request which
        // follows the cancel shows 已取消.
        server.answer("consultOrder/getAppUserConsultDetail", 200, "成功", detail("\"status\": 3", "\"status\": 6"));
        click(detail.findViewById(R.id.tv_cancle));
        // confirm clicks tv_confirm in the latest dialog, the cancel confirmation here.
        confirm();
        assertTrue(lastBody("consultOrder/cancelOrder").contains("\"orderId\":\"9001\""));
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已取消", text(detail, R.id.tv_status));
    }

    @Test
    public void aVoiceConsultationCallsTheDoctorWhileTimeIsLeft() {
        // Only the type changes, from 1 to 2, which makes this record a voice consultation.
        server.answer("consultOrder/getAppUserConsultDetail", 200, "成功", detail("\"type\": 1", "\"type\": 2"));
        WenzhengDetailActivity detail = firstRecord(R.id.ll_wz_jingxingzhong);
        click(detail.findViewById(R.id.tv_zixun));
        assertTrue(lastBody("consultOrder/getRemainSeconds").contains("\"id\":\"9001\""));
        assertEquals("com.melbelia.talentinterview.trtc.VideoCallOutgoingDialingActivity",
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // With no seconds left, consulting must toast and start nothing. The earlier start was
        // already consumed by getNextStartedActivity, so null proves the second click opened no
        // screen.
        server.answer("consultOrder/getRemainSeconds", 200, "成功", "{\"remainSeconds\":0}");
        click(detail.findViewById(R.id.tv_zixun));
        assertEquals("咨询时间已用完，请重新下单", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void aFinishedConsultationOpensItsChatRecordAndTheFollowUp() {
        // finished(1) gives status 5, type 1 and a time two days ago.
        server.answer("consultOrder/getAppUserConsultDetail", 200, "成功", finished(1));
        // The finish time and the five remaining follow-up messages here feed the record screen's
        // note and the follow-up banner.
        server.answer("consultOrder/getOrderStatus", 200, "成功",
                "{\"finishTime\":\"" + daysAgo(1) + "\",\"afterConsultRemain\":5}");
        WenzhengDetailActivity detail = firstRecord(R.id.ll_wenzheng);
        click(detail.findViewById(R.id.tv_chat_record));
        ChatHistoryActivity history = next(detail);
        assertEquals("订单完成后15天内可查看聊天记录，14天后聊天记录关闭", text(history, R.id.tv_day));
        click(history.findViewById(R.id.ll_zixun));
        ZhenhouContactDoctorActivity followUp = next(history);
        assertEquals("当前为复询状态，还可以发5条信息", text(followUp, R.id.tv_top));

        // The follow-up can also be opened straight from the detail screen, not only through the
        // chat record.
        click(detail.findViewById(R.id.tv_zhenghou_zixun));
        assertEquals(ZhenhouContactDoctorActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVoiceFollowUpBooksTheOrdersDoctor() {
        server.answer("consultOrder/getAppUserConsultDetail", 200, "成功", finished(2));
        WenzhengDetailActivity detail = firstRecord(R.id.ll_wenzheng);
        // For the voice type the chat-record entry is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_chat_record).getVisibility());
        click(detail.findViewById(R.id.tv_zhenghou_zixun));
        Intent after = shadowOf(detail).getNextStartedActivity();
        // The voice follow-up passes the order's doctor and the order id 9001 as extras.
        assertEquals("301", after.getStringExtra("doctorId"));
        assertEquals("9001", after.getStringExtra("id"));
    }

    @Test
    public void anOrderIsAfterSoldOnceAndAFailedListSaysSo() {
        // With afterSale already true, the button must only toast, and no screen may start.
        server.answer("consultOrder/getAppUserConsultDetail", 200, "成功", detail("\"afterSale\": false", "\"afterSale\": true"));
        WenzhengDetailActivity detail = firstRecord(R.id.ll_wz_jingxingzhong);
        click(detail.findViewById(R.id.tv_apply_after));
        assertEquals("该订单已申请过售后，无法重复申请", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(detail).getNextStartedActivity());

        // The same test then fails the list request. The new fromMine signs in and opens
        // MainActivity again, and the list must stay empty while the server's message is shown as
        // a toast.
        server.answer("consultOrder/getMyConsultList", 500, "服务器繁忙", null);
        WenzhengRecordActivity record = fromMine(R.id.ll_wenzheng);
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(tab(record, 0)).getAdapter().getCount());
    }

    @Test
    public void aFollowUpMessageCountsDownToTheLimit() {
        server.answer("consultOrder/getAppUserConsultDetail", 200, "成功", finished(1));
        // Two follow-up messages remain, which the banner shows when the chat opens.
        server.answer("consultOrder/getOrderStatus", 200, "成功", "{\"afterConsultRemain\":2}");
        WenzhengDetailActivity detail = firstRecord(R.id.ll_wenzheng);
        click(detail.findViewById(R.id.tv_zhenghou_zixun));
        ZhenhouContactDoctorActivity chat = next(detail);
        assertEquals("当前为复询状态，还可以发2条信息", text(chat, R.id.tv_top));

        int before = V2TIMManager.getSentMessages().size();
        say(chat, "药吃完了，还需要再抓吗？");
        // Sent messages are addressed to the doctor's chat user, qh_doctor_301, and each one
        // reports to reduceAfterConsultRemain for order 9001.
        assertEquals("qh_doctor_301", last(V2TIMManager.getSentMessages()).getUserID());
        assertTrue(lastBody("consultOrder/reduceAfterConsultRemain").contains("\"id\":\"9001\""));
        assertEquals("当前为复询状态，还可以发1条信息", text(chat, R.id.tv_top));
        say(chat, "好的，谢谢医生");
        assertEquals("当前为复询状态，还可以发0条信息", text(chat, R.id.tv_top));
        // A third message is past the limit, so the count of sent messages must grow only by two.
        say(chat, "还有一个问题");
        assertEquals(before + 2, V2TIMManager.getSentMessages().size());
        // The number of follow-up messages sent is kept in Hawk under the order number, here 2.
        assertEquals(2, (int) Hawk.get("QH202405100001", 0));
    }

    @Test
    public void aUsedUpFollowUpBlocksTheInputAndReloadsTheRecord() {
        server.answer("consultOrder/getAppUserConsultDetail", 200, "成功", finished(1));
        WenzhengDetailActivity detail = firstRecord(R.id.ll_wenzheng);
        // This answer is set after the record has opened, so only the chat opened below sees no
        // messages left.
        server.answer("consultOrder/getOrderStatus", 200, "成功", "{\"afterConsultRemain\":0}");
        int loads = requests("consultOrder/getAppUserConsultDetail");
        click(detail.findViewById(R.id.tv_zhenghou_zixun));
        ZhenhouContactDoctorActivity chat = next(detail);
        // Opening a used-up follow-up must request the consultation detail again, and typing then
        // sends nothing.
        assertTrue(requests("consultOrder/getAppUserConsultDetail") > loads);
        int before = V2TIMManager.getSentMessages().size();
        say(chat, "在吗");
        assertEquals(before, V2TIMManager.getSentMessages().size());
    }

    @Test
    public void fiveFollowUpMessagesCloseTheChatRecordsEntry() {
        // Five stored follow-up messages for this order number hide the chat record's follow-up
        // entry.
        Hawk.put("QH202405100001", 5);
        server.answer("consultOrder/getAppUserConsultDetail", 200, "成功", finished(1));
        WenzhengDetailActivity detail = firstRecord(R.id.ll_wenzheng);
        click(detail.findViewById(R.id.tv_chat_record));
        ChatHistoryActivity history = next(detail);
        assertEquals(View.GONE, history.findViewById(R.id.ll_zixun).getVisibility());
    }

    @Test
    public void aConsultationIsRatedAndItsRatingSeenAndDeleted() {
        MyEvaluateActivity mine = fromMine(R.id.ll_evaluate);
        // Tab 1 of the ratings screen holds the consultations to rate or rated.
        AbsListView list = list(tab(mine, 1));
        WenzhengEvaluateActivity rate = next(clickRow(list, 0, R.id.tv_evaluate));
        assertEquals("订单类型：图文    订单编号：QH202405120003", text(rate, R.id.tv_bn));
        click(rate.findViewById(R.id.btn_publish));
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        // Clicking the ratingBar's fourth child, index 3, gives a score of 4.0.
        click(((ViewGroup) rate.findViewById(R.id.ratingBar)).getChildAt(3));
        ((EditText) rate.findViewById(R.id.et_content)).setText("回复及时，很专业");
        int loads = requests("consultOrder/getCommentCenterList");
        click(rate.findViewById(R.id.btn_publish));
        String body = lastBody("consultComment/addComment");
        // The body is passed as the assertion message, so a failure shows what was actually sent.
        assertTrue(body, body.contains("\"score\":\"4.0\"") && body.contains("\"consultOrder\":{\"id\":\"9003\"}"));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(rate.isFinishing());
        // A published rating finishes the rating screen and reloads the list it came from.
        assertTrue(requests("consultOrder/getCommentCenterList") > loads);

        WenzhengEvaluateDetailActivity seen = next(clickRow(list, 1, R.id.tv_see_evaluate));
        assertTrue(lastBody("consultComment/getDetail").contains("\"orderId\":\"9004\""));
        assertEquals("评分：5.0", text(seen, R.id.tv_score));
        // Row 1, order 9004, already has a rating; deleting it needs the dialog's confirm.
        clickRow(list, 1, R.id.tv_delete_evaluate);
        confirm();
        assertTrue(lastBody("consultComment/deleteComment").contains("\"orderId\":\"9004\""));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAfterSaleIsAskedWithAPhotoAndItsRefusalRead() throws Exception {
        MyWenzhengAfterActivity mine = fromMine(R.id.ll_wz_shouhou);
        // The after-sale screen's list request asks for orders with afterSale true.
        assertTrue(sent("consultOrder/getMyConsultList", "\"afterSale\":true"));
        WenzhengAfterActivity apply = next(clickRow(list(tab(mine, 0)), 0, R.id.tv_apply));
        click(apply.findViewById(R.id.btn_apply));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.et_content)).setText("专家一直未回复");
        // The photo grid gets one picked picture before the form is sent, and the submit then
        // uploads it.
        pickPhoto(apply, apply.findViewById(R.id.gridView));
        click(apply.findViewById(R.id.btn_apply));
        waitFor(() -> "申请售后成功，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        String body = lastBody("consultAfterSale/afterSale");
        // images must hold the uploaded picture's URL on the local server, and the request must
        // refer to order 9001.
        assertTrue(body, body.contains("\"consultOrder\":{\"id\":\"9001\"}") && body.contains("\"images\":\"http://127.0.0.1"));

        WenzhengAfterDetailActivity state = next(clickRow(list(tab(mine, 1)), 0, R.id.ll_item));
        assertTrue(lastBody("consultAfterSale/getDetail").contains("\"id\":\"6001\""));
        assertEquals("售后失败", text(state, R.id.tv_status));
        click(state.findViewById(R.id.ll_detail));
        // In Robolectric the click only records the start, and next creates the screen. So this
        // answer is already in place when the order screen makes its first request.
        server.answer("consultOrder/getAppUserConsultDetail", 200, "成功", finished(1));
        WenzhengShouhouDetailActivity order = next(state);
        assertTrue(lastBody("consultOrder/getAppUserConsultDetail").contains("\"id\":\"9004\""));
        click(order.findViewById(R.id.tv_chat_record));
        ChatHistoryActivity history = next(order);
        assertEquals("李时安", text(history, R.id.tv_title));
    }

    // ---- the way in and the screens' parts ----

    /** The first image-text record of the Mine entry `id`, its detail opened. */
    private WenzhengDetailActivity firstRecord(int id) {
        // Row 0 of tab 0 is the record opened; tests that replace the detail answer do so before
        // this call.
        WenzhengRecordActivity record = fromMine(id);
        return next(clickRow(list(tab(record, 0)), 0, R.id.ll_item));
    }

    /** Signed in as saveData leaves it, MainActivity's 我的 tab, then the entry `id`. */
    static <T extends Activity> T fromMine(int id) {
        try {
            // logIn declares IOException and is rethrown unchecked, so fromMine can be used in
            // plain expressions.
            logIn();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Hawk.put("FIRST_IN", false);
        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        idle();
        click(main.findViewById(R.id.rb_mine));
        // The entry is looked up inside MineFragment's view, found by its class-name tag, after
        // the 我的 tab has been clicked.
        click(main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName()).getView().findViewById(id));
        return next(main);
    }

    /** The pager's fragment at `position`. */
    static Fragment tab(FragmentActivity host, int position) {
        // Positions follow the manager's own fragment list, so this relies on that list holding
        // only the pager's pages, in order.
        return host.getSupportFragmentManager().getFragments().get(position);
    }

    static AbsListView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.listView);
    }

    /** Clicks the view `id` of row `pos` as the adapter builds it; returns the list's screen. */
    static Activity clickRow(AbsListView list, int pos, int id) {
        // getView with a null convertView builds a fresh row for that position, and its click
        // reaches the adapter's listeners even though the row is not laid out. For that reason
        // click is used rather than tap, whose isShown check would fail. The list's context is
        // returned so the caller can pass it to next.
        click(list.getAdapter().getView(pos, null, list).findViewById(id));
        return (Activity) list.getContext();
    }

    /** The screen `from` started, opened, with its first answers in. */
    static <T extends Activity> T next(Activity from) {
        // The screen is idled once after opening, so its first server answers are applied before
        // the test looks at it.
        T screen = follow(from);
        idle();
        return screen;
    }

    static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The stand-in's consultation detail with `from` replaced by `to`. */
    static String detail(String from, String to) {
        String data = data("consultOrder/getAppUserConsultDetail");
        // Asserting that the text is present makes a changed data file fail here instead of
        // returning it unedited. replace changes every occurrence.
        assertTrue(data.contains(from));
        return data.replace(from, to);
    }

    /** The detail finished two days ago, of consult type `type`. */
    static String finished(int type) {
        // The file's fixed finish timestamp is replaced with one two days before now, so the
        // 15-day windows the screens show are counted from a known age.
        return detail("\"status\": 3", "\"status\": 5").replace("\"type\": 1", "\"type\": " + type)
                .replace("2024-05-11 09:00:00", daysAgo(2));
    }

    static String daysAgo(int days) {
        // Days become minutes, for example daysAgo(2) is ago(2880).
        return ago(days * 24 * 60);
    }

    static String ago(int minutes) {
        // The 60_000L literal makes the subtraction use long arithmetic. The text is formatted in
        // the JVM's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() - minutes * 60_000L));
    }

    static String data(String path) {
        try {
            // Unlike ShopTest.data, this returns the raw text so that detail can edit it before it
            // is parsed.
            return new String(Files.readAllBytes(Paths.get("stubs/server/data", path + ".json")), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Types the text into the chat's box and sends it. */
    static void say(Activity chat, String text) {
        // The bar is the input layout's first child, with the text box at index 1 and the send
        // button at index 2, so a change to that layout breaks say.
        ViewGroup input = ((KefuChatLayout) chat.findViewById(R.id.chat_layout)).getInputLayout();
        ViewGroup bar = (ViewGroup) input.getChildAt(0);
        ((EditText) bar.getChildAt(1)).setText(text);
        click(bar.getChildAt(2));
    }

    static <T> T last(List<T> list) {
        // Throws IndexOutOfBoundsException on an empty list.
        return list.get(list.size() - 1);
    }

    /** The picker's stand-in answers with one new local picture, handed back to the form. */
    static void pickPhoto(Activity form, AbsListView photos) throws IOException {
        // A temporary file holding a few bytes is created, and the picker is told to answer with
        // its path.
        File picture = File.createTempFile("after", ".jpg");
        picture.deleteOnExit();
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        MultiImageSelectorActivity.setPicked(Collections.singletonList(picture.getPath()));
        // The grid's last cell is tapped, and next opens the picker it started.
        clickRow(photos, photos.getAdapter().getCount() - 1, R.id.iv_photo);
        Activity picker = next(form);
        // The picker's own intent is passed to receiveResult as the request being answered, and
        // the idle lets the form add the picture.
        shadowOf(form).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** Whether any request to the path had `part` in its body. */
    boolean sent(String path, String part) {
        // Recorded paths carry the /api/ prefix, and anyMatch looks at every recorded request, not
        // only the latest.
        return server.requests().stream().anyMatch(r -> r.path.equals("/api/" + path) && r.body.contains(part));
    }

}
