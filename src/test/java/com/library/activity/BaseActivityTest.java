/*
 * Checks that BaseActivity.applySchedulers runs the upstream work off the main thread and delivers
 * results on the main looper's thread. It uses a minimal BaseActivity subclass built by
 * Robolectric.
 */
package com.library.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.fenteto.qihuang.R;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;
import rx.Subscriber;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Its layout and empty hooks are just enough for Robolectric to build and set up a
     * BaseActivity.
     */
    public static class Screen extends BaseActivity {
        @Override
        public int getLayoutId() {
            return R.layout.layout_title_bar;
        }

        @Override
        public void initActivity(Bundle savedInstanceState) {
        }

        @Override
        public void initListener() {
        }
    }

    /** The work runs off the main thread and its result comes back on it, as screens update views there. */
    @Test
    public void applySchedulersWorksOnIoAndDeliversOnTheMainThread() throws InterruptedException {
        BaseActivity context = Robolectric.buildActivity(Screen.class).setup().get();
        final AtomicReference<Thread> worked = new AtomicReference<>();
        final AtomicReference<Thread> delivered = new AtomicReference<>();
        // The callable records which thread did the work, so it can be compared with the delivery
        // thread afterwards.
        Observable.fromCallable(() -> {
            worked.set(Thread.currentThread());
            return 7L;
        }).compose(context.<Long>applySchedulers()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Long value) {
                delivered.set(Thread.currentThread());
            }
        });
        // Polls for up to 500 rounds of 10 ms, about five seconds. Robolectric runs main-looper
        // tasks only when the test idles it, so without the idle call onNext would never run.
        for (int i = 0; i < 500 && delivered.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(delivered.get());
        assertEquals(Looper.getMainLooper().getThread(), delivered.get());
        // The work must have run on some thread other than the main one.
        assertNotEquals(Looper.getMainLooper().getThread(), worked.get());
    }
}
