/*
 * Exercises MainActivity's 商城 tab and the screens it leads to: categories with sorting and
 * refresh, search with its goods tabs and clinic results, a clinic product's doctors and clinic
 * page, and the clinics category picker. Tests move through screens by tapping shown views, then
 * check what the test server received with lastBody and assertJson, and what the screens display.
 * The static helpers defined here are also imported by PrescriptionTest, so changing them changes
 * that test too. data reads the JSON the server answers with, so several expectations depend on
 * those files.
 */
package com.fenteto.qihuang.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenteto.qihuang.AppTestCase;
import com.fenteto.qihuang.R;
import com.fenteto.qihuang.dialog.ContactDoctorDialog;
import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.ui.TestActivity;
import com.fenteto.qihuang.ui.home.DoctorDetailActivity;
import com.fenteto.qihuang.ui.zhongyi.GoodsDetailActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.library.widget.MySmartRefreshLayout;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The shop tab, its categories, its search and a clinic's page (a tall screen shows whole lists). */
@Config(qualifiers = "h1600dp")
public class ShopTest extends AppTestCase {

    /** The 商城 tab's view in MainActivity. */
    static View mall(MainActivity main) {
        // If no fragment carries that tag, the getView call throws a NullPointerException, so the
        // tab must already have been opened, as shopTab does.
        return main.getSupportFragmentManager().findFragmentByTag(MallFragment.class.getName()).getView();
    }

    /** MainActivity with its 商城 tab open. */
    static MainActivity shopTab() {
        // FIRST_IN is written to Hawk before the launch so that MainActivity reads false when it
        // starts; fromMine in ConsultationsTest does the same.
        Hawk.put("FIRST_IN", false);
        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        idle();
        tap(main.findViewById(R.id.rb_shop));
        idleFor(100);
        return main;
    }

    /** The first view under root showing this text. */
    static TextView text(View root, String text) {
        // This is a depth-first search that checks the root before its children, and the children
        // in index order, so the first match in layout order wins. Only an exact match of the
        // whole text counts.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing under root matches; clickText turns that into an assertion
        // failure naming the text.
        return null;
    }

    /** Clicks a view the user sees. */
    static void tap(View view) {
        // isShown is true only if the view and all its ancestors are visible and attached to a
        // window, so a hidden view fails here before it is clicked.
        assertTrue(view.isShown());
        click(view);
    }

    /** Clicks the text's nearest clickable holder (a row, a cell, a chip). */
    static void clickText(View root, String text) {
        View view = text(root, text);
        if (view == null || !view.isShown()) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        // Walks up from the text until a view with a click listener is found. Rows of a ListView
        // or GridView normally have no listener of their own. So when the walk reaches a row whose
        // parent is an AdapterView, the click goes through the list's item-click path instead.
        // RecyclerView is not an AdapterView, so its rows are reached by the plain walk.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                // getPositionForView maps the row view back to its adapter position, and the item
                // id is taken from that position, as a real tap would.
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
            view = (View) view.getParent();
        }
        // If no ancestor has a listener, the topmost view reached is tapped anyway, and tap still
        // requires it to be shown.
        tap(view);
    }

    /** The screen the activity started for a result, opened. */
    static <T extends Activity> T openForResult(Activity from) {
        // peek leaves the recorded start in place, so answer can consume the same entry later;
        // call these two as a pair.
        return launch(shadowOf(from).peekNextStartedActivityForResult().intent);
    }

    /** Hands the finished screen's answer back to the one that started it for a result. */
    static void answer(Activity from, Activity picker) {
        // The opened screen must already have finished itself, and so set its result, before that
        // result is delivered.
        assertTrue(picker.isFinishing());
        // getNext consumes the start that openForResult only peeked at. receiveResult uses that
        // intent to find the request and calls the starter's onActivityResult with the result code
        // and data.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Idling lets the starter's handling of the result, such as showing the picked photo, run
        // before the test continues.
        idle();
    }

    /** What the stand-in server answers on this path (its data file). */
    static JsonElement data(String path) {
        try {
            // The path is relative to the working directory the tests run from. An IOException is
            // rethrown unchecked so that callers can use data inside expressions.
            return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data", path + ".json")),
                    StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Compares JSON texts whatever their members' order. */
    static void assertJson(String expected, String actual) {
        // JsonElement equality is structural: object members compare regardless of order, arrays
        // compare in order, and the string "1" does not equal the number 1.
        assertEquals(JsonParser.parseString(expected), JsonParser.parseString(actual));
    }

    @Test
    public void theShopTabShowsItsBannerHintAndRecommendations() {
        MainActivity main = shopTab();
        View tab = mall(main);

        // The expected hint is read from the generalField data file, so editing that file moves
        // the expectation with it.
        assertEquals(data("generalField/getGeneraField").getAsJsonObject().get("content").getAsString(),
                ((TextView) tab.findViewById(R.id.tv_search)).getHint().toString());
        // The banner request sends only position 2, compared as exact text rather than through
        // assertJson.
        assertEquals("{\"position\":2}", lastBody("advertisement/getAdList"));
        RecyclerView goods = tab.findViewById(R.id.view_pager).findViewById(R.id.listView);
        assertEquals(2, goods.getAdapter().getItemCount());
        // The recommendation list is a RecyclerView, so clickText walks up from the product text
        // to the row's own click listener.
        clickText(tab.findViewById(R.id.view_pager), "黄芪片 500g");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g1", next.getStringExtra("goodsId"));

        // The customer-service icon is expected to open TestActivity in this test setup.
        tap(tab.findViewById(R.id.iv_kefu));
        Activity kefu = follow(main);
        assertEquals(TestActivity.class, kefu.getClass());

        // 药房: the clinics near the setting's location
        tap(tab.findViewById(R.id.ll_yaofang));
        YaofangActivity clinics = follow(main);
        idle();
        // lat and lng are sent as strings and page as a number, and assertJson tells these types
        // apart.
        assertJson("{\"lat\":\"39.9087\",\"lng\":\"116.3975\",\"page\":1}",
                lastBody("clinics/getClinicsList"));
        assertEquals(1, ((AdapterView<?>) clinics.findViewById(R.id.listView)).getCount());
        assertTrue(clinics.findViewById(R.id.listView).isShown());
    }

    @Test
    public void aCategoryListsItsGoodsSortsThemAndStopsRefreshing() {
        MainActivity main = shopTab();
        tap(mall(main).findViewById(R.id.ll_online_mall));
        MallClassfyActivity classfy = follow(main);
        assertEquals("在线商城分类", ((TextView) classfy.findViewById(R.id.tv_title)).getText().toString());
        // The category lists load before the right-hand list can show 阿胶.
        idleFor(100);
        clickText(classfy.findViewById(R.id.list_right), "阿胶");

        OnlineMallActivity mall = follow(classfy);
        idleFor(100);
        // The first load uses the default order, 1 and 1, for category 111 from page 1.
        assertJson("{\"orderType\":1,\"sortType\":1,\"shopType\":1,\"page\":1,\"categoryId\":\"111\"}",
                lastBody("goods/getGoodsList"));
        assertEquals(2, ((AdapterView<?>) mall.findViewById(R.id.listView)).getCount());

        tap(mall.findViewById(R.id.ll_price));
        // The price sort opens a popup window rather than an activity, so its list is found
        // through the application shadow's latest popup.
        AdapterView<?> menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.listView);
        // Selecting the second entry, position 1, must change both orderType to 2 and sortType to
        // 3, with the load restarting from page 1; the clicked view may be null for this list.
        menu.performItemClick(null, 1, 1);
        idle();
        assertJson("{\"orderType\":2,\"sortType\":3,\"shopType\":1,\"page\":1,\"categoryId\":\"111\"}",
                lastBody("goods/getGoodsList"));

        MySmartRefreshLayout refresh = mall.findViewById(R.id.refreshLayout);
        // autoRefresh(0) starts a refresh with no delay. After 3000 of idle time the layout must
        // be back in the None state, so the screen must end the refresh once its data comes back.
        refresh.autoRefresh(0);
        idleFor(3000);
        assertEquals(RefreshState.None, refresh.getState());
    }

    @Test
    public void aSearchShowsGoodsPerTabAndClinicsAfterANewSearch() {
        MainActivity main = shopTab();
        tap(mall(main).findViewById(R.id.ll_search));
        YaofangSearchActivity search = follow(main);
        tap(search.findViewById(R.id.tv_search));
        // An empty box only raises a toast; no result screen opens at this step.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et_content)).setText("阿胶");
        tap(search.findViewById(R.id.tv_search));
        // The term is stored in Hawk as a one-item history list when the search is made.
        assertEquals(Arrays.asList("阿胶"), Hawk.get("history_mall_search_key"));

        YaofangSearchResultActivity result = follow(search);
        idleFor(100);
        assertJson("{\"shopType\":1,\"page\":1,\"name\":\"阿胶\"}", lastBody("goods/searchByName"));
        assertEquals(2, ((AdapterView<?>) result.findViewById(R.id.listView)).getCount());
        EditText box = result.findViewById(R.id.et_content);
        box.setText("枸杞");
        // Calling onEditorAction with IME_ACTION_SEARCH fires the result screen's keyboard search
        // without an on-screen keyboard.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertJson("{\"shopType\":1,\"page\":1,\"name\":\"枸杞\"}", lastBody("goods/searchByName"));

        // Switching the grid tab to 药膳房 reuses the current term with shopType 2.
        clickText(result.findViewById(R.id.gridView), "药膳房");
        assertJson("{\"shopType\":2,\"page\":1,\"name\":\"枸杞\"}", lastBody("goods/searchByName"));
        // 入驻机构 asks for clinics once located, and again on a new search
        clickText(result.findViewById(R.id.gridView), "入驻机构");
        idle();
        assertJson("{\"lat\":\"39.9087\",\"lng\":\"116.3975\",\"name\":\"枸杞\",\"page\":1}",
                lastBody("clinics/getClinicsList"));
        box.setText("岐黄");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertJson("{\"lat\":\"39.9087\",\"lng\":\"116.3975\",\"name\":\"岐黄\",\"page\":1}",
                lastBody("clinics/getClinicsList"));
        // The clinics list lives in the result screen's fragment container, and tapping a clinic
        // starts its page with clinicsId s1.
        clickText(result.findViewById(R.id.fragment), "岐黄国医馆");
        assertEquals("s1", shadowOf(result).getNextStartedActivity().getStringExtra("clinicsId"));
    }

    @Test
    public void aClinicProductLeadsToItsDoctorsAndToItsLocatedClinic() {
        // This detail answer carries a clinics object, which the goods page is expected to show as
        // the clinic name and use for the consult and clinic buttons.
        server.answer("goods/getGoodsDetail", 200, "成功", "{\"id\":\"g2\",\"name\":\"枸杞茶 250g\","
                + "\"goodsImages\":\"\",\"detail\":\"<p>宁夏中宁枸杞</p>\",\"minPrice\":\"29.00\","
                + "\"clinics\":{\"id\":\"s1\",\"name\":\"岐黄国医馆\",\"image\":\"\"}}");
        MainActivity main = shopTab();
        View tab = mall(main);
        clickText(tab.findViewById(R.id.tabLayout), "推荐产品");
        idleFor(100);
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, so position
        // 2 is the third page, reached through the 推荐产品 tab.
        Fragment products = main.getSupportFragmentManager().findFragmentByTag(MallFragment.class.getName())
                .getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":2");
        assertTrue(products instanceof ZhijiFragment);
        clickText(products.getView(), "枸杞茶 250g");
        GoodsDetailActivity goods = follow(main);
        assertEquals("岐黄国医馆", ((TextView) goods.findViewById(R.id.tv_zhengsuo_name)).getText().toString());

        // 咨询: the clinic's doctors; a first consultation starts on the doctor's page
        tap(goods.findViewById(R.id.tv_zixun));
        Dialog doctors = ShadowDialog.getLatestDialog();
        assertTrue(doctors instanceof ContactDoctorDialog);
        idle();
        // The doctors arrive after the dialog opens, so the test idles before looking up the
        // doctor's name in the dialog's decor view.
        assertTrue(text(doctors.getWindow().getDecorView(), "李时安").isShown());
        tap(doctors.findViewById(R.id.btn_wenzheng));
        // The dialog's consult button starts DoctorDetailActivity from the goods page, carrying
        // doctor 301.
        Intent doctor = shadowOf(goods).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), doctor.getComponent().getClassName());
        assertEquals("301", doctor.getStringExtra("doctorId"));

        // the clinic's page: its goods and doctors load at once, its detail once located
        tap(goods.findViewById(R.id.btn_zhengsuo));
        YaofangDetailActivity clinic = follow(goods);
        idle();
        // Opening the clinic page sends three requests: goods in default order, the clinic's
        // doctors, and the detail with the location.
        assertJson("{\"orderType\":1,\"sortType\":1,\"clinicsId\":\"s1\",\"page\":1}",
                lastBody("goods/getClinicsGoodsList"));
        assertJson("{\"id\":\"s1\"}", lastBody("clinics/getDoctorListOfClinics"));
        assertJson("{\"clinicsId\":\"s1\",\"lat\":\"39.9087\",\"lng\":\"116.3975\"}",
                lastBody("clinics/getClinicsDetail"));
        assertTrue(clinic.findViewById(R.id.grid_goods).isShown());
        assertEquals("岐黄国医馆", ((TextView) clinic.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theClinicsCategoryPickerAnswersTheChosenCategory() {
        // The picker is launched directly, not from another screen, so its finishing and its
        // result are read straight from its own shadow.
        YaofangClassfyActivity classfy = launch(new Intent(RuntimeEnvironment.getApplication(), YaofangClassfyActivity.class));
        idle();
        assertJson("{\"type\":2}", lastBody("goodsCategory/getCategoryList"));
        // Clicking a left-hand parent loads its children with that parent's id, 12.
        clickText(classfy.findViewById(R.id.list_left), "中药饮片");
        assertJson("{\"parentId\":\"12\"}", lastBody("goodsCategory/getChildrenList"));
        clickText(classfy.findViewById(R.id.list_right), "人参");
        // Choosing a child finishes the picker with that child's id, 112, as categoryId in the
        // result intent.
        assertTrue(classfy.isFinishing());
        assertEquals("112", shadowOf(classfy).getResultIntent().getStringExtra("categoryId"));
    }
}
