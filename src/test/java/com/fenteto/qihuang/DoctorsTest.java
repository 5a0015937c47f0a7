/*
 * Walks the doctor screens under Robolectric. It covers reaching a doctor from a department, a
 * search or the home entry, then the profile's follow action and sub-pages, booking and paying a
 * voice consultation, the follow-up, and the free question. Tests open a screen by launching it or
 * by clicking the real view, then take the screen it started with next, which follows it and runs
 * pending work. A screen that returns a result is finished through its save button, and giveBack
 * delivers that result, since Robolectric does not hand it back on its own. Server answers are
 * varied by server.answer, either an error code with a message or canned JSON edited by string
 * replacement, set before the request they shape.
 */
package com.fenteto.qihuang;

import static com.fenteto.qihuang.LiveTest.dataFile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.ui.home.AfterDoctorWenzhengActivity;
import com.fenteto.qihuang.ui.home.AfterWriteWenZhengActivity;
import com.fenteto.qihuang.ui.home.ChuanChengListActivity;
import com.fenteto.qihuang.ui.home.DoctorDetailActivity;
import com.fenteto.qihuang.ui.home.DoctorEvaluateActivity;
import com.fenteto.qihuang.ui.home.DoctorJianjieActivity;
import com.fenteto.qihuang.ui.home.DoctorWenzhengActivity;
import com.fenteto.qihuang.ui.home.FreeAskActivity;
import com.fenteto.qihuang.ui.home.KeshiActivity;
import com.fenteto.qihuang.ui.home.NationDoctorActivity;
import com.fenteto.qihuang.ui.home.PayWenzhengActivity;
import com.fenteto.qihuang.ui.home.RongyuBookActivity;
import com.fenteto.qihuang.ui.home.SearchKeshiActivity;
import com.fenteto.qihuang.ui.home.WenzhengActivity;
import com.fenteto.qihuang.ui.home.WriteWenZhengActivity;
import com.fenteto.qihuang.ui.home.YizhengListActivity;
import com.fenteto.qihuang.ui.mine.ReplyDetailActivity;
import com.fenteto.qihuang.ui.mine.ZhenhouContactDoctorActivity;
import com.iflytek.cloud.SpeechRecognizer;
import com.library.dto.LoginByVerifyCodeDto;
import com.library.http.JsonUtil;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Collections;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Finding a doctor, the profile, book and pay, the follow-up, the free question. */
public class DoctorsTest extends AppTestCase {

    @Test
    public void aDepartmentListsItsDoctorsAndOneOpensTheProfile() {
        KeshiActivity keshi = departmentFromHome();
        // The first department in the grid has id 11 and the title 中医内科, and its doctor list is
        // requested with that id.
        assertTrue(lastBody("doctor/getDoctorList").contains("\"departmentId\":\"11\""));
        assertEquals("中医内科", text(keshi, R.id.tv_title));

        // The first doctor row opens the profile of doctor 301.
        DoctorDetailActivity detail = next(clickRow(keshi.findViewById(R.id.listView), 0, R.id.ll_item));
        assertEquals("李时安", text(detail, R.id.tv_name));
        assertTrue(lastBody("doctor/getDoctorHomePage").contains("\"id\":\"301\""));
    }

    @Test
    public void theDepartmentSearchReopensTheListWithTheKeyword() {
        KeshiActivity keshi = departmentFromHome();
        click(keshi.findViewById(R.id.ll_search));
        SearchKeshiActivity search = next(keshi);

        // Searching with an empty box only toasts.
        click(search.findViewById(R.id.tv_search));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        EditText box = search.findViewById(R.id.et_content);
        box.setText("失眠");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // A search closes both the department screen and the search screen and starts a new list.
        // The keyword is stored first as the only entry of history_keshi in Hawk.
        assertTrue(keshi.isFinishing() && search.isFinishing());
        assertEquals(Collections.singletonList("失眠"), Hawk.get("history_keshi"));
        next(search);
        // The new list asks with the keyword and still with department 11, so the department
        // filter survives the search.
        String body = lastBody("doctor/getDoctorList");
        assertTrue(body, body.contains("\"name\":\"失眠\"") && body.contains("\"departmentId\":\"11\""));
    }

    @Test
    public void theHomeDoctorEntryOpensItsTopic() {
        MainActivity main = home();
        click(main.findViewById(R.id.iv_doctor));
        NationDoctorActivity topic = next(main);

        assertEquals("民族医", text(topic, R.id.tv_title));
        // The topic list is requested with type 1. Its second row is doctor 303, passed on as the
        // doctorId extra.
        assertTrue(lastBody("recommendedSubject/getRecommendDoctorList").contains("\"type\":1"));
        DoctorDetailActivity detail = next(clickRow(topic.findViewById(R.id.listView), 1, R.id.ll_item));
        assertEquals("303", detail.getIntent().getStringExtra("doctorId"));
    }

    @Test
    public void theProfileFollowsAndOpensItsPages() {
        DoctorDetailActivity detail = doctor();
        // Following shows the followed button, then the second followed view unfollows. Each
        // change is confirmed by its own toast.
        click(detail.findViewById(R.id.iv_concern));
        assertTrue(lastBody("appUser/followDoctor").contains("\"follow\":true"));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_has_concern).getVisibility());
        click(detail.findViewById(R.id.btn_has_concern2));
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());

        click(detail.findViewById(R.id.tv_detail));
        DoctorJianjieActivity about = next(detail);
        assertEquals("失眠、胃病的中医调理", text(about, R.id.tv_goodat));
        click(detail.findViewById(R.id.tv_zhengshu));
        RongyuBookActivity honour = next(detail);
        assertEquals(2, ((AbsListView) honour.findViewById(R.id.gridView)).getAdapter().getCount());
        click(detail.findViewById(R.id.ll_evaluate_seemore));
        DoctorEvaluateActivity comments = next(detail);
        assertEquals(2, ((AbsListView) comments.findViewById(R.id.listView)).getAdapter().getCount());
        click(detail.findViewById(R.id.tv_chuangcheng_seemore));
        // The mentorship list is checked only as the started intent carrying the doctor's id.
        assertEquals("301", nextStarted(detail, ChuanChengListActivity.class).getStringExtra("doctorId"));
        click(detail.findViewById(R.id.iv_share));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aVoiceConsultationIsBookedWithATimeAndACouponUpToTheUnpaidAnswer() throws Exception {
        DoctorDetailActivity detail = doctor();
        // The voice type is chosen before 复诊, so the booking screen is titled 语音咨询 at ¥70.00.
        click(detail.findViewById(R.id.rl_voice_wenzheng));
        click(detail.findViewById(R.id.ll_fuzheng));
        DoctorWenzhengActivity book = next(detail);
        assertEquals("语音咨询", text(book, R.id.tv_title));
        assertEquals("¥70.00", text(book, R.id.tv_total_price));
        // Pay checks the consultation info, then a time, then the agreement, stopping at the first
        // missing one with its own toast. The test meets each check in that order.
        click(book.findViewById(R.id.btn_pay));
        assertEquals("请填写咨询信息", ShadowToast.getTextOfLatestToast());

        click(book.findViewById(R.id.ll_wenzheng));
        WriteWenZhengActivity form = next(book);
        // The form opens already holding the name 张三 from the canned data.
        assertEquals("张三", ((EditText) form.findViewById(R.id.et_name)).getText().toString());
        click(form.findViewById(R.id.tv_right));
        assertEquals("请输入症状描述", ShadowToast.getTextOfLatestToast());
        // The text set here is what the voice button then puts into the description, as the next
        // assertion shows.
        SpeechRecognizer.setNextText("失眠两周，多梦易醒");
        click(form.findViewById(R.id.iv_voice));
        assertEquals("失眠两周，多梦易醒", ((EditText) form.findViewById(R.id.et_content)).getText().toString());
        click(form.findViewById(R.id.tv_birthday));
        // Calendar months are zero-based, so JANUARY with day 2 shows as 1991-01-02.
        pickDate(1991, Calendar.JANUARY, 2);
        assertEquals("1991-01-02", text(form, R.id.tv_birthday));
        AbsListView photos = form.findViewById(R.id.gridView);
        pickPhoto(form, photos);
        // pickPhoto clicks the grid's last cell. After one picture the grid holds two cells, but
        // only once asynchronous work finishes, so the count is polled.
        waitFor(() -> photos.getAdapter().getCount() == 2);
        click(form.findViewById(R.id.tv_right));
        // Saving finishes the form, and giveBack hands its result to the booking screen so the
        // description, birthday and photo reach the order.
        giveBack(book, form);

        click(book.findViewById(R.id.btn_pay));
        assertEquals("请选择咨询时间", ShadowToast.getTextOfLatestToast());
        click(book.findViewById(R.id.ll_time));
        // Slot 0 of the time dialog is work time 5101, shown as 2024-05-20 09:00-10:00.
        clickItem(ShadowDialog.getLatestDialog().findViewById(R.id.grid_time), 0);
        assertEquals("2024-05-20 09:00-10:00", text(book, R.id.tv_time));
        click(book.findViewById(R.id.ll_coupon));
        clickItem(ShadowDialog.getLatestDialog().findViewById(R.id.listView), 1);
        // Coupon row 1 is c2, and it takes ¥70.00 down to ¥60.00.
        assertEquals("¥60.00", text(book, R.id.tv_total_price));
        click(book.findViewById(R.id.btn_pay));
        assertEquals("请同意《用户协议》", ShadowToast.getTextOfLatestToast());
        click(book.findViewById(R.id.checkbox));
        click(book.findViewById(R.id.btn_pay));

        // The order carries type 2 for voice, the chosen time and coupon, and the form's birthday
        // and description. Its images field holds a URL on the local test server, not the local
        // file path.
        String order = lastBody("consultOrder/createConsultOrder");
        assertTrue(order, order.contains("\"type\":2") && order.contains("\"doctorWorkTime\":{\"id\":\"5101\"}")
                && order.contains("\"couponOfUser\":{\"id\":\"c2\"}") && order.contains("\"birthday\":\"1991-01-02\"")
                && order.contains("\"description\":\"失眠两周，多梦易醒\"") && order.contains("\"images\":\"http://127.0.0.1"));
        // Creating the order closes the booking screen and opens payment for order 9101 at the
        // reduced price.
        assertTrue(book.isFinishing());
        PayWenzhengActivity pay = next(book);
        assertEquals("60.00", text(pay, R.id.tv_price));
        // The countdown may already have ticked, so 30:00 or any 29:5x is accepted.
        assertTrue(text(pay, R.id.tv_time), text(pay, R.id.tv_time).matches("支付剩余时间：(30:00|29:5\\d)"));
        click(pay.findViewById(R.id.btn_pay));
        assertTrue(lastBody("consultOrder/payConsultOrder").contains("\"orderId\":\"9101\""));
        waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRefusedOrderKeepsTheFormAndAFailedPreviewClosesTheBooking() {
        // Code 4009 refuses the order. Its message is toasted, and the booking screen stays open
        // with what was filled in.
        server.answer("consultOrder/createConsultOrder", 4009, "该时段已约满", null);
        DoctorDetailActivity detail = doctor();
        click(detail.findViewById(R.id.ll_fuzheng));
        DoctorWenzhengActivity book = next(detail);
        click(book.findViewById(R.id.ll_wenzheng));
        WriteWenZhengActivity form = next(book);
        ((EditText) form.findViewById(R.id.et_content)).setText("胃胀");
        click(form.findViewById(R.id.tv_right));
        giveBack(book, form);
        click(book.findViewById(R.id.checkbox));
        click(book.findViewById(R.id.btn_pay));
        assertEquals("该时段已约满", ShadowToast.getTextOfLatestToast());
        assertFalse(book.isFinishing());

        // Once the preview fails, a newly opened booking screen closes at once and toasts the
        // server message.
        server.answer("consultOrder/initConsultOrder", 500, "医生暂停接诊", null);
        click(detail.findViewById(R.id.ll_fuzheng));
        assertTrue(next(detail).isFinishing());
        assertEquals("医生暂停接诊", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVoiceFollowUpSendsTheDoctorTheTimeAndTheCoupon() {
        AfterDoctorWenzhengActivity after = followUp();
        assertTrue(lastBody("doctorWorkTime/getDoctorWorkTimeList").contains("\"doctorId\":\"301\""));
        // The expected age is the current year minus 1968, the year of the canned birthday, so the
        // check holds in any year.
        int age = Calendar.getInstance().get(Calendar.YEAR) - 1968;
        assertTrue(text(after, R.id.tv_doctor_age).contains(" " + age + "岁"));

        click(after.findViewById(R.id.ll_wenzheng));
        AfterWriteWenZhengActivity form = next(after);
        // The follow-up form opens with the description from the earlier consultation in the
        // canned data.
        assertEquals("服药一周，入睡好转，仍多梦。", ((EditText) form.findViewById(R.id.et_content)).getText().toString());
        click(form.findViewById(R.id.rb_woman));
        click(form.findViewById(R.id.tv_right));
        giveBack(after, form);
        // opened again with what was saved, and saved unchanged
        click(after.findViewById(R.id.ll_wenzheng));
        form = next(after);
        click(form.findViewById(R.id.tv_right));
        giveBack(after, form);
        click(after.findViewById(R.id.ll_time));
        // Slot 2 is work time 5103. No coupon is picked here, yet c3 must be sent, and choosing 女
        // must be sent as gender 2.
        clickItem(ShadowDialog.getLatestDialog().findViewById(R.id.grid_time), 2);
        click(after.findViewById(R.id.checkbox));
        click(after.findViewById(R.id.btn_pay));

        String body = lastBody("consultOrder/afterConsult");
        assertTrue(body, body.contains("\"id\":\"9001\"") && body.contains("\"doctorWorkTime\":{\"id\":\"5103\"}")
                && body.contains("\"couponOfUser\":{\"id\":\"c3\"}")
                && body.contains("\"gender\":\"2\""));
        assertEquals("提交成功，请耐心等待专家回复", ShadowToast.getTextOfLatestToast());
        // A successful follow-up toasts and closes the screen.
        assertTrue(after.isFinishing());
    }

    @Test
    public void aFreeQuestionIsSentAndTheRepliesRead() {
        DoctorDetailActivity detail = doctor();
        click(detail.findViewById(R.id.tv_free_ask));
        FreeAskActivity ask = next(detail);
        assertEquals("李时安", text(ask, R.id.tv_doctor_name));
        // Sending without a description only toasts.
        click(ask.findViewById(R.id.tv_right));
        assertEquals("请输入症状描述", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.et_content)).setText("饭后胃胀");
        click(ask.findViewById(R.id.tv_right));
        String body = lastBody("freeConsultation/addFreeConsultation");
        assertTrue(body, body.contains("\"description\":\"饭后胃胀\"") && body.contains("\"doctor\":{\"id\":\"301\"}"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ask.isFinishing());

        click(detail.findViewById(R.id.ll_yizheng_seemore));
        YizhengListActivity replies = next(detail);
        // The second reply row is free consultation 8002, whose detail shows the doctor's reply.
        ReplyDetailActivity reply = next(clickRow(replies.findViewById(R.id.listView), 1, R.id.ll_item));
        assertTrue(lastBody("freeConsultation/getDetailByAppUser").contains("\"id\":\"8002\""));
        assertEquals("睡前泡脚，少饮浓茶，可服酸枣仁汤。", text(reply, R.id.tv_reply));
    }

    @Test
    public void aFailedFreeQuestionPreviewFillsTheFormFromTheProfile() {
        server.answer("freeConsultation/preview", 500, "服务器错误", null);
        DoctorDetailActivity detail = doctor();
        click(detail.findViewById(R.id.tv_free_ask));
        FreeAskActivity ask = next(detail);

        // Even with the preview failing, the screen stays open and fills in the name and birthday.
        assertFalse(ask.isFinishing());
        assertEquals("张三", ((EditText) ask.findViewById(R.id.et_name)).getText().toString());
        assertEquals("1990-06-15", text(ask, R.id.tv_birthday));
    }

    // --- the way there and small steps ---

    private static MainActivity home() {
        // Stored before launch so MainActivity reads FIRST_IN as false.
        Hawk.put("FIRST_IN", false);
        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        idle();
        return main;
    }

    /** Home -> 选择症状科室 -> the first department. The city filter needs the area list MainActivity reads. */
    private static KeshiActivity departmentFromHome() {
        MainActivity main = home();
        click(main.findViewById(R.id.ll_mall_order));
        WenzhengActivity wenzheng = next(main);
        Activity next = clickRow(wenzheng.findViewById(R.id.grid_keshi), 0, R.id.ll_item);
        waitFor(() -> Hawk.contains("area_json"));
        return next(next);
    }

    /** The profile as the doctor lists open it. */
    private static DoctorDetailActivity doctor() {
        DoctorDetailActivity detail = launch(new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class)
                .putExtra("doctorId", "301"));
        idle();
        return detail;
    }

    /** The voice follow-up, with the extras a consultation record passes (WenzhengRecordFragment). */
    private static AfterDoctorWenzhengActivity followUp() {
        // type 2 is the voice type, and id 9001 is the earlier consultation the follow-up body
        // names.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterDoctorWenzhengActivity.class)
                .putExtra("doctorId", "301").putExtra("type", 2).putExtra("id", "9001");
        AfterDoctorWenzhengActivity after = launch(intent);
        idle();
        return after;
    }

    /** The screen `from` started, opened, with its first answers in. */
    private static <T extends Activity> T next(Activity from) {
        // T is taken from the caller's variable and is not checked here. A different screen fails
        // with ClassCastException where the caller assigns it.
        T screen = follow(from);
        idle();
        return screen;
    }

    /**
     * Marks a user as signed in without the login screen by storing a login record (id, token,
     * txId, userSig) and HAS_LOGIN in Hawk.
     */
    private static void signIn() {
        LoginByVerifyCodeDto user = JsonUtil.fromJson(
                "{\"id\":\"1001\",\"token\":\"t1001\",\"txId\":\"qh_user_1001\",\"userSig\":\"sig1001\"}",
                LoginByVerifyCodeDto.class);
        Hawk.put("SignInDto", user);
        Hawk.put("HAS_LOGIN", true);
    }

    @Test
    public void aDoctorWithoutABirthdayIsShownWithoutAnAge() throws IOException {
        // The trailing comma is removed with the birthday field so the JSON stays valid. The age
        // line must then lack 岁 but still show 从业.
        server.answer("doctor/getDoctorHomePage", 200, "成功",
                dataFile("doctor/getDoctorHomePage").replace("\"birthday\": \"1968-03-12\",", ""));
        String line = text(doctor(), R.id.tv_age);
        assertFalse(line, line.contains("岁"));
        assertTrue(line, line.contains("从业"));
    }

    @Test
    public void aReturningPatientsImageTextOrderOpensTheFollowUpChat() throws IOException {
        // Signed in and with firstConsult false, the profile shows the follow-up entry, which
        // loads consultation 9001 and starts the chat.
        signIn();
        server.answer("doctor/getDoctorHomePage", 200, "成功",
                dataFile("doctor/getDoctorHomePage").replace("\"firstConsult\": true", "\"firstConsult\": false"));
        DoctorDetailActivity detail = doctor();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_after_zixun).getVisibility());
        click(detail.findViewById(R.id.ll_after_zixun));
        idle();
        assertTrue(lastBody("consultOrder/getAppUserConsultDetail").contains("\"id\":\"9001\""));
        nextStarted(detail, ZhenhouContactDoctorActivity.class);
    }

    @Test
    public void aDayWhoseHoursFailToLoadOffersNoHoursOfAnotherDay() {
        AfterDoctorWenzhengActivity after = followUp();
        click(after.findViewById(R.id.ll_time));
        Dialog times = ShadowDialog.getLatestDialog();
        // The first day's hours fill the grid. After the hours request fails for day 1, the grid
        // must be empty instead of keeping the first day's hours.
        assertTrue(((AbsListView) times.findViewById(R.id.grid_time)).getCount() > 0);
        server.answer("doctorWorkTime/getDoctorWorkClockTime", 500, "服务器错误", null);
        clickItem(times.findViewById(R.id.grid_date), 1);
        assertEquals(0, ((AbsListView) times.findViewById(R.id.grid_time)).getCount());
    }

    /** Clicks the view `id` of row `pos` as the adapter builds it; returns the list's screen. */
    private static Activity clickRow(AbsListView list, int pos, int id) {
        // getView with a null convertView builds a fresh row, so the row need not be on screen.
        // The click reaches the row's own listener.
        click(list.getAdapter().getView(pos, null, list).findViewById(id));
        // A list's context is the activity holding it, the one that starts the next screen.
        return (Activity) list.getContext();
    }

    private static void clickItem(AbsListView list, int pos) {
        // performItemClick calls the list's item listener with the position as both position and
        // id. idle then lets the reaction run.
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
        idle();
    }

    private static void pickDate(int year, int month, int day) {
        // The latest dialog must be the date picker opened just before.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The picker's stand-in answers with one new local picture, handed back to the form. */
    private static void pickPhoto(Activity form, AbsListView photos) throws Exception {
        // A temporary .jpg with a few fixed bytes, deleted when the JVM exits.
        File picture = File.createTempFile("tongue", ".jpg");
        picture.deleteOnExit();
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // The path is set before the picker opens. Clicking the last cell's photo view opens it,
        // and its result is handed back to the form.
        MultiImageSelectorActivity.setPicked(Collections.singletonList(picture.getPath()));
        clickRow(photos, photos.getAdapter().getCount() - 1, R.id.iv_photo);
        giveBack(form, next(form));
    }

    /** Hands a finished screen's result back to the screen that started it, as the system does. */
    private static void giveBack(Activity to, Activity from) {
        // The started screen's own intent serves as the request, together with the result code and
        // data it set before finishing.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    private static Intent nextStarted(Activity from, Class<?> screen) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each started screen
        // is seen once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String text(Activity screen, int id) {
        // The view must be a TextView, or the cast fails with ClassCastException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
