/*
 * Takes a lecture video from the 中医 tab's video list through trial viewing, ordering, the payment
 * screen and full playback, and checks an unpaid order reopened from the Mine tab. openVideo
 * reaches VideoDetailActivity, and tests call signIn before it when they need a session. seekBar
 * finds the player's progress bar by walking its views, and waitForToast polls for toasts that
 * show up late. A paid outcome comes from answering lectureVideo/getDetail again with buy true and
 * then sending WeChat's success code.
 */
package com.fenteto.qihuang;

import static com.fenteto.qihuang.LectureHallTest.lectureTab;
import static com.fenteto.qihuang.LectureHallTest.row;
import static com.fenteto.qihuang.LectureHallTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.ui.home.adapter.VideoDetailActivity;
import com.fenteto.qihuang.ui.home.adapter.VideoDetailMuLuFragment;
import com.fenteto.qihuang.ui.home.adapter.VideoPayActivity;
import com.fenteto.qihuang.ui.mine.MyVideoActivity;
import com.fenteto.qihuang.ui.mine.MineFragment;
import com.fenteto.qihuang.ui.zhongyi.VideoCourseActivity2;
import com.fenteto.qihuang.ui.zhongyi.VideoListActivity;
import com.fenteto.qihuang.ui.zhongyi.ZhongYiPayActivity;
import com.fenteto.qihuang.ui.zhongyi.ZhongyiFragment;
import com.library.utils2.DateUtil;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.zijing.sharesdk.pay.WeiXinPayReceiver;

import java.util.Date;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Lecture videos, tried, bought (the pay stand-ins answer unpaid) and watched. */
public class LectureVideoTest extends AppTestCase {

    /**
     * Clicks the first row of the video list; the final idle lets the detail's request be answered
     * before the caller reads any text.
     */
    private static VideoDetailActivity openVideo() {
        MainActivity main = lectureTab();
        click(main.getSupportFragmentManager().findFragmentByTag(ZhongyiFragment.class.getName())
                .getView().findViewById(R.id.ll_video));
        VideoListActivity list = follow(main);
        click(row(list.findViewById(R.id.listView), 0).findViewById(R.id.ll_item));
        VideoDetailActivity detail = follow(list);
        idle();
        return detail;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search that returns the first SeekBar in view's subtree, or null if there is
     * none, so the player's bar is found without knowing its id.
     */
    private static SeekBar seekBar(View view) {
        if (view instanceof SeekBar) return (SeekBar) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SeekBar found = seekBar(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void waitForToast(String text) throws InterruptedException {
        // Polls up to 250 times every 20 ms, about 5 seconds, idling each round so posted toasts
        // can appear. If the text never comes, the final assertEquals reports the last toast that
        // was seen.
        for (int i = 0; i < 250 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVideoIsTriedThenBoughtUpToTheUnpaidAnswer() throws InterruptedException {
        signIn();
        VideoDetailActivity detail = openVideo();
        assertEquals("《伤寒论》六经辨证精讲", text(detail, R.id.tv_video_title));
        assertEquals("¥39.00", text(detail, R.id.tv_price));

        click(detail.findViewById(R.id.btn_watch));
        VideoCourseActivity2 course = follow(detail);
        idle();
        NiceVideoPlayer player = course.findViewById(R.id.video_player);
        assertEquals("http://127.0.0.1/videos/3001/1-try.mp4", player.getUrl());
        seekBar(player).setProgress(10); // 60 s of 600: the trial's end
        // Reaching the trial's end must show the end toast, and picking lesson 1 is refused while
        // the video is unbought.
        assertEquals("当前试看时长已结束", ShadowToast.getTextOfLatestToast());
        ListView lessons = course.findViewById(R.id.listView);
        lessons.performItemClick(row(lessons, 1), 1, 1);
        assertEquals("该课程暂未购买", ShadowToast.getTextOfLatestToast());

        click(detail.findViewById(R.id.btn_pay));
        VideoPayActivity pay = follow(detail);
        // The ¥10.00 coupon takes the ¥39.00 price down to the ¥29.00 total.
        assertEquals("-￥10.00", text(pay, R.id.tv_coupon));
        assertEquals("¥29.00", text(pay, R.id.tv_total_price));
        click(pay.findViewById(R.id.btn_pay));
        assertEquals("{\"targetId\":\"3001\",\"type\":1,\"couponId\":\"5001\"}", lastRequest("lectureOrder/createOrder").body);
        // Placing the order closes VideoPayActivity, and follow then picks up the
        // ZhongYiPayActivity it started.
        assertTrue(pay.isFinishing());

        ZhongYiPayActivity zhongYiPay = follow(pay);
        assertEquals("29.00", text(zhongYiPay, R.id.tv_price));
        // The countdown starts at 30:00, but a second may pass before the read, so any 29:ss is
        // also accepted.
        assertTrue(text(zhongYiPay, R.id.tv_time).matches("支付剩余时间：(30:00|29:\\d\\d)"));
        click(zhongYiPay.findViewById(R.id.btn_pay));
        assertEquals("{\"orderId\":\"6001\",\"payType\":2}", lastRequest("lectureOrder/payOrder").body);
        // The cancel toast may come only after a delay, so the test polls for it; the pay screen
        // must stay open afterwards.
        waitForToast("支付取消");
        assertFalse(zhongYiPay.isFinishing());

        // 返回 tapped where it shows: the detail closes, nothing is collected
        View back = detail.findViewById(R.id.tv_back);
        // The touch goes through the decor view at tv_back's centre, found from its window
        // position plus half its size, so real hit testing decides what is tapped. Afterwards no
        // request may have reached appUser/collect.
        int[] at = new int[2];
        back.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            detail.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    at[0] + back.getWidth() / 2f, at[1] + back.getHeight() / 2f, 0));
        }
        idle();
        assertTrue(detail.isFinishing());
        assertTrue(server.requests().stream().noneMatch(r -> r.path.equals("/api/appUser/collect")));
    }

    @Test
    public void aTrialPlaysWhenTheCourseFailsToLoadThere() {
        signIn();
        VideoDetailActivity detail = openVideo();
        // The 500 answer is set only after the detail page has opened, so only the course screen's
        // own load fails, and the trial URL must still play.
        server.answer("lectureVideo/getDetail", 500, "服务器繁忙", null);
        click(detail.findViewById(R.id.btn_watch));
        VideoCourseActivity2 course = follow(detail);
        idle();
        NiceVideoPlayer player = course.findViewById(R.id.video_player);
        seekBar(player).setProgress(10);
        assertEquals("http://127.0.0.1/videos/3001/1-try.mp4", player.getUrl());
    }

    @Test
    public void oncePaidTheDetailTakesNewTabsAndTheFullVideoPlays() {
        signIn();
        VideoDetailActivity detail = openVideo();
        click(detail.findViewById(R.id.btn_pay));
        VideoPayActivity pay = follow(detail);
        click(pay.findViewById(R.id.btn_pay));
        ZhongYiPayActivity zhongYiPay = follow(pay);

        server.answer("lectureVideo/getDetail", 200, "成功", LectureHallTest.data("lectureVideo/getDetail")
                .replace("\"buy\": false", "\"buy\": true"));
        WeiXinPayReceiver.sendResult(zhongYiPay, 0); // WeChat's answer: paid
        idle();
        // A paid result must close the pay screen, and the detail page must show btn_has_pay.
        assertTrue(zhongYiPay.isFinishing());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_has_pay).getVisibility());

        VideoDetailMuLuFragment lessons = null;
        // Detached instances are skipped, and if several attached ones remain the last in the
        // manager's list is used.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoDetailMuLuFragment && !f.isDetached()) lessons = (VideoDetailMuLuFragment) f;
        }
        ListView list = lessons.getView().findViewById(R.id.listView);
        // Lesson row 1 shows 25:00. Clicking it must start VideoCourseActivity2 with position 1,
        // which plays the full 2.mp4.
        assertEquals("时长 25:00", ((TextView) row(list, 1).findViewById(R.id.tv_time)).getText().toString());
        list.performItemClick(row(list, 1), 1, 1);
        Intent second = shadowOf(detail).getNextStartedActivity();
        assertEquals(VideoCourseActivity2.class.getName(), second.getComponent().getClassName());
        assertEquals(1, second.getIntExtra("position", -1));
        VideoCourseActivity2 lesson = launch(second);
        idle();
        assertEquals("http://127.0.0.1/videos/3001/2.mp4", ((NiceVideoPlayer) lesson.findViewById(R.id.video_player)).getUrl());

        // btn_has_pay opens the course at the first lesson, which now plays its full URL instead
        // of the trial.
        click(detail.findViewById(R.id.btn_has_pay));
        VideoCourseActivity2 course = follow(detail);
        idle();
        // the lesson's address, decrypted with the first 16 characters of the session
        assertEquals("http://127.0.0.1/videos/3001/1.mp4", ((NiceVideoPlayer) course.findViewById(R.id.video_player)).getUrl());
    }

    @Test
    public void anUnpaidOrderFromMyVideosKeepsItsTimeToPay() {
        signIn();
        // The order was made 300000 ms (five minutes) ago, so a 30-minute window leaves 25:00 or a
        // few seconds less; the 2[45] pattern accepts both.
        String fiveMinutesAgo = DateUtil.parseToString(new Date(System.currentTimeMillis() - 300_000), "yyyy-MM-dd HH:mm:ss");
        server.answer("lectureOrder/getOrderList", 200, "成功", "[{\"id\":\"6001\",\"totalFee\":\"29.00\",\"createTime\":\""
                + fiveMinutesAgo + "\",\"status\":1,\"lectureVideo\":{\"title\":\"《伤寒论》六经辨证精讲\",\"labelList\":[]}}]");
        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        idle();
        click(main.findViewById(R.id.rb_mine));
        click(main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName())
                .getView().findViewById(R.id.ll_video));
        MyVideoActivity orders = follow(main);
        idle();

        click(row(orders.findViewById(R.id.listView), 0).findViewById(R.id.tv_pay));
        ZhongYiPayActivity pay = follow(orders);
        // The shown text is the assertion message, so a wrong countdown prints itself.
        assertTrue(text(pay, R.id.tv_time), text(pay, R.id.tv_time).matches("支付剩余时间：2[45]:\\d\\d"));
    }
}
