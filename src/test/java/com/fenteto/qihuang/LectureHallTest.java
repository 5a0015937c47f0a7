/*
 * Covers MainActivity's 中医 tab: its preview lists, the article list and article page with
 * comments, likes, collecting and labels, and the lecture and book searches. It also holds the
 * static helpers that the book and video tests import. signIn puts the session token into Http and
 * Hawk, and lectureTab opens MainActivity on this tab without the guide. row builds a list row
 * with its listeners attached, and data reads a server path's JSON file so that a test can edit it
 * and answer with it again. Request bodies are compared as exact JSON strings through lastRequest,
 * so key order and ids must match what the screens send.
 */
package com.fenteto.qihuang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.ui.zhongyi.ArticleListActivity;
import com.fenteto.qihuang.ui.zhongyi.ArtitcleDetailActivity;
import com.fenteto.qihuang.ui.zhongyi.BookListActivity;
import com.fenteto.qihuang.ui.zhongyi.BookSearchActivity;
import com.fenteto.qihuang.ui.zhongyi.SearchBookResultActivity;
import com.fenteto.qihuang.ui.zhongyi.SearchLableActivity;
import com.fenteto.qihuang.ui.zhongyi.VideoListActivity;
import com.fenteto.qihuang.ui.zhongyi.ZhongyiFragment;
import com.fenteto.qihuang.ui.zhongyi.ZhongyiSearchActivity;
import com.fenteto.qihuang.ui.zhongyi.ZhongyiSearchResultActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.library.http.Http;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The lecture-hall tab, its articles and its searches. */
public class LectureHallTest extends AppTestCase {

    /** The token of stubs/server/data/appUser/login.json; chapter and video URLs there are encrypted with its first 16 characters. */
    static final String TOKEN = "9f3b2c7e5a1d4e8fb6c0a2d4e6f81357";

    /**
     * The token is set in three places: the Http client's static session, and Hawk's sessionId and
     * HAS_LOGIN entries, so requests and login checks both see a signed-in user. Tests call it
     * before launching any screen.
     */
    static void signIn() {
        Http.user_session = TOKEN;
        Hawk.put("sessionId", TOKEN);
        Hawk.put("HAS_LOGIN", true);
    }

    /** MainActivity with its 中医 tab chosen. */
    static MainActivity lectureTab() {
        // FIRST_IN false keeps the launch away from the guide, and the idle call lets the first
        // loads finish before rb_zhognyi is clicked.
        Hawk.put("FIRST_IN", false);
        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        idle();
        click(main.findViewById(R.id.rb_zhognyi));
        return main;
    }

    /** Row i of a list as its adapter builds it (with its click listeners). */
    static View row(ListView list, int i) {
        // Passing null as convertView makes the adapter inflate a fresh row, so each call returns
        // a new view that is not attached to the list.
        return list.getAdapter().getView(i, null, list);
    }

    /** The stand-in's data file for a path. */
    static String data(String path) {
        try {
            // The path is relative to the working directory, so tests must run from the module
            // root; a missing file fails as UncheckedIOException.
            return new String(Files.readAllBytes(Paths.get("stubs/server/data", path + ".json")), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void theTabShowsPreviewsAndOpensTheLists() {
        signIn();
        MainActivity main = lectureTab();
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(ZhongyiFragment.class.getName());
        View view = tab.getView();

        // Each preview list must hold exactly two items from the answered data, and view_dot must
        // be visible.
        assertEquals(2, ((ListView) view.findViewById(R.id.list_article)).getAdapter().getCount());
        assertEquals(2, ((ListView) view.findViewById(R.id.list_video)).getAdapter().getCount());
        assertEquals(2, ((ListView) view.findViewById(R.id.list_book)).getAdapter().getCount());
        assertEquals(View.VISIBLE, view.findViewById(R.id.view_dot).getVisibility());

        int[] rows = {R.id.ll_article_all, R.id.ll_video_all, R.id.ll_book_all};
        Class<?>[] screens = {ArticleListActivity.class, VideoListActivity.class, BookListActivity.class};
        // rows and screens are parallel arrays. getNextStartedActivity removes the intent it
        // returns, so each pass sees only the activity its own click started.
        for (int i = 0; i < rows.length; i++) {
            click(view.findViewById(rows[i]));
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void anArticleIsReadCommentedLikedAndItsLabelOpened() {
        MainActivity main = lectureTab();
        click(main.getSupportFragmentManager().findFragmentByTag(ZhongyiFragment.class.getName())
                .getView().findViewById(R.id.ll_article));
        ArticleListActivity list = follow(main);
        // Opening the list through ll_article must request category 11.
        assertTrue(lastRequest("lectureArticle/getArticleList").body.contains("\"categoryId\":\"11\""));
        ListView articles = list.findViewById(R.id.listView);
        assertEquals(2, articles.getAdapter().getCount());

        click(row(articles, 0).findViewById(R.id.ll_item));
        ArtitcleDetailActivity detail = follow(list);
        idle();
        assertEquals("春季养肝，从饮食起居开始", ((TextView) detail.findViewById(R.id.tv_article_name)).getText().toString());
        assertEquals(2, ((ListView) detail.findViewById(R.id.listView)).getAdapter().getCount());

        EditText comment = detail.findViewById(R.id.et_content);
        // Sending an empty comment only shows a toast; the body check below proves that the later
        // send, with text, went out.
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        comment.setText("学到了");
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle();
        assertEquals("{\"id\":\"2001\",\"content\":\"学到了\"}", lastRequest("lectureArticleComment/addComment").body);
        // The count must read 3: the two loaded comments plus the one just sent.
        assertEquals("评论 3", ((TextView) detail.findViewById(R.id.tv_comment_count)).getText().toString());

        click(detail.findViewById(R.id.iv_dianzan));
        click(detail.findViewById(R.id.iv_collect));
        // Like and collect both send article 2001 with type 1, one to appUser/praise and the other
        // to appUser/collect.
        assertEquals("{\"targetId\":\"2001\",\"type\":1}", lastRequest("appUser/praise").body);
        assertEquals("{\"targetId\":\"2001\",\"type\":1}", lastRequest("appUser/collect").body);
        click(detail.findViewById(R.id.iv_share));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        FlexboxLayout labels = detail.findViewById(R.id.flexboxLayout);
        // The second label must open SearchLableActivity titled 药膳, which asks for the article
        // list by labelId 23 from page 1.
        click(labels.getChildAt(1).findViewById(R.id.tv_name));
        Activity lable = follow(detail);
        assertEquals(SearchLableActivity.class, lable.getClass());
        assertEquals("药膳", ((TextView) lable.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("{\"labelId\":\"23\",\"page\":1}", lastRequest("lectureArticle/getArticleList").body);
    }

    @Test
    public void theLectureHallAndItsBooksAreSearched() {
        MainActivity main = lectureTab();
        View tab = main.getSupportFragmentManager().findFragmentByTag(ZhongyiFragment.class.getName()).getView();
        click(tab.findViewById(R.id.ll_search));
        ZhongyiSearchActivity search = follow(main);
        // Searching with an empty box only shows a toast and opens nothing.
        click(search.findViewById(R.id.tv_search));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        EditText key = search.findViewById(R.id.et_content);
        key.setText("伤寒");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ZhongyiSearchResultActivity result = follow(search);
        idle();
        // The lecture search posts its key as title with page 1; the result screen's own box must
        // send a new query to the same path.
        assertEquals("{\"title\":\"伤寒\",\"page\":1}", lastRequest("lectureVideo/appSearch").body);
        assertEquals(2, ((ListView) result.findViewById(R.id.listView)).getAdapter().getCount());
        EditText again = result.findViewById(R.id.et_content);
        again.setText("八段锦");
        again.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("{\"title\":\"八段锦\",\"page\":1}", lastRequest("lectureVideo/appSearch").body);

        // The tab's view is still in use after the searches, so the book list opens from the same
        // MainActivity.
        click(tab.findViewById(R.id.ll_book));
        BookListActivity books = follow(main);
        click(books.findViewById(R.id.iv_search));
        BookSearchActivity bookSearch = follow(books);
        EditText bookKey = bookSearch.findViewById(R.id.et_content);
        bookKey.setText("内经");
        bookKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchBookResultActivity bookResult = follow(bookSearch);
        idle();
        // Book search sends its key as content rather than title, and to lectureBook/appSearch.
        assertEquals("{\"content\":\"内经\",\"page\":1}", lastRequest("lectureBook/appSearch").body);
        assertEquals(2, ((ListView) bookResult.findViewById(R.id.listView)).getAdapter().getCount());
    }
}
