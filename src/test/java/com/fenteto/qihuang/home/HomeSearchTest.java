/*
 * Tests searching from the home tab against the recording test server: a test seeds server
 * answers, opens the search screen from MainActivity, submits a keyword and follows the started
 * screen to SearchResultActivity. Checks then read the recorded request bodies, the adapters of
 * the overview lists and the tab lists, and the started intents. The shared helpers must run in
 * order: openSearch stores `main`, search idles so requests and results land, and tab selects a
 * tab before its list is read.
 */
package com.fenteto.qihuang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenteto.qihuang.AppTestCase;
import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.ui.home.DoctorDetailActivity;
import com.fenteto.qihuang.ui.home.HomeFragment;
import com.fenteto.qihuang.ui.home.SearchActivity;
import com.fenteto.qihuang.ui.home.SearchArticleFragment;
import com.fenteto.qihuang.ui.home.SearchBookFragment;
import com.fenteto.qihuang.ui.home.SearchChuanchengFragment;
import com.fenteto.qihuang.ui.home.SearchDoctorFragment;
import com.fenteto.qihuang.ui.home.SearchResultActivity;
import com.fenteto.qihuang.ui.home.SearchVideoFragment;
import com.fenteto.qihuang.ui.home.SearchYaopinFragment;
import com.fenteto.qihuang.ui.home.SearchYizhengFragment;
import com.fenteto.qihuang.ui.home.SearchZhiboFragment;
import com.fenteto.qihuang.ui.home.SearchZhijiFragment;
import com.orhanobut.hawk.Hawk;
import com.zijing.sharesdk.pay.WeiXinPayReceiver;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Searching everything from the home tab, its tabs and their details. */
public class HomeSearchTest extends AppTestCase {

    /**
     * Set by openSearch, so it holds the MainActivity of the test that last called it.
     */
    private MainActivity main;

    /**
     * Stores FIRST_IN before the launch so MainActivity starts with it already set, then taps the
     * home fragment's search bar and returns the SearchActivity that the tap started.
     */
    private SearchActivity openSearch() {
        Hawk.put("FIRST_IN", false);
        main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        idle();
        // The home fragment is looked up by its class name as the tag, so it must already be
        // attached, which the idle above ensures.
        View home = main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()).getView();
        click(home.findViewById(R.id.ll_search));
        return follow(main);
    }

    /**
     * Submits text through the IME search action, the same path as the keyboard's search key, then
     * idles so the resulting requests, toasts and started screens exist before the caller checks
     * them.
     */
    private static void search(EditText box, String text) {
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /**
     * Scrolling first makes sure the tab at that position is laid out, because
     * findViewHolderForAdapterPosition finds only bound holders. The assertion names the fragment
     * class if the click did not show it, and the method returns that fragment's listView.
     */
    private static AbsListView tab(SearchResultActivity result, int position, Class<? extends Fragment> type) {
        RecyclerView tabs = result.findViewById(R.id.recyclerView);
        tabs.scrollToPosition(position);
        idle();
        click(tabs.findViewHolderForAdapterPosition(position).itemView);
        Fragment shown = result.getSupportFragmentManager().findFragmentByTag(type.getName());
        assertTrue(type.getSimpleName(), shown.isVisible());
        return shown.getView().findViewById(R.id.listView);
    }

    /**
     * Counts every recorded request whose path is exactly "/api/" plus the path, so the difference
     * between two calls is the number sent in between.
     */
    private int count(String path) {
        int n = 0;
        for (StubServer.Request request : server.requests()) {
            n += request.path.equals("/api/" + path) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void aSearchSendsTheKeywordAndShowsEachCategory() {
        // Answered before opening because the search screen asks for these words when it opens;
        // the three words become three chips, even though the second separator is a full-width
        // comma.
        server.answer("generalField/getGeneraField", 200, "成功", "{\"content\":\"失眠,脾胃，黄芪\"}");
        SearchActivity search = openSearch();
        assertEquals(3, ((android.view.ViewGroup) search.findViewById(R.id.flexboxLayout)).getChildCount());
        // Three doctors, so the check that the overview keeps two and the tab keeps all three can
        // tell the two apart.
        server.answer("doctor/getDoctorList", 200, "成功", "[{\"id\":\"301\",\"practitionerTypeList\":[]},"
                + "{\"id\":\"302\",\"practitionerTypeList\":[]},{\"id\":\"303\",\"practitionerTypeList\":[]}]");
        search((EditText) search.findViewById(R.id.et_content), "失眠");
        SearchResultActivity result = follow(search);

        for (String path : Arrays.asList("doctor/getDoctorList", "freeConsultation/searchByTitle",
                "lectureArticle/appSearch", "lectureBook/appSearch", "lectureVideo/appSearch", "doctorLive/getLiveList",
                "doctorCourse/getCourseList", "goods/searchByName")) {
            // The quotes ensure the keyword is sent as a whole JSON string value in each
            // category's request body.
            assertTrue(path, lastRequest(path).body.contains("\"失眠\""));
        }
        // the clinics near the setting's location
        assertEquals("{\"lat\":\"39.9087\",\"lng\":\"116.3975\",\"name\":\"失眠\",\"page\":1}",
                lastRequest("clinics/getClinicsList").body);
        assertEquals(1, ((AbsListView) result.findViewById(R.id.list_zhengsuo)).getAdapter().getCount());
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_zhengsuo).getVisibility());
        // the overview keeps two of each, its tab all of them
        assertEquals(2, ((AbsListView) result.findViewById(R.id.list_doctor)).getAdapter().getCount());
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_doctor).getVisibility());
        AbsListView doctors = tab(result, 1, SearchDoctorFragment.class);
        assertEquals(3, doctors.getAdapter().getCount());
        // Row 2 is the third doctor, so the started detail must carry id "303".
        click(doctors.getAdapter().getView(2, null, doctors).findViewById(R.id.ll_item));
        Intent detail = shadowOf(result).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("303", detail.getStringExtra("doctorId"));

        Class<?>[] tabs = {SearchYizhengFragment.class, SearchArticleFragment.class, SearchBookFragment.class,
                SearchVideoFragment.class, SearchZhiboFragment.class, SearchChuanchengFragment.class,
                SearchYaopinFragment.class, SearchZhijiFragment.class};
        String[] paths = {"freeConsultation/searchByTitle", "lectureArticle/appSearch", "lectureBook/appSearch",
                "lectureVideo/appSearch", "doctorLive/getLiveList", "doctorCourse/getCourseList", "goods/searchByName",
                "goods/searchByName"};
        // Tabs from position 3 on line up with paths, and the last two both use
        // goods/searchByName. Each list must show as many rows as the server's data file for that
        // path holds.
        for (int i = 0; i < tabs.length; i++) {
            @SuppressWarnings("unchecked")
            AbsListView list = tab(result, i + 3, (Class<? extends Fragment>) tabs[i]);
            assertEquals(tabs[i].getSimpleName(), StandInData.list(paths[i], null).size(), list.getAdapter().getCount());
        }

        // A new keyword typed on the result screen must re-run the searches without going back.
        search((EditText) result.findViewById(R.id.et_content), "脾胃");
        assertTrue(lastRequest("doctor/getDoctorList").body.contains("\"脾胃\""));
        assertTrue(lastRequest("goods/searchByName").body.contains("\"脾胃\""));
    }

    @Test
    public void anEmptyKeywordAsksForOne() {
        SearchActivity search = openSearch();
        // Two spaces count as empty: the toast shows and no result screen starts.
        search((EditText) search.findViewById(R.id.et_content), "  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        search((EditText) search.findViewById(R.id.et_content), "黄芪");
        SearchResultActivity result = follow(search);
        // The count taken before the empty search must be unchanged after it, proving no doctor
        // search was sent.
        int sent = count("doctor/getDoctorList");
        search((EditText) result.findViewById(R.id.et_content), "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, count("doctor/getDoctorList"));
    }

    @Test
    public void theHistoryKeepsTheTenNewestFirstAndTheDialogClearsIt() {
        SearchActivity search = openSearch();
        EditText box = search.findViewById(R.id.et_content);
        // Eleven distinct words followed by a repeat of 词5. The list is newest first and has no
        // duplicates, so 词5 moves to the front, 词11 down to 词6 follow, then 词4, 词3, 词2. That makes
        // ten entries, and 词1 drops off as the oldest.
        for (int i = 1; i <= 11; i++) {
            search(box, "词" + i);
        }
        search(box, "词5");
        AbsListView history = search.findViewById(R.id.listView);
        assertEquals(10, history.getAdapter().getCount());
        assertEquals("词5", history.getAdapter().getItem(0));
        assertEquals("词11", history.getAdapter().getItem(1));
        assertEquals("词2", history.getAdapter().getItem(9));

        // Clearing needs both the delete icon and the dialog's confirm button, after which the
        // adapter is empty.
        click(search.findViewById(R.id.iv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(0, history.getAdapter().getCount());
    }

    @Test
    public void aWeChatResultReachesTheResultScreenAndItsFreeConsultTab() {
        // without the home tab, whose own pay receiver would answer too
        SearchActivity search = launch(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        search((EditText) search.findViewById(R.id.et_content), "失眠");
        SearchResultActivity result = follow(search);
        tab(result, 3, SearchYizhengFragment.class);

        // registered with no export flag, as targetSdk 29 allows (34 and later refuse it)
        Intent wechat = new Intent(WeiXinPayReceiver.ACTION);
        // Exactly two receivers match the pay action here; the result code -2 must reach the
        // free-consult tab's screen and show the cancel toast.
        assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(wechat).size());
        WeiXinPayReceiver.sendResult(RuntimeEnvironment.getApplication(), -2);
        idle();
        assertTrue(ShadowToast.showedToast("支付取消"));
    }
}
