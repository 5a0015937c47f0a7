/*
 * Drives the live parts of the app under Robolectric: the 直播 tab of MainActivity, the live room
 * reached from it, and the doctor page and course list reachable from that room. Each room test
 * gets its room through liveTab and liveRoom, which chain clicks and follow calls from
 * MainActivity to the first live of the full live list. Every room test therefore sits in live l1
 * with group GROUP. Server traffic is checked through lastRequest bodies. Chat traffic is checked
 * through V2TIMManager's sent and delivered messages, read back with lastSent and data.
 */
package com.fenteto.qihuang;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenteto.qihuang.dialog.ShareDialog;
import com.fenteto.qihuang.service.WindowService;
import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.ui.TestInputActivity;
import com.fenteto.qihuang.ui.home.ChuanChengListActivity;
import com.fenteto.qihuang.ui.home.DoctorDetailActivity;
import com.fenteto.qihuang.ui.home.LivePageActivity;
import com.fenteto.qihuang.ui.mine.JubaoActivity;
import com.fenteto.qihuang.ui.zhibo.GenshiDetailActivity;
import com.fenteto.qihuang.ui.zhibo.HudongZhiboActivity;
import com.fenteto.qihuang.ui.zhibo.ZhiboFragment;
import com.library.dto.OneOfListDto;
import com.orhanobut.hawk.Hawk;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The live tab, the live room, a doctor's mentorship courses. */
public class LiveTest extends AppTestCase {

    /**
     * Group id the room is expected to join from the doctorLive/getOneOfList answer file; the
     * ended-live test swaps it out of that JSON by plain text replacement, so it must appear there
     * verbatim.
     */
    private static final String GROUP = "@TGS#live10086";

    @Test
    public void theLiveTabListsTheStandInsLivesAndCourses() {
        ZhiboFragment tab = liveTab();
        AdapterView<?> lives = tab.getView().findViewById(R.id.grid_zhibo);
        AdapterView<?> courses = tab.getView().findViewById(R.id.list_chuangcheng);
        // Two rows in each list match the answer files the server hands out; changing those files
        // changes these counts.
        assertEquals(2, lives.getAdapter().getCount());
        assertEquals(2, courses.getAdapter().getCount());

        // row builds a fresh view through the adapter with no convertView, so a click on it only
        // works if the adapter attaches its listener inside getView.
        View live = row(lives, 0);
        assertEquals("春季养生答疑", text(live, R.id.tv_title));
        click(live.findViewById(R.id.ll_item));
        // getNextStartedActivity pops the intent from the queue, so the check after the course
        // click sees only that click's start.
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(LivePageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("l1", next.getStringExtra("id"));

        View course = row(courses, 1);
        assertEquals("免费", text(course, R.id.tv_price));
        click(course.findViewById(R.id.ll_item));
        next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(GenshiDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c2", next.getStringExtra("id"));
    }

    @Test
    public void aChatLineSentInTheRoomReachesItsGroup() throws IOException {
        logIn();
        LivePageActivity room = liveRoom();
        // The room's detail request carries only the live id l1 taken from the list's first row;
        // the doctor name below comes back in its answer.
        assertEquals("{\"id\":\"l1\"}", lastRequest("doctorLive/getOneOfList").body);
        assertEquals("李时安", text(room.getWindow().getDecorView(), R.id.tv_doctor_name));
        // Entering the room already sends a custom group message with cmd 2, before any chat line
        // is typed.
        assertTrue(data(lastSent()).contains("\"cmd\":\"2\""));

        EditText line = room.findViewById(R.id.et_content);
        // Confirming an empty field with Done must stop at this toast rather than send anything.
        line.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        // Tapping the content bar starts TestInputActivity for a result; the test launches that
        // intent itself and hands the result code and intent back to the room with receiveResult.
        click(room.findViewById(R.id.rl_content));
        ShadowActivity.IntentForResult asked = shadowOf(room).getNextStartedActivityForResult();
        TestInputActivity input = launch(asked.intent);
        ((EditText) input.findViewById(R.id.et_input)).setText("老师好，春天怎么养肝？");
        click(input.findViewById(R.id.tv_send));
        shadowOf(room).receiveResult(asked.intent, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        idle();

        V2TIMMessage sent = lastSent();
        assertEquals(GROUP, sent.getGroupID());
        // The typed line goes to GROUP as cmd 1 and becomes the one row of the room's chat list;
        // the assertion message prints the payload when it fails.
        assertTrue(data(sent), data(sent).contains("\"cmd\":\"1\"") && data(sent).contains("老师好，春天怎么养肝？"));
        assertEquals(1, ((ListView) room.findViewById(R.id.listView)).getAdapter().getCount());
    }

    @Test
    public void othersLinesAndTipsShowAndAnEndedLiveClosesTheRoom() throws IOException {
        logIn();
        String group = "@TGS#live10099";
        // The live detail answer is the answer file with its group id replaced, so this room joins
        // a group no other test uses.
        server.answer("doctorLive/getOneOfList", 200, "成功", dataFile("doctorLive/getOneOfList").replace(GROUP, group));
        LivePageActivity room = liveRoom();

        // Three messages arrive: a chat line (cmd 1) and a tip (cmd 300, amount 6.66) in the
        // room's group, and a chat line in another group. Only the first lands in the list, giving
        // a count of 1. The tip fills the tip banner instead.
        V2TIMManager.deliverGroupCustomMessage(group, "qh_user_2002", message("1", "王小燕", "讲得真好"));
        V2TIMManager.deliverGroupCustomMessage(group, "qh_user_2002", message("300", "王小燕", "6.66"));
        V2TIMManager.deliverGroupCustomMessage("@TGS#live10100", "qh_user_2003", message("1", "李四", "另一间直播"));
        assertEquals(1, ((ListView) room.findViewById(R.id.listView)).getAdapter().getCount());
        assertEquals("王小燕打赏了¥6.66", text(room.getWindow().getDecorView(), R.id.tv_dashang));
        // After two seconds of clock time the tip banner must be hidden again.
        idleFor(2000);
        assertEquals(View.INVISIBLE, room.findViewById(R.id.rL_dashang).getVisibility());

        // Dismissing the group ends the room with one toast; reopening the room with the same
        // answer meets the dissolved group and closes at once with a different toast.
        V2TIMManager.dismissGroup(group);
        assertEquals("专家已结束直播", ShadowToast.getTextOfLatestToast());
        assertTrue(room.isFinishing());
        LivePageActivity again = liveRoom();
        assertEquals("直播间群组已被解散", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isFinishing());
    }

    @Test
    public void followReportShareAndTipTheDoctor() throws Exception {
        logIn();
        LivePageActivity room = liveRoom();
        click(room.findViewById(R.id.iv_guanzhu));
        // Follow posts doctor id 301 from the live's data with follow true, and the followed mark
        // takes the follow button's place.
        assertEquals("{\"doctorId\":\"301\",\"follow\":true}", lastRequest("appUser/followDoctor").body);
        assertEquals(View.VISIBLE, room.findViewById(R.id.iv_yiguangzhu).getVisibility());

        click(room.findViewById(R.id.iv_report));
        // An empty report is refused with a toast; the second submit posts the doctor id together
        // with the text.
        JubaoActivity report = follow(room);
        click(report.findViewById(R.id.btn_submit));
        assertEquals("请输入举报内容", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_content)).setText("直播中推销药品");
        click(report.findViewById(R.id.btn_submit));
        assertEquals("{\"doctorId\":\"301\",\"content\":\"直播中推销药品\"}", lastRequest("complaint/complain").body);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());

        click(room.findViewById(R.id.iv_share));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);

        click(room.findViewById(R.id.iv_gift));
        android.app.Dialog tip = ShadowDialog.getLatestDialog();
        ((EditText) tip.findViewById(R.id.et_amount)).setText("6.66");
        // After ll_alipay is tapped the order body carries payType 2, with type 2 and the live id
        // as targetId.
        click(tip.findViewById(R.id.ll_alipay));
        click(tip.findViewById(R.id.btn_confirm));
        assertEquals("{\"type\":2,\"doctorId\":\"301\",\"targetId\":\"l1\",\"amount\":\"6.66\",\"payType\":2}",
                lastRequest("reward/createOrder").body);
        // The cancel toast comes some time after the click, so the test polls up to 250 rounds of
        // a 20 ms sleep plus idle, about five seconds; the assert after the loop fails if the
        // toast never shows.
        for (int i = 0; i < 250 && !"支付取消".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheRoomKeepsItInAFloatingWindowThatLeadsBack() throws IOException {
        logIn();
        LivePageActivity room = liveRoom();
        // Backing out of a room when signed in starts WindowService; Robolectric only records the
        // start, so the test builds and creates the service from that intent itself.
        click(room.findViewById(R.id.iv_back));
        assertTrue(room.isFinishing());

        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(WindowService.class.getName(), started.getComponent().getClassName());
        WindowService service = Robolectric.buildService(WindowService.class, started).create().get();
        // The newest view added to the shadowed window manager is taken as the floating window.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE))).getViews();
        View window = views.get(views.size() - 1);
        // The width is 30 percent of the screen width truncated to int; for example, 1080 pixels
        // gives 324.
        assertEquals((int) (room.getResources().getDisplayMetrics().widthPixels * 0.3), window.getLayoutParams().width);

        // The window's text reopens the room with the whole OneOfListDto as a serializable extra,
        // not just an id string as the list does.
        click(window.findViewById(R.id.percentTv));
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(LivePageActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("l1", ((OneOfListDto) back.getSerializableExtra("OneOfListDto")).getId());

        // The reopened room must still know its live: a tip placed from it, here with no payment
        // option tapped, carries targetId l1.
        LivePageActivity again = launch(back);
        idle();
        click(again.findViewById(R.id.iv_gift));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_amount)).setText("6.66");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertTrue(lastRequest("reward/createOrder").body.contains("\"targetId\":\"l1\""));
    }

    @Test
    public void withoutSignInTheRoomLoadsNothing() {
        LivePageActivity room = liveRoom();
        // Without logIn the room sends no detail request at all, yet back still closes it.
        assertTrue(server.requests().stream().noneMatch(r -> r.path.endsWith("doctorLive/getOneOfList")));
        click(room.findViewById(R.id.iv_back));
        assertTrue(room.isFinishing());
    }

    @Test
    public void aDoctorsCoursesFromTheRoomSortAndOpen() throws IOException {
        logIn();
        LivePageActivity room = liveRoom();
        // Room header leads to the doctor page, and its see-more link leads to the doctor's full
        // course list for doctor 301.
        click(room.findViewById(R.id.ll_head));
        DoctorDetailActivity doctor = follow(room);
        idle();
        click(doctor.findViewById(R.id.tv_chuangcheng_seemore));
        ChuanChengListActivity courses = follow(doctor);
        idle();
        assertTrue(lastRequest("doctorCourse/getDoctorCourseList").body.contains("\"doctorId\":\"301\""));
        AdapterView<?> list = courses.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());

        click(courses.findViewById(R.id.iv_sort));
        // The sort menu is a PopupWindow; picking its row at position 1 reloads the list with
        // sortType 2.
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView orders = sort.getContentView().findViewById(R.id.list_zonghe);
        orders.performItemClick(row(orders, 1), 1, 1);
        idle();
        assertTrue(lastRequest("doctorCourse/getDoctorCourseList").body.contains("\"sortType\":2"));

        // After the re-sort, the first row opens course c1.
        click(row(list, 0).findViewById(R.id.ll_item));
        Intent next = shadowOf(courses).getNextStartedActivity();
        assertEquals(GenshiDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("id"));
    }

    /** MainActivity, as the start leaves it, on its 直播 tab. */
    static ZhiboFragment liveTab() {
        // Stored before MainActivity is launched; the tab fragment is then found by its class name
        // used as tag.
        Hawk.put("FIRST_IN", false);
        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        idle();
        click(main.findViewById(R.id.rb_zhibo));
        return (ZhiboFragment) main.getSupportFragmentManager().findFragmentByTag(ZhiboFragment.class.getName());
    }

    /** The tab's 全部 to the live list, and its first live's room. */
    private static LivePageActivity liveRoom() {
        ZhiboFragment tab = liveTab();
        // The tab's more link leads to HudongZhiboActivity, and the room is its grid's first row.
        click(tab.getView().findViewById(R.id.ll_zhibo_more));
        HudongZhiboActivity lives = follow(tab.getActivity());
        idle();
        click(row(lives.findViewById(R.id.gridView), 0).findViewById(R.id.ll_item));
        LivePageActivity room = follow(lives);
        idle();
        return room;
    }

    /** A list's row as its adapter makes it. */
    static View row(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Reads an answer file under stubs/server/data, relative to the working directory, as UTF-8 so
     * a test can alter it and hand it back through server.answer.
     */
    static String dataFile(String path) throws IOException {
        return new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("stubs/server/data/" + path + ".json")), UTF_8);
    }

    private static V2TIMMessage lastSent() {
        List<V2TIMMessage> sent = V2TIMManager.getSentMessages();
        // Throws IndexOutOfBoundsException if nothing has been sent yet.
        return sent.get(sent.size() - 1);
    }

    private static String data(V2TIMMessage message) {
        // Holds only for messages whose first element is a custom element; its bytes are decoded
        // as UTF-8.
        return new String(((TIMCustomElem) message.getTimMessage().getElement(0)).getData(), UTF_8);
    }

    /** A live room's group message as the viewers' and the doctor's apps send it. */
    private static byte[] message(String cmd, String nickName, String msg) {
        // The JSON is built by concatenation without escaping, so arguments must hold no quotes or
        // backslashes; the inner cmd is 1 for a chat line and 300 for a tip in these tests.
        return ("{\"cmd\":\"CustomCmdMsg\",\"data\":{\"cmd\":\"" + cmd + "\",\"nickName\":\"" + nickName
                + "\",\"msg\":\"" + msg + "\"}}").getBytes(UTF_8);
    }
}
