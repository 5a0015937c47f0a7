/*
 * Drives a MySmartRefreshLayout inside a TipLayout under Robolectric, with a ListView whose
 * ArrayAdapter is backed by mData. Each test sets pages, starts a refresh or load more (or clicks
 * the tip layout's reload button), and then calls idle so that the work the layout posts runs
 * before the asserts. The three listeners share refreshLayout.pageNumber, which initData reads to
 * pick the page. mData is shared by the adapter and initData, so it is changed in place and never
 * replaced.
 */
package com.library.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A paged list as the screens build it (CouponFragment's pattern): the listeners set pageNumber
 * and load; success puts page 1 in place of the list and appends later pages, then onLoad(size);
 * failure shows the tip layout's error and onLoad(-1). The "server" answers from pages[].
 */
@RunWith(RobolectricTestRunner.class)
public class MySmartRefreshLayoutTest {

    private MySmartRefreshLayout refreshLayout;
    private TipLayout tipLayout;
    /**
     * This list is handed to the ArrayAdapter in setUp, so initData must clear and fill this same
     * list; assigning a new list would leave the adapter showing the old one.
     */
    private final List<String> mData = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /** Sizes of the pages the server has; -1 fails. */
    private int[] pages;

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        refreshLayout = new MySmartRefreshLayout(activity);
        ListView listView = new ListView(activity);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, mData);
        listView.setAdapter(adapter);
        refreshLayout.addView(listView);
        tipLayout = new TipLayout(activity);
        tipLayout.addView(refreshLayout);
        LinearLayout root = new LinearLayout(activity);
        root.addView(tipLayout, new LinearLayout.LayoutParams(480, 800));
        // Attaching the tree to the activity's window is what lets isShown() report true for the
        // visible views in the error test.
        activity.setContentView(root);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // A refresh always restarts at page 1, which makes initData clear mData before it
                // adds.
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Load more moves on one page, so pageNumber 2 makes initData read pages[1].
                refreshLayout.pageNumber += 1;
                initData();
            }
        });
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        // Runs any work the layout posted during set-up before a test starts.
        idle();
    }

    private void initData() {
        // Page n is pages[n - 1], so a pageNumber past the end of the array throws
        // ArrayIndexOutOfBoundsException.
        int size = pages[refreshLayout.pageNumber - 1];
        if (size == -1) {
            tipLayout.showNetError();
            refreshLayout.onLoad(-1);
            // A failed page leaves mData as it was, so the earlier pages stay in the list behind
            // the error view.
            return;
        }
        List<String> page = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Items are named p<page>-<index>; for example, p2-19 is the last item of a 20-item
            // page 2, and the tests check positions by these names.
            page.add("p" + refreshLayout.pageNumber + "-" + i);
        }
        if (refreshLayout.pageNumber == 1) {
            mData.clear();
        }
        mData.addAll(page);
        adapter.notifyDataSetChanged();
        tipLayout.showContent();
        // The first test expects a 5-item page after 20-item pages to stop autoLoadMore, and a
        // 20-item page to let it go on.
        refreshLayout.onLoad(page.size());
    }

    private void idle() {
        // Advances the main looper's clock by three seconds and runs the tasks posted or delayed
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void page1ReplacesLaterPagesAppendAShortPageEndsLoadMore() {
        pages = new int[]{20, 20, 5};
        // The stale item checks that loading page 1 clears the list first.
        mData.add("stale");
        assertTrue(refreshLayout.autoRefresh());
        idle();
        assertEquals(RefreshState.None, refreshLayout.getState());
        assertEquals(20, mData.size());
        assertEquals("p1-0", mData.get(0));

        assertTrue(refreshLayout.autoLoadMore());
        idle();
        assertEquals(2, refreshLayout.pageNumber);
        assertEquals(40, mData.size());
        assertEquals("p2-19", mData.get(39));

        assertTrue(refreshLayout.autoLoadMore());
        idle();
        assertEquals(45, mData.size());
        // page 3 was short: no more pages to load
        assertFalse(refreshLayout.autoLoadMore());

        // loading page 1 again (here by the reload button, as a changed filter does) replaces
        // the list and lets it page on
        pages = new int[]{20, 20};
        // The reload button resets pageNumber through the OnReloadClick listener, not through the
        // refresh listener.
        tipLayout.findViewById(com.fenteto.qihuang.R.id.btn_reload).performClick();
        idle();
        assertEquals(1, refreshLayout.pageNumber);
        assertEquals(20, mData.size());
        assertTrue(refreshLayout.autoLoadMore());
        idle();
        assertEquals(40, mData.size());
    }

    @Test
    public void aFailedLoadShowsTheErrorAndEndsTheRefresh() {
        // Page 2 fails, so the load more takes initData's -1 branch.
        pages = new int[]{20, -1};
        assertTrue(refreshLayout.autoRefresh());
        idle();
        assertTrue(refreshLayout.autoLoadMore());
        idle();
        assertEquals(RefreshState.None, refreshLayout.getState());
        assertEquals(20, mData.size());
        View error = tipLayout.findViewById(com.fenteto.qihuang.R.id.btn_reload);
        assertTrue(error.isShown());
        assertFalse(refreshLayout.isShown());

        pages = new int[]{20, 20};
        error.performClick();
        idle();
        assertTrue(refreshLayout.isShown());
        // Reloading answers page 1 with 20 items, which replace the 20 already there rather than
        // adding to them.
        assertEquals(20, mData.size());
    }
}
