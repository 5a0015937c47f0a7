/*
 * Drives the app from its launcher intent to the main screen under Robolectric, covering each
 * branch the splash screen can take: the first-run guide, an offered update, a failed version
 * check, and then tab switching on MainActivity. Every test shares the Hawk store and the test
 * server, whose answers a test can set and whose requests it can read. A test that must skip the
 * guide therefore writes FIRST_IN false before launching. startFromLauncher is the shared entry:
 * it checks that the manifest's launcher is SplashActivity, starts it and idles, so the splash's
 * first request has run before any assertion.
 */
package com.fenteto.qihuang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.ui.auth.GuideActivity;
import com.fenteto.qihuang.ui.auth.SplashActivity;
import com.fenteto.qihuang.ui.home.HomeFragment;
import com.fenteto.qihuang.ui.mall.MallFragment;
import com.fenteto.qihuang.ui.mine.MineFragment;
import com.fenteto.qihuang.ui.zhibo.ZhiboFragment;
import com.fenteto.qihuang.ui.zhongyi.ZhongyiFragment;
import com.library.activity.WebViewActivity;
import com.library.constant.EventCenter;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** From the manifest's launcher through Splash to MainActivity and its tabs. */
public class LaunchTest extends AppTestCase {

    /**
     * Fails at once if the launcher intent names anything but SplashActivity, so a manifest change
     * shows up here rather than as a confusing failure in a later follow.
     */
    private static Activity startFromLauncher() {
        Intent launcher = launcherIntent();
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Activity splash = launch(launcher);
        idle();
        return splash;
    }

    @Test
    public void firstRunGoesThroughTheGuideToMain() {
        Activity splash = startFromLauncher();
        // The version check must be the very first request the server receives in the test, index
        // 0 of its list.
        assertEquals("/api/application/findLatest", server.requests().get(0).path);

        GuideActivity guide = follow(splash);
        ViewPager pager = guide.findViewById(R.id.view_pager);
        // Paging straight to the last guide page is what brings btn_start into view; the
        // visibility check guards this before the click.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        Button start = guide.findViewById(R.id.btn_start);
        assertEquals(View.VISIBLE, start.getVisibility());
        click(start);

        MainActivity main = follow(guide);
        // Passing the guide must have written FIRST_IN as false; because Hawk.get is given a
        // default of true, a missing key fails this check too.
        assertFalse(Hawk.get("FIRST_IN", true));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()));
    }

    @Test
    public void aNewerVersionOffersTheUpdate() {
        // Answering version 2.0 with optional true makes the splash show an update dialog instead
        // of moving on.
        server.answer("application/findLatest", 200, "成功",
                "{\"number\":\"2.0\",\"url\":\"http://127.0.0.1/app.apk\",\"optional\":true}");
        Activity splash = startFromLauncher();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Confirming the dialog must start WebViewActivity from the splash itself.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(WebViewActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedVersionCheckStillMovesOn() {
        // With FIRST_IN false the guide is skipped, so after the 500 answer the only route left is
        // straight to MainActivity.
        Hawk.put("FIRST_IN", false);
        server.answer("application/findLatest", 500, "服务器错误", null);
        Activity splash = startFromLauncher();
        // The splash moves on only after simulated time has passed, so the clock is advanced 2000
        // ms rather than idled once.
        idleFor(2000);

        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTabsSwitchByClickAndByEvent() {
        Hawk.put("FIRST_IN", false);
        MainActivity main = launch(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class));
        idle();

        // tabs and buttons are parallel arrays: clicking button i must show tab i and hide every
        // other fragment.
        Class<?>[] tabs = {ZhongyiFragment.class, ZhiboFragment.class, MallFragment.class, MineFragment.class};
        int[] buttons = {R.id.rb_zhognyi, R.id.rb_zhibo, R.id.rb_shop, R.id.rb_mine};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(buttons[i]));
            assertShown(main, tabs[i]);
        }
        // EventCenter(0) on the default EventBus must select HomeFragment and EventCenter(2)
        // MallFragment; the idle call lets the subscriber's work run before the check.
        EventBus.getDefault().post(new EventCenter(0));
        idle();
        assertShown(main, HomeFragment.class);
        EventBus.getDefault().post(new EventCenter(2));
        idle();
        assertShown(main, MallFragment.class);

        // The first back press must leave MainActivity open, and only the second one finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Each fragment's tag is the assertion message, so a failure names the fragment whose
     * visibility is wrong. The final lookup by class name is needed because the loop passes
     * vacuously when the wanted fragment was never added.
     */
    private static void assertShown(MainActivity main, Class<?> tab) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            assertEquals(f.getTag(), f.getClass() == tab, !f.isHidden());
        }
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(tab.getName()));
    }
}
