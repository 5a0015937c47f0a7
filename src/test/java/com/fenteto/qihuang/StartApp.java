package com.fenteto.qihuang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.fenteto.qihuang.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import rx.plugins.RxJavaHooks;

/**
 * Not a test: runs the app as its users start it. The backend's stand-in comes up, the launcher
 * intent opens SplashActivity, which goes through the guide to MainActivity; each screen it
 * reaches, and each of MainActivity's tabs, is written as a PNG to target/screens/.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp") // the size the PNGs are drawn at, so screens lay out for it
public class StartApp extends AppTestCase {

    private int shot;

    @Test
    public void run() throws Exception {
        RxJavaHooks.reset(); // server calls on their own threads, as in the app
        Activity screen = launch(launcherIntent());
        save(screen, "splash");
        screen = next(screen);
        save(screen, "guide");
        ViewPager pager = screen.findViewById(R.id.view_pager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        click(screen.findViewById(R.id.btn_start));
        MainActivity main = (MainActivity) next(screen);
        int[] tabs = {R.id.rb_home, R.id.rb_zhognyi, R.id.rb_zhibo, R.id.rb_shop, R.id.rb_mine};
        String[] names = {"main-home", "main-zhongyi", "main-zhibo", "main-shop", "main-mine"};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            settle();
            save(main, names[i]);
        }
    }

    /** Waits up to 10 s for the screen to open another, and opens that one. */
    private Activity next(Activity from) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Intent intent = shadowOf(from).peekNextStartedActivity();
            if (intent != null) {
                Activity opened = follow(from);
                settle();
                return opened;
            }
            idleFor(100);
            Thread.sleep(100);
        }
        throw new AssertionError(from.getClass().getSimpleName() + " opened no screen");
    }

    /** Lets server answers arrive and the screen draw them. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            idle();
        }
    }

    private void save(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        int w = 480, h = 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // a first draw starts the drawables' animations (such as the tab bar's radio buttons),
        // the clock then runs them to their last frame before the drawing that is saved
        root.draw(new Canvas(bitmap));
        idleFor(1000);
        root.draw(new Canvas(bitmap));
        File out = new File(String.format("target/screens/%02d-%s.png", ++shot, name));
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen: " + out);
    }
}
