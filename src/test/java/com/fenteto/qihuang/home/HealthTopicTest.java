/*
 * Opens health-topic screens from the home tab and checks what their web view loads and where
 * their list rows lead. openFromHome launches MainActivity, clicks an entry in HomeFragment's view
 * and follows the screen it starts. page() reads the HTML last passed to the topic's web view.
 * clickRow builds a row through the list's adapter and returns the intent its click starts. Server
 * replies are either set per test or taken from StandInData, so expected values track the server's
 * default data.
 */
package com.fenteto.qihuang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.TextView;

import com.fenteto.qihuang.AppTestCase;
import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.ui.home.CommentBingzhengActivity;
import com.fenteto.qihuang.ui.home.DoctorDetailActivity;
import com.fenteto.qihuang.ui.home.HomeFragment;
import com.fenteto.qihuang.ui.home.KeshiActivity;
import com.fenteto.qihuang.ui.home.SeasonActivity;
import com.fenteto.qihuang.utils.WebViewUtil;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The health topics the home tab opens. */
public class HealthTopicTest extends AppTestCase {

    /**
     * T is inferred from the caller's variable, so a mismatch between the entry and the expected
     * screen fails with a ClassCastException.
     */
    private <T extends Activity> T openFromHome(int entry) {
        Hawk.put("FIRST_IN", false);
        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        idle();
        click(main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()).getView()
                .findViewById(entry));
        return follow(main);
    }

    private static String page(Activity topic) {
        WebView web = topic.findViewById(R.id.web_view);
        // This reads only the most recent loadDataWithBaseURL call, so after a reload it returns
        // the new content.
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private static Intent clickRow(Activity topic, int list, int row, int item) {
        AbsListView view = topic.findViewById(list);
        // The row view is made fresh with a null convertView, so a row can be clicked even if the
        // list has not laid it out.
        click(view.getAdapter().getView(row, null, view).findViewById(item));
        return shadowOf(topic).getNextStartedActivity();
    }

    @Test
    public void commonSymptomsShowTheTextWithFittedImagesAndOpenTheSymptomsDoctors() {
        // The image src uses single quotes on purpose, which lets the next asserts show the screen
        // rewriting the img tag.
        server.answer("clinicalDepartment/getAllClinicalDepartment", 200, "成功", "{\"detail\":\"<p>按症状找科室</p>"
                + "<img src='http://127.0.0.1/a.png'>\",\"commonDisease\":[{\"name\":\"失眠\"}],\"commonDepartment\":[]}");
        CommentBingzhengActivity topic = openFromHome(R.id.ll_changjian);
        assertEquals("常见症状", ((TextView) topic.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(page(topic).contains("<p>按症状找科室</p>"));
        // The tag is expected back with double-quoted attributes and width 100%, height auto
        // added, so the image fits the screen width.
        assertTrue(page(topic).contains("<img src=\"http://127.0.0.1/a.png\" width=\"100%\" height=\"auto\">"));

        Intent doctors = clickRow(topic, R.id.gridView, 0, R.id.tv_name);
        assertEquals(KeshiActivity.class.getName(), doctors.getComponent().getClassName());
        assertEquals("失眠", doctors.getStringExtra("name"));
    }

    @Test
    public void theSeasonTopicShowsItsTextDiseasesAndDoctors() {
        SeasonActivity topic = openFromHome(R.id.iv_image2);
        JsonObject season = StandInData.of("recommendedSubject/getRecommendDoctorList").getAsJsonObject();
        // The expected page is run through the same WebViewUtil.getNewContent, so this compares
        // exact output rather than a substring.
        assertEquals(WebViewUtil.getNewContent(season.get("detail").getAsString()), page(topic));
        // The season screen's disease grid is sized from
        // clinicalDepartment/getAllClinicalDepartment's commonDisease list, not from the season
        // reply.
        assertEquals(StandInData.list("clinicalDepartment/getAllClinicalDepartment", "commonDisease").size(),
                ((AbsListView) topic.findViewById(R.id.grid_bingzheng)).getAdapter().getCount());

        Intent doctor = clickRow(topic, R.id.listView, 0, R.id.ll_item);
        assertEquals(DoctorDetailActivity.class.getName(), doctor.getComponent().getClassName());
        // The doctorId extra is the id of the first doctorList entry in the season reply.
        assertEquals(StandInData.field(season.getAsJsonArray("doctorList"), 0, "id"), doctor.getStringExtra("doctorId"));
    }

    @Test
    public void aFailedSeasonTopicOffersAReload() {
        // The 500 reply's message is shown as the toast, and the reload button's parent becomes
        // visible.
        server.answer("recommendedSubject/getRecommendDoctorList", 500, "服务器繁忙", null);
        SeasonActivity topic = openFromHome(R.id.iv_image2);
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        View reload = topic.findViewById(R.id.btn_reload);
        // Visibility is checked on the reload button's parent, the container that is shown and
        // hidden.
        assertEquals(View.VISIBLE, ((View) reload.getParent()).getVisibility());

        server.answer("recommendedSubject/getRecommendDoctorList", 200, "成功",
                "{\"detail\":\"<p>秋季润燥</p>\",\"doctorList\":[]}");
        // The reload sends the request again and picks up the success reply set just above, which
        // loads the page and hides the container.
        click(reload);
        assertTrue(page(topic).contains("秋季润燥"));
        assertEquals(View.GONE, ((View) reload.getParent()).getVisibility());
    }
}
