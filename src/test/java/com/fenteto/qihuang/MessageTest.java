/*
 * Tests the customer-service chat and the system notifications raised for incoming IM messages and
 * call invitations. Each test signs in and launches MainActivity through signedInMain. It then
 * pushes messages in through the V2TIMManager and TRTCAVCallImpl delivery calls and reads results
 * from the sent-message list and the shadowed NotificationManager. notification picks out one
 * notification by the start of its text, and opens names the activity its content intent would
 * start.
 */
package com.fenteto.qihuang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.ui.home.HomeFragment;
import com.fenteto.qihuang.ui.mine.KefuActivity;
import com.fenteto.qihuang.ui.mine.WenzhengRecordActivity;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

/** The customer-service chat and the notifications of messages that come in meanwhile. */
public class MessageTest extends AppTestCase {

    /**
     * User id of customer service: outgoing chat lines must target it, and lines from it must show
     * in the open chat.
     */
    private static final String KEFU = "qh_kefu_01";

    @Test
    public void chatsWithCustomerServiceFromTheHomeTab() throws IOException {
        MainActivity main = signedInMain();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        click(home.getView().findViewById(R.id.iv_kefu));
        KefuActivity kefu = follow(main);
        ChatLayout chat = kefu.findViewById(R.id.chat_layout);

        // The input bar is reached by child position, child 1 the text field and child 2 the send
        // button, so a different layout of ChatLayout's input breaks these casts.
        ViewGroup bar = (ViewGroup) chat.getInputLayout().getChildAt(0);
        ((EditText) bar.getChildAt(1)).setText("请问处方药多久发货？");
        click(bar.getChildAt(2));
        // Index 0 is the first message sent in this test.
        V2TIMMessage sent = V2TIMManager.getSentMessages().get(0);
        assertEquals(KEFU, sent.getUserID());
        assertEquals("请问处方药多久发货？", ((TIMTextElem) sent.getTimMessage().getElement(0)).getText());

        // A reply that arrives while the chat is open shows in the chat and raises no
        // notification, unlike the next test, where no chat is open.
        V2TIMManager.deliverC2CTextMessage(KEFU, "您好，审方通过后48小时内发货。");
        idle();
        assertTrue(shows(chat, "您好，审方通过后48小时内发货。"));
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void messagesNotifyAndOpenTheirChat() throws IOException {
        signedInMain();
        V2TIMManager.deliverC2CTextMessage(KEFU, "您的问题已记录");
        V2TIMManager.deliverC2CTextMessage("qh_doctor_301", "请按时服药");
        idle();

        // Two senders give two notifications; customer service's opens KefuActivity, and the
        // doctor's, whose text begins with a bracketed prefix, opens WenzhengRecordActivity.
        assertEquals(2, notifications().size());
        assertEquals(KefuActivity.class.getName(), opens(notification("客服发来一条消息")));
        assertEquals(WenzhengRecordActivity.class.getName(), opens(notification("专家【")));
    }

    @Test
    public void aCallInvitationOfTheCallingModuleNotifiesAndRings() throws IOException {
        MainActivity main = signedInMain();
        // One call invitation both posts a notification that opens MainActivity and starts the
        // audio call screen from main.
        TRTCAVCallImpl.deliverInvite("qh_doctor_301", null, false, 1);
        idle();
        assertEquals(MainActivity.class.getName(), opens(notification("专家向您发起了通话邀请")));
        assertEquals(TRTCAudioCallActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static MainActivity signedInMain() throws IOException {
        logIn();
        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        idle();
        return main;
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /** The one notification whose text starts so. */
    private static Notification notification(String text) {
        // Every notification is checked and a second match fails the test, so the prefix must
        // single out exactly one; a notification without EXTRA_TEXT would throw on startsWith.
        Notification found = null;
        for (Notification n : notifications()) {
            if (n.extras.getString(Notification.EXTRA_TEXT).startsWith(text)) {
                assertNull(found);
                found = n;
            }
        }
        assertNotNull(text, found);
        return found;
    }

    private static String opens(Notification notification) {
        // Reads the intent saved in the PendingIntent's shadow without sending it.
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the string exactly.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
