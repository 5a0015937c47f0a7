/*
 * Checks the home tab of MainActivity against the server's default data, read back through
 * StandInData, so the expected names, counts and ids come from the same records the app received.
 * openHome launches the shell and keeps the home fragment's view. rowOpens and assertOpened click
 * a row or entry and compare the next started intent's class and id extra. Other tests cover the
 * entry buttons, the page sent by the doctor change button, and the message icon's unread dot
 * through to a system message opening.
 */
package com.fenteto.qihuang.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.fenteto.qihuang.AppTestCase;
import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.ui.auth.LoginActivity;
import com.fenteto.qihuang.ui.home.CommentBingzhengActivity;
import com.fenteto.qihuang.ui.home.DoctorDetailActivity;
import com.fenteto.qihuang.ui.home.HomeFragment;
import com.fenteto.qihuang.ui.home.KeshiActivity;
import com.fenteto.qihuang.ui.home.LivePageActivity;
import com.fenteto.qihuang.ui.home.NationDoctorActivity;
import com.fenteto.qihuang.ui.home.SearchActivity;
import com.fenteto.qihuang.ui.home.SeasonActivity;
import com.fenteto.qihuang.ui.home.WenzhengActivity;
import com.fenteto.qihuang.ui.home.adapter.VideoDetailActivity;
import com.fenteto.qihuang.ui.mine.KefuActivity;
import com.fenteto.qihuang.ui.mine.MessageActivity;
import com.fenteto.qihuang.ui.mine.MessageCenterActivty;
import com.fenteto.qihuang.ui.mine.ReplyDetailActivity;
import com.fenteto.qihuang.ui.zhibo.GenshiDetailActivity;
import com.fenteto.qihuang.ui.zhibo.HudongZhiboActivity;
import com.fenteto.qihuang.ui.zhibo.SearchGenshiActivity;
import com.fenteto.qihuang.ui.zhongyi.ArticleListActivity;
import com.fenteto.qihuang.ui.zhongyi.ArtitcleDetailActivity;
import com.fenteto.qihuang.ui.zhongyi.BookDetailActivity;
import com.fenteto.qihuang.ui.zhongyi.BookListActivity;
import com.fenteto.qihuang.ui.zhongyi.VideoListActivity;
import com.library.activity.WebViewActivity;
import com.google.gson.JsonArray;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** The home tab's feed from the stand-in, its rows and entries, and the message icon. */
public class HomeFeedTest extends AppTestCase {

    private MainActivity main;
    private View home;

    private void openHome() {
        Hawk.put("FIRST_IN", false);
        main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        idle();
        home = main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()).getView();
    }

    /** Clicks the row's item of a feed list; it opens the screen for the id the stand-in gave that row. */
    private void rowOpens(int list, String path, String member, int row, Class<? extends Activity> screen, String key) {
        // Here list is a view id inside the home view, and path and member pick the data array the
        // row was built from.
        AbsListView view = home.findViewById(list);
        click(view.getAdapter().getView(row, null, view).findViewById(R.id.ll_item));
        // The expected id is field "id" of the same row index in that data, so a row bound to the
        // wrong record fails.
        assertOpened(screen, key, StandInData.field(StandInData.list(path, member), row, "id"));
    }

    private void assertOpened(Class<? extends Activity> screen, String key, String id) {
        // getNextStartedActivity consumes the intent, so each check looks only at the screen
        // started by the click just before it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // A null key checks only the screen class.
        if (key != null) {
            assertEquals(id, next.getStringExtra(key));
        }
    }

    @Test
    public void theFeedShowsTheStandInsRecordsAndTheyOpenTheirScreens() {
        // Type 4 carries a targetId and opens an article; type 2 carries imageText and opens a web
        // view.
        server.answer("advertisement/getAdList", 200, "成功", "[{\"type\":4,\"title\":\"春季养肝\",\"targetId\":\"a9\"},"
                + "{\"type\":2,\"title\":\"义诊周\",\"imageText\":\"<p>欢迎预约</p>\"}]");
        openHome();
        String feed = "recommendData/getDoctorOrFreeConsultation";
        // The doctor list's count and first name are checked against this array.
        JsonArray doctors = StandInData.list(feed, "doctorList");
        AbsListView doctorList = home.findViewById(R.id.list_doctor);
        assertEquals(doctors.size(), doctorList.getAdapter().getCount());
        View first = doctorList.getAdapter().getView(0, null, doctorList);
        assertEquals(StandInData.field(doctors, 0, "name"), ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        // The search box hint is the content field of generalField/getGeneraField.
        assertEquals(StandInData.of("generalField/getGeneraField").getAsJsonObject().get("content").getAsString(),
                ((TextView) home.findViewById(R.id.tv_search)).getHint().toString());

        String lecture = "recommendData/getLectureData";
        // Row 1 of the department grid is used here, while the other lists are checked at row 0.
        rowOpens(R.id.gridview, "clinicalDepartment/getClinicalDepartmentList", null, 1, KeshiActivity.class, "departmentId");
        rowOpens(R.id.list_doctor, feed, "doctorList", 0, DoctorDetailActivity.class, "doctorId");
        rowOpens(R.id.list_yizheng, feed, "freeConsultationList", 0, ReplyDetailActivity.class, "id");
        rowOpens(R.id.list_article, lecture, "lectureArticleList", 0, ArtitcleDetailActivity.class, "id");
        rowOpens(R.id.list_video, lecture, "lectureVideoList", 0, VideoDetailActivity.class, "id");
        rowOpens(R.id.list_book, lecture, "lectureBookList", 0, BookDetailActivity.class, "id");
        rowOpens(R.id.grid_zhibo, "doctorLive/getHotList", null, 0, LivePageActivity.class, "id");
        rowOpens(R.id.list_chuangcheng, "doctorCourse/getHotList", null, 0, GenshiDetailActivity.class, "id");

        // Banner pages sit inside the first child of banner_layout, in the same order as the ad
        // list.
        ViewGroup banner = (ViewGroup) ((ViewGroup) home.findViewById(R.id.banner_layout)).getChildAt(0);
        click(banner.getChildAt(0));
        assertOpened(ArtitcleDetailActivity.class, "id", "a9");
        click(banner.getChildAt(1));
        assertOpened(WebViewActivity.class, null, null);
    }

    @Test
    public void theEntriesOpenTheirScreens() {
        openHome();
        // entries and screens are parallel arrays matched by index, so both must keep the same
        // length and order.
        int[] entries = {R.id.ll_search, R.id.ll_zhibo, R.id.ll_chuangcheng, R.id.iv_image2, R.id.ll_article,
                R.id.ll_video, R.id.ll_book, R.id.ll_mall_order, R.id.ll_changjian, R.id.iv_kefu, R.id.iv_doctor,
                R.id.ll_article_wenzheng, R.id.ll_voice_wenzheng, R.id.ll_video_wenzheng, R.id.rl_message};
        Class<?>[] screens = {SearchActivity.class, HudongZhiboActivity.class, SearchGenshiActivity.class,
                SeasonActivity.class, ArticleListActivity.class, VideoListActivity.class, BookListActivity.class,
                WenzhengActivity.class, CommentBingzhengActivity.class, KefuActivity.class, NationDoctorActivity.class,
                NationDoctorActivity.class, NationDoctorActivity.class, NationDoctorActivity.class, LoginActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(home.findViewById(entries[i]));
            // Without HAS_LOGIN, rl_message opens LoginActivity; the message test sets HAS_LOGIN
            // and gets MessageCenterActivty instead.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void changeAsksTheNextPageAndStartsOverWhenTheSamePageComesBack() {
        // Every feed reply says page 2, whatever page was asked for.
        server.answer("recommendData/getDoctorOrFreeConsultation", 200, "成功",
                "{\"page\":2,\"doctorList\":[],\"freeConsultationList\":[]}");
        openHome();
        click(home.findViewById(R.id.tv_change_doctor));
        click(home.findViewById(R.id.tv_change_doctor));
        List<String> sent = new ArrayList<>();
        for (StubServer.Request request : server.requests()) {
            if (request.path.endsWith("/getDoctorOrFreeConsultation")) {
                sent.add(request.body);
            }
        }
        // Trace: the first load sends type 1, page 1; the first change asks page 2; its reply is
        // again page 2, so the second change starts over at page 1.
        assertEquals(Arrays.asList("{\"type\":1,\"page\":1}", "{\"type\":2,\"page\":2}", "{\"type\":2,\"page\":1}"), sent);
    }

    @Test
    public void theMessageIconShowsTheUnreadCountAndTheSystemMessages() {
        // The login flag is set before launch, so the home tab reads it when it loads and asks for
        // the recent-message count.
        Hawk.put("HAS_LOGIN", true);
        server.answer("systemMessage/getRecentMessage", 200, "成功", "{\"unReadCount\":\"2\"}");
        openHome();
        // A nonzero unReadCount shows the dot on the message icon.
        assertEquals(View.VISIBLE, home.findViewById(R.id.view_dot).getVisibility());

        click(home.findViewById(R.id.rl_message));
        MessageCenterActivty center = follow(main);
        idle();
        assertEquals("2", ((TextView) center.findViewById(R.id.tv_count)).getText().toString());

        click(center.findViewById(R.id.ll_system));
        MessageActivity messages = follow(center);
        AbsListView list = messages.findViewById(R.id.listView);
        JsonArray stored = StandInData.list("systemMessage/getMessageList", null);
        assertEquals(stored.size(), list.getAdapter().getCount());
        // The click goes through the list's item listener with a null view, at position 0.
        list.performItemClick(null, 0, 0);
        idle();
        Intent detail = shadowOf(messages).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), detail.getComponent().getClassName());
        // The last request sent carries only the first stored message's id.
        assertEquals("{\"id\":\"" + StandInData.field(stored, 0, "id") + "\"}",
                server.requests().get(server.requests().size() - 1).body);

        server.answer("systemMessage/getRecentMessage", 200, "成功", "{\"unReadCount\":\"0\"}");
        // A new MessageCenterActivty is launched so it reads the zero count that was just set;
        // with zero, tv_count is hidden.
        center = launch(new Intent(main, MessageCenterActivty.class));
        idle();
        assertEquals(View.GONE, center.findViewById(R.id.tv_count).getVisibility());
    }
}
