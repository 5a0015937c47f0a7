package com.fenteto.qihuang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J10: the home tab's feed from the stand-in, its rows and entries, and the message icon. */
public class HomeFeedTest extends AppTestCase {

    private MainActivity main;
    private View home;

    private void openHome() {
        Hawk.put("FIRST_IN", false);
        main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        idle();
        home = main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()).getView();
    }

    /** Clicks the row's item of a feed list and checks the screen and id it opened. */
    private void rowOpens(int list, int row, Class<? extends Activity> screen, String key, String id) {
        AbsListView view = home.findViewById(list);
        click(view.getAdapter().getView(row, null, view).findViewById(R.id.ll_item));
        assertOpened(screen, key, id);
    }

    private void assertOpened(Class<? extends Activity> screen, String key, String id) {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        if (key != null) {
            assertEquals(id, next.getStringExtra(key));
        }
    }

    @Test
    public void theFeedShowsTheStandInsRecordsAndTheyOpenTheirScreens() {
        openHome();
        AbsListView doctors = home.findViewById(R.id.list_doctor);
        assertEquals(2, doctors.getAdapter().getCount());
        View second = doctors.getAdapter().getView(1, null, doctors);
        assertEquals("李素华", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("副主任医师|针灸师", ((TextView) second.findViewById(R.id.tv_job)).getText().toString());
        assertEquals("失眠,脾胃,黄芪", ((TextView) home.findViewById(R.id.tv_search)).getHint().toString());

        rowOpens(R.id.gridview, 3, KeshiActivity.class, "departmentId", "k4");
        rowOpens(R.id.list_doctor, 1, DoctorDetailActivity.class, "doctorId", "d2");
        rowOpens(R.id.list_yizheng, 0, ReplyDetailActivity.class, "id", "f1");
        rowOpens(R.id.list_article, 0, ArtitcleDetailActivity.class, "id", "a1");
        rowOpens(R.id.list_video, 0, VideoDetailActivity.class, "id", "v1");
        rowOpens(R.id.list_book, 0, BookDetailActivity.class, "id", "b1");
        rowOpens(R.id.grid_zhibo, 0, LivePageActivity.class, "id", "l1");
        rowOpens(R.id.list_chuangcheng, 0, GenshiDetailActivity.class, "id", "c1");

        ViewGroup banner = (ViewGroup) ((ViewGroup) home.findViewById(R.id.banner_layout)).getChildAt(0);
        click(banner.getChildAt(0));
        assertOpened(ArtitcleDetailActivity.class, "id", "a1");
        click(banner.getChildAt(1));
        assertOpened(WebViewActivity.class, null, null);
    }

    @Test
    public void theEntriesOpenTheirScreens() {
        openHome();
        int[] entries = {R.id.ll_search, R.id.ll_zhibo, R.id.ll_chuangcheng, R.id.iv_image2, R.id.ll_article,
                R.id.ll_video, R.id.ll_book, R.id.ll_mall_order, R.id.ll_changjian, R.id.iv_kefu, R.id.iv_doctor,
                R.id.ll_article_wenzheng, R.id.ll_voice_wenzheng, R.id.ll_video_wenzheng, R.id.rl_message};
        Class<?>[] screens = {SearchActivity.class, HudongZhiboActivity.class, SearchGenshiActivity.class,
                SeasonActivity.class, ArticleListActivity.class, VideoListActivity.class, BookListActivity.class,
                WenzhengActivity.class, CommentBingzhengActivity.class, KefuActivity.class, NationDoctorActivity.class,
                NationDoctorActivity.class, NationDoctorActivity.class, NationDoctorActivity.class, LoginActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(home.findViewById(entries[i]));
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void changeAsksTheNextPageAndStartsOverWhenTheSamePageComesBack() {
        openHome();
        click(home.findViewById(R.id.tv_change_doctor));
        click(home.findViewById(R.id.tv_change_doctor));
        int n = server.requests().size();
        assertEquals("{\"type\":2,\"page\":2}", server.requests().get(n - 2).body);
        assertEquals("{\"type\":2,\"page\":1}", server.requests().get(n - 1).body);
    }

    @Test
    public void theMessageIconShowsTheUnreadCountAndTheSystemMessages() {
        Hawk.put("HAS_LOGIN", true);
        openHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.view_dot).getVisibility());

        click(home.findViewById(R.id.rl_message));
        MessageCenterActivty center = follow(main);
        idle();
        assertEquals("2", ((TextView) center.findViewById(R.id.tv_count)).getText().toString());

        click(center.findViewById(R.id.ll_system));
        MessageActivity messages = follow(center);
        AbsListView list = messages.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        idle();
        Intent detail = shadowOf(messages).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(server.requests().get(server.requests().size() - 1).body.contains("m1"));

        server.answer("systemMessage/getRecentMessage", 200, "成功", "{\"unReadCount\":\"0\"}");
        center = launch(new Intent(main, MessageCenterActivty.class));
        idle();
        assertEquals(View.GONE, center.findViewById(R.id.tv_count).getVisibility());
    }
}
