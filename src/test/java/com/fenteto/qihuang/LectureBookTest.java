/*
 * Exercises the lecture-hall book flow that starts from the 中医 tab's book list: the category
 * popup, buying a book through BookPayActivity and ZhongYiPayActivity, and reading in
 * ReadBookActivity. The navigation helpers build on each other, bookList feeding openBook and
 * openBook feeding tryReading, and they reuse LectureHallTest's lectureTab, row and signIn.
 * Reading is driven by hand: loaded reads the WebView's last URL, pageShows hands chapter HTML to
 * the java_obj bridge the way a page script would, and loadMore pulls for the next chapter. A paid
 * purchase is produced by answering lectureBook/getDetail again with buy true and then sending
 * WeChat's success code.
 */
package com.fenteto.qihuang;

import static com.fenteto.qihuang.LectureHallTest.lectureTab;
import static com.fenteto.qihuang.LectureHallTest.row;
import static com.fenteto.qihuang.LectureHallTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.ui.auth.LoginActivity;
import com.fenteto.qihuang.ui.zhongyi.BookDetailActivity;
import com.fenteto.qihuang.ui.zhongyi.BookDetailMuLuFragment;
import com.fenteto.qihuang.ui.zhongyi.BookListActivity;
import com.fenteto.qihuang.ui.zhongyi.BookPayActivity;
import com.fenteto.qihuang.ui.zhongyi.ReadBookActivity;
import com.fenteto.qihuang.ui.zhongyi.SearchMuluActivity;
import com.fenteto.qihuang.ui.zhongyi.ZhongYiPayActivity;
import com.fenteto.qihuang.ui.zhongyi.ZhongyiFragment;
import com.fenteto.qihuang.ui.zhongyi.adapter.BookDetailMuluAdapter;
import com.library.dto.BookCollectListDto;
import com.library.widget.MySmartRefreshLayout;
import com.orhanobut.hawk.Hawk;
import com.zijing.sharesdk.pay.WeiXinPayReceiver;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Books, bought (the pay stand-ins answer unpaid; WeChat's paid answer is played) and read: chapters, bookmarks, read aloud. */
public class LectureBookTest extends AppTestCase {

    /**
     * Base address of book 4001's chapters; each URL the reader loads is this plus n.html for
     * chapter n, as the assertions below check.
     */
    private static final String CHAPTER = "http://127.0.0.1/books/4001/";

    /** The lecture tab's book list. */
    private static BookListActivity bookList() {
        // Opens the list through the ll_book row of the tab fragment, which is looked up by its
        // class-name tag.
        MainActivity main = lectureTab();
        click(main.getSupportFragmentManager().findFragmentByTag(ZhongyiFragment.class.getName())
                .getView().findViewById(R.id.ll_book));
        return follow(main);
    }

    private static BookDetailActivity openBook() {
        BookListActivity list = bookList();
        // row builds the first list row through its adapter, so clicking its ll_item runs the same
        // listener a real tap would.
        click(row(list.findViewById(R.id.listView), 0).findViewById(R.id.ll_item));
        BookDetailActivity detail = follow(list);
        idle();
        return detail;
    }

    @Test
    public void theCategoryPopupOpensAgainAfterACategoryIsPicked() {
        BookListActivity list = bookList();
        idle();
        click(list.findViewById(R.id.iv_xiala));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        AbsListView categories = popup.getContentView().findViewById(R.id.grid_fenlei);
        // Picks category 1 using a view the adapter builds, so the grid's item listener runs;
        // after the pick the popup must be closed.
        categories.performItemClick(categories.getAdapter().getView(1, null, categories), 1, 1);
        idle();
        assertFalse(popup.isShowing());
        // Reopening after a pick is the point of this test: the same PopupWindow instance must
        // show again.
        click(list.findViewById(R.id.iv_xiala));
        assertTrue(popup.isShowing());
    }

    /** The trial read from the book's page: the reader at its first trial chapter. */
    private static ReadBookActivity tryReading() {
        BookDetailActivity detail = openBook();
        click(detail.findViewById(R.id.btn_watch));
        ReadBookActivity reader = follow(detail);
        idle();
        return reader;
    }

    private static String loaded(Activity reader) {
        // The WebView's shadow records the last URL it was given, which is how the tests see which
        // chapter the reader asked for.
        return shadowOf((WebView) reader.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    /** What the WebView does once a chapter's page is in: its script hands the page to java_obj. */
    private static void pageShows(Activity reader, String html) throws Exception {
        // The bridge is reached by reflection on its runtime class; setAccessible lets the call
        // work even when that class or method is not public.
        Object bridge = shadowOf((WebView) reader.findViewById(R.id.web_view)).getJavascriptInterface("java_obj");
        Method getSource = bridge.getClass().getMethod("getSource", String.class);
        getSource.setAccessible(true);
        getSource.invoke(bridge, html);
        idle();
    }

    /** Pulls up for the next chapter once the last one has settled. */
    private static void loadMore(Activity reader) {
        // Idling a second before and after the pull lets the previous load settle and the next one
        // finish; the assertion requires autoLoadMore to report that loading began.
        idleFor(1000);
        assertTrue(((MySmartRefreshLayout) reader.findViewById(R.id.refreshLayout)).autoLoadMore());
        idleFor(1000);
    }

    @Test
    public void aBookIsBoughtAndItsPageTakesTheBoughtTabs() {
        signIn();
        BookDetailActivity detail = openBook();
        assertEquals("黄帝内经·素问", ((TextView) detail.findViewById(R.id.tv_book_name)).getText().toString());
        click(detail.findViewById(R.id.btn_pay));
        BookPayActivity pay = follow(detail);
        assertEquals("¥29.00", ((TextView) pay.findViewById(R.id.tv_total_price)).getText().toString());
        click(pay.findViewById(R.id.btn_pay));
        // The order body must carry book 4001, type 2 and coupon 5001, as exact JSON.
        assertEquals("{\"targetId\":\"4001\",\"type\":2,\"couponId\":\"5001\"}", lastRequest("lectureOrder/createOrder").body);
        ZhongYiPayActivity zhongYiPay = follow(pay);
        assertEquals("29.00", ((TextView) zhongYiPay.findViewById(R.id.tv_price)).getText().toString());

        // The detail is answered again with buy true before the payment result arrives, so the
        // page's refresh after payment sees the book as bought.
        server.answer("lectureBook/getDetail", 200, "成功", LectureHallTest.data("lectureBook/getDetail")
                .replace("\"buy\": false", "\"buy\": true"));
        WeiXinPayReceiver.sendResult(zhongYiPay, 0); // WeChat's answer: paid
        idle();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_has_pay).getVisibility());
        int tabs = 0;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof BookDetailMuLuFragment) {
                RecyclerView chapters = f.getView().findViewById(R.id.recyclerView);
                // isBuy on the chapter adapter marks the chapters as unlocked. Exactly one such
                // fragment must exist, so an unbought copy left beside the new one fails the
                // count.
                assertTrue(((BookDetailMuluAdapter) chapters.getAdapter()).isBuy);
                tabs++;
            }
        }
        assertEquals(1, tabs);
    }

    @Test
    public void trialChaptersReadOnUntilALockedOne() throws Exception {
        signIn();
        ReadBookActivity reader = tryReading();
        // the chapter's address, decrypted with the first 16 characters of the session
        assertEquals(CHAPTER + "1.html", loaded(reader));
        // The first chapter's HTML becomes one item in the content list, and each later page
        // appends one more.
        pageShows(reader, "<head><body><p>昔在黄帝，生而神灵。</p></body></head>");
        ListView content = reader.findViewById(R.id.listView);
        assertEquals(1, content.getAdapter().getCount());

        loadMore(reader);
        assertEquals(CHAPTER + "2.html", loaded(reader));
        pageShows(reader, "<head><body><p>春三月，此谓发陈。</p></body></head>");
        assertEquals(2, content.getAdapter().getCount());
        assertEquals("春三月，此谓发陈。", ((BookCollectListDto) content.getAdapter().getItem(1)).getContent());

        // A third pull past the last trial chapter only shows a toast and leaves the WebView on
        // chapter 2.
        loadMore(reader);
        assertEquals("已无可试读章节", ShadowToast.getTextOfLatestToast());
        assertEquals(CHAPTER + "2.html", loaded(reader));
        ListView chapters = reader.findViewById(R.id.menu_listView_r);
        // Picking row 2 of menu_listView_r is refused in the same way, because that chapter is not
        // a trial chapter.
        chapters.performItemClick(row(chapters, 2), 2, 2);
        assertEquals("当前章节不是试读章节,请先付费", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookmarksAndTheChapterSearchJump() throws Exception {
        signIn();
        ReadBookActivity reader = tryReading();
        click(reader.findViewById(R.id.iv_biaoqian));
        assertEquals("已添加至书签", ShadowToast.getTextOfLatestToast());
        // Bookmarks are kept in Hawk as a list under the book id 4001; the first mark's id must be
        // 4101.
        List<BookCollectListDto> marks = Hawk.get("4001");
        assertEquals("4101", marks.get(0).getId());

        click(reader.findViewById(R.id.iv_search));
        // The search is started for a result, so its intent is kept and later handed back through
        // receiveResult once a row is picked.
        Intent asked = shadowOf(reader).getNextStartedActivity();
        SearchMuluActivity search = launch(asked);
        EditText key = search.findViewById(R.id.et_content);
        key.setText("四气");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView found = search.findViewById(R.id.listView);
        assertEquals(1, found.getAdapter().getCount());
        found.performItemClick(row(found, 0), 0, 0);
        // Delivers the search's result intent to the reader as RESULT_OK, as the framework would
        // on return; the reader then loads chapter 2.
        shadowOf(reader).receiveResult(asked, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals(CHAPTER + "2.html", loaded(reader));

        ListView bookmarks = reader.findViewById(R.id.list_shuqian);
        // Tapping the bookmark added above must jump back to chapter 1.
        bookmarks.performItemClick(row(bookmarks, 0), 0, 0);
        assertEquals(CHAPTER + "1.html", loaded(reader));
    }

    @Test
    public void readingAloudGoesOnToTheNextChapter() throws Exception {
        signIn();
        ReadBookActivity reader = tryReading();
        pageShows(reader, "<head><body><p>昔在黄帝。</p></body></head>");
        click(reader.findViewById(R.id.ll_voice));
        // ll_bottom in the dialog starts reading aloud with no timer set.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_bottom));
        // a timer picked while reading, after reading began without one, stops nothing
        click(reader.findViewById(R.id.ll_voice));
        AbsListView timer = ShadowDialog.getLatestDialog().findViewById(R.id.grid_time);
        // Picks the timer at index 1 while speech is already running; the rest of the test checks
        // that reading still carries on into the next chapter.
        timer.performItemClick(timer.getAdapter().getView(1, null, timer), 1, 1);
        ShadowDialog.getLatestDialog().dismiss();
        // The wall clock must pass this point before idleFor runs, because idleFor advances only
        // the scheduler's clock.
        long tick = System.currentTimeMillis() + 1200; // the timer's check runs each real second
        waitFor(() -> System.currentTimeMillis() > tick);
        idleFor(5000); // the speech stand-in speaks 4 characters a second
        // Once the short first chapter has been spoken, reading aloud must ask for chapter 2.
        assertEquals(CHAPTER + "2.html", loaded(reader));

        // A page with an empty body has no text to speak, so the reader shows a toast instead.
        pageShows(reader, "<head><body></body></head>");
        assertEquals("当前内容为pdf文档，无法播放语音", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theReaderAsksForALogin() {
        // Without signIn the reader still opens, but it shows a toast, finishes itself and starts
        // LoginActivity.
        BookDetailActivity detail = openBook();
        click(detail.findViewById(R.id.btn_has_pay));
        ReadBookActivity reader = follow(detail);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(reader.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
    }
}
