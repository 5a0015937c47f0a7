/*
 * Drives the mentorship-course screens end to end under Robolectric against a scripted server,
 * checking both the request bodies the app sends and what each screen shows. Each test starts from
 * the live tab or a directly launched detail screen and goes through sign-up, payment, search or
 * replay, taking each started screen with follow and letting queued work finish with idle. Answers
 * are varied per test by editing the canned JSON from dataFile with plain string replacement. That
 * server.answer call has to come before the request it is meant to shape. The courseList field
 * carries the list screen from courseDetail to a later step that goes back to it.
 */
package com.fenteto.qihuang;

import static com.fenteto.qihuang.LiveTest.dataFile;
import static com.fenteto.qihuang.LiveTest.row;
import static com.fenteto.qihuang.LiveTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenteto.qihuang.ui.auth.LoginActivity;
import com.fenteto.qihuang.ui.mine.ChuanchengBaomingActivity;
import com.fenteto.qihuang.ui.zhibo.BofangRecorActivity;
import com.fenteto.qihuang.ui.zhibo.CourseYiPayActivity;
import com.fenteto.qihuang.ui.zhibo.GenshiDetailActivity;
import com.fenteto.qihuang.ui.zhibo.GenshiDetailMuLuFragment;
import com.fenteto.qihuang.ui.zhibo.SearchGenshiActivity;
import com.fenteto.qihuang.ui.zhibo.ZhiboFragment;
import com.fenteto.qihuang.ui.zhibo.ZhiboSearchResultActivity;
import com.library.utils2.DateUtil;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.zijing.sharesdk.pay.WeiXinPayReceiver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Mentorship courses: find, sign up and pay; their replays. */
public class CourseTest extends AppTestCase {

    @Test
    public void aCourseSignUpGoesUpToTheUnpaidAnswer() throws Exception {
        logIn();
        GenshiDetailActivity detail = courseDetail();
        // The detail screen asks for course c1, the first row that courseDetail clicks in the
        // course list.
        assertEquals("{\"id\":\"c1\"}", lastRequest("doctorCourse/getDetailForAppUser").body);
        assertEquals("¥199.00", text(detail.getWindow().getDecorView(), R.id.tv_price));

        click(detail.findViewById(R.id.btn_baoming));
        ChuanchengBaomingActivity signUp = follow(detail);
        idle();
        // The sign-up screen previews the order at ¥179.00. That is ¥20 under the ¥199.00 list
        // price, and the order it then creates carries coupon 7101.
        assertEquals("{\"doctorCourseId\":\"c1\"}", lastRequest("doctorCourseOrder/preview").body);
        assertEquals("¥179.00", text(signUp.getWindow().getDecorView(), R.id.tv_total_price));

        click(signUp.findViewById(R.id.btn_pay));
        assertEquals("{\"courseId\":\"c1\",\"couponId\":\"7101\"}", lastRequest("doctorCourseOrder/createOrder").body);
        CourseYiPayActivity pay = follow(signUp);
        assertEquals("179.00", text(pay.getWindow().getDecorView(), R.id.tv_price));
        click(pay.findViewById(R.id.btn_pay));
        assertEquals("{\"orderId\":\"CO202612170001\",\"payType\":2}", lastRequest("doctorCourseOrder/payOrder").body);
        // The payment answer arrives asynchronously. The loop polls up to 250 times, 20 ms apart
        // (about 5 seconds), running pending work each time until the cancel toast appears. The
        // assertion after the loop reports a timeout.
        for (int i = 0; i < 250 && !"支付取消".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());

        // The detail answer is switched to buy true before the paid result is sent. Whatever the
        // detail screen fetches after payment therefore sees the course as bought, and the lesson
        // click must start the replay screen.
        server.answer("doctorCourse/getDetailForAppUser", 200, "成功",
                dataFile("doctorCourse/getDetailForAppUser").replace("\"buy\": false", "\"buy\": true"));
        WeiXinPayReceiver.sendResult(pay, 0); // WeChat's answer: paid
        idle();
        click(lesson(detail, 0));
        assertEquals(BofangRecorActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEndedCourseRefusesSignUpAndAFreeOneSetsItsReminder() throws Exception {
        // Status 2 in the canned detail becomes 5, which the screen treats as ended: sign-up only
        // toasts and starts nothing.
        server.answer("doctorCourse/getDetailForAppUser", 200, "成功",
                dataFile("doctorCourse/getDetailForAppUser").replace("\"status\": 2", "\"status\": 5"));
        GenshiDetailActivity ended = openDetail("c1");
        click(ended.findViewById(R.id.btn_baoming));
        assertEquals("该课程已结束", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(ended).getNextStartedActivity());

        server.answer("doctorCourse/getDetailForAppUser", 200, "成功",
                dataFile("doctorCourse/getDetailForAppUser").replace("199.00", "0.00"));
        GenshiDetailActivity free = openDetail("c2");
        assertEquals("免费", text(free.getWindow().getDecorView(), R.id.tv_price));
        assertEquals(View.VISIBLE, free.findViewById(R.id.ll_set_hint).getVisibility());
        click(free.findViewById(R.id.btn_hint));
        assertEquals("{\"id\":\"c2\",\"remind\":true}", lastRequest("doctorCourse/setOpenRemind").body);
        assertEquals("设置开播提醒成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, free.findViewById(R.id.ll_has_hint).getVisibility());
    }

    @Test
    public void theTabsSearchFindsCoursesAndSearchesAgainInPlace() {
        ZhiboFragment tab = LiveTest.liveTab();
        EditText box = tab.getView().findViewById(R.id.et_content);
        // An empty box is refused with a toast before any screen starts.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        box.setText("伤寒");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ZhiboSearchResultActivity results = follow(tab.getActivity());
        idle();
        assertTrue(lastRequest("doctorCourse/getCourseList").body.contains("\"name\":\"伤寒\""));

        // The results screen has its own box. The second keyword is searched there, and the test
        // checks the last list request without following any new screen.
        EditText again = results.findViewById(R.id.et_content);
        again.setText("针灸");
        again.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertTrue(lastRequest("doctorCourse/getCourseList").body.contains("\"name\":\"针灸\""));
    }

    @Test
    public void aReplayOpensItsLessonAndStaysInThePlayHistory() throws Exception {
        // The current time, in the same yyyy-MM-dd HH:mm:ss form as the canned lesson date,
        // replaces that date for the first lesson.
        String now = DateUtil.parseToString(new java.util.Date(), "yyyy-MM-dd HH:mm:ss");
        server.answer("doctorCourse/getDetailForAppUser", 200, "成功",
                dataFile("doctorCourse/getDetailForAppUser").replace("\"buy\": false", "\"buy\": true"));
        server.answer("doctorCourseItem/getCourseItemListForAppUser", 200, "成功",
                dataFile("doctorCourseItem/getCourseItemListForAppUser").replace("2026-12-03 20:30:00", now));
        GenshiDetailActivity detail = courseDetail();
        // courseList is read right after courseDetail sets it, before any other helper call could
        // replace it.
        SearchGenshiActivity list = courseList;
        logIn();

        // A lesson row shows its length as 时长 followed by HH:mm:ss.
        assertEquals("时长 01:30:00", text(lesson(detail, 0), R.id.tv_time));
        click(lesson(detail, 0));
        BofangRecorActivity replay = follow(detail);
        assertEquals("http://127.0.0.1/record/501.mp4", ((NiceVideoPlayer) replay.findViewById(R.id.video_player)).getUrl());

        // The list's history button opens the replay screen listing the one lesson played above,
        // with the player loaded with that same recording.
        click(list.findViewById(R.id.iv_jilu));
        BofangRecorActivity history = follow(list);
        AdapterView<?> rows = history.findViewById(R.id.listView);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("第一讲 桂枝汤类方", text(row(rows, 0), R.id.tv_title));
        assertEquals("http://127.0.0.1/record/501.mp4", ((NiceVideoPlayer) history.findViewById(R.id.video_player)).getUrl());
    }

    /**
     * Set by courseDetail to the course list it passed through.
     */
    private SearchGenshiActivity courseList;

    /** The live tab's 跟师传承 全部 to the course list (kept in courseList), and its first course. */
    private GenshiDetailActivity courseDetail() {
        ZhiboFragment tab = LiveTest.liveTab();
        click(tab.getView().findViewById(R.id.ll_chuangcheng_more));
        SearchGenshiActivity list = courseList = follow(tab.getActivity());
        idle();
        AdapterView<?> courses = list.findViewById(R.id.listView);
        // The canned list holds two courses. The clickable part of a row is its ll_item.
        assertEquals(2, courses.getAdapter().getCount());
        click(row(courses, 0).findViewById(R.id.ll_item));
        GenshiDetailActivity detail = follow(list);
        idle();
        return detail;
    }

    /**
     * Opens the detail screen directly with the id extra, skipping the list, and lets its first
     * requests finish.
     */
    private static GenshiDetailActivity openDetail(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenshiDetailActivity.class);
        intent.putExtra("id", id);
        GenshiDetailActivity detail = launch(intent);
        idle();
        return detail;
    }

    /** The 目录 tab's row for a lesson, laid out. */
    private static View lesson(GenshiDetailActivity detail, int position) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            // A detached fragment has no view to search, so only the attached 目录 fragment is used.
            if (f instanceof GenshiDetailMuLuFragment && !f.isDetached()) {
                RecyclerView lessons = f.getView().findViewById(R.id.recyclerView);
                // RecyclerView creates view holders only during layout, so the list is measured
                // and laid out at 1080×1920 first. Otherwise findViewHolderForAdapterPosition can
                // return null.
                lessons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                lessons.layout(0, 0, 1080, 1920);
                return lessons.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_item);
            }
        }
        // Reached when the detail screen holds no attached lesson list.
        throw new AssertionError("no 目录 tab");
    }
}
