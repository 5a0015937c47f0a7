/*
 * Sends the push service's notification-opened broadcast for each type in TYPES and checks which
 * screen the app starts from it. open() broadcasts, lets the looper run, and requires exactly one
 * started activity. The main test logs in first and launches only the first type of each row,
 * which checks that the screen opens without finishing. It ends by checking that the message list
 * was requested. Empty or blank extras must still open MainActivity.
 */
package com.fenteto.qihuang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.ui.mine.ChufangApplyActivity;
import com.fenteto.qihuang.ui.mine.MallAfterActivty;
import com.fenteto.qihuang.ui.mine.MessageActivity;
import com.fenteto.qihuang.ui.mine.MyWenzhengAfterActivity;
import com.fenteto.qihuang.ui.mine.WenzhengRecordActivity;
import com.fenteto.qihuang.ui.mine.YizhengActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** A tapped push notification (MyReceiver) opens the screen of its type. */
public class PushTest extends AppTestCase {

    /** The screens, each with the types that open it. */
    private static final Object[][] TYPES = {
            {WenzhengRecordActivity.class, "1", "15", "16"},
            {MessageActivity.class, "0", "2", "10", "11", "12"},
            {MainActivity.class, "3", "4", "5"},
            {ChufangApplyActivity.class, "6"},
            {MyWenzhengAfterActivity.class, "7"},
            {MallAfterActivty.class, "8", "13"},
            {YizhengActivity.class, "9", "14"},
    };

    @Test
    public void aNotificationOpensTheScreenOfItsType() throws IOException {
        logIn();
        // Row element 0 is the expected screen class, and elements 1 onward are the type strings
        // that open it.
        for (Object[] row : TYPES) {
            for (int i = 1; i < row.length; i++) {
                Intent opened = open("{\"type\":\"" + row[i] + "\",\"id\":\"5001\"}");
                assertEquals("type " + row[i], ((Class<?>) row[0]).getName(), opened.getComponent().getClassName());
                // The receiver starts the activity from outside any activity, so the intent has to
                // carry FLAG_ACTIVITY_NEW_TASK.
                assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
                // Only one type per screen is launched, which keeps the run short; the remaining
                // types are checked by the intent alone.
                if (i == 1) {
                    Activity screen = launch(opened);
                    idle();
                    assertFalse(screen.isFinishing());
                }
            }
        }
        // MessageActivity, launched for type "0", is expected to request the system message list.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/systemMessage/getMessageList")));
    }

    @Test
    public void aNotificationWithEmptyExtrasOpensTheHomeShell() {
        // Both an empty string and an empty JSON object fall back to MainActivity.
        assertEquals(MainActivity.class.getName(), open("").getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), open("{}").getComponent().getClassName());
    }

    /** Taps a notification as the push service reports it, and returns the screen the app starts. */
    private static Intent open(String extra) {
        Application app = RuntimeEnvironment.getApplication();
        // The action, category, package and extra key match the push SDK's notification-opened
        // broadcast, so the app's receiver gets it as it would from a real tap.
        Intent tapped = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", extra);
        app.sendBroadcast(tapped);
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        // The second getNextStartedActivity must be null, so a tap that starts two screens fails
        // here.
        assertTrue(next != null && shadowOf(app).getNextStartedActivity() == null);
        return next;
    }
}
