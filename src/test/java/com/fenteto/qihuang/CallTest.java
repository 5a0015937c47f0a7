/*
 * Drives the call screens end to end under Robolectric. In one direction the user calls a doctor
 * from the consultation record; in the other, the doctor's call message arrives through
 * V2TIMManager and opens the incoming screen. fromDoctor builds and delivers the doctor's
 * messages, and lastSentTo parses the app's last reply as IMCustomMessage. The tests then check
 * which screens finish, the next activity started, the room exit reported to
 * TRTCCloudListenerHelper listeners, and the floating window service.
 */
package com.fenteto.qihuang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.RingtoneManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenteto.qihuang.service.AudioWindowService;
import com.fenteto.qihuang.ui.MainActivity;
import com.fenteto.qihuang.ui.mine.WenzhengRecordActivity;
import com.google.gson.Gson;
import com.melbelia.inquiry.doctor.trtc.IMCustomMessage;
import com.melbelia.inquiry.doctor.trtc.TRTCCloudListenerHelper;
import com.melbelia.inquiry.doctor.trtc.ui.AudioCallActivity;
import com.melbelia.inquiry.doctor.trtc.ui.VideoCallActivity;
import com.melbelia.inquiry.doctor.trtc.ui.VideoCallIncomingDialingActivity;
import com.melbelia.talentinterview.trtc.VideoCallOutgoingDialingActivity;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.trtc.TRTCCloudListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Calling a doctor, answering the doctor's call, the call's controls, its floating window. */
public class CallTest extends AppTestCase {

    private static final String DOCTOR = "qh_doctor_301";
    /**
     * Action codes of IMCustomMessage as these tests read and write them; fromDoctor puts the same
     * code in videoState as well.
     */
    private static final int DIALING = 0, REJECT = 2, TIMEOUT = 3, ACCEPTED = 4, HANGUP = 5, CANCEL = 1;
    /**
     * inquiryType values; they are also the "type" argument that tells the record's tabs apart.
     */
    private static final int AUDIO = 2, VIDEO = 3;
    private static final long ORDER = 9001;
    /**
     * Wall-clock time of the last fromDoctor delivery. It is static, so the 100 ms spacing also
     * holds from one test to the next in the same JVM.
     */
    private static long lastFromDoctor;

    @Test
    public void callsTheDoctorOfAVoiceConsultation() throws IOException {
        WenzhengRecordActivity record = consultations();
        callDoctor(record);
        // The call request must carry type 2 (the AUDIO value) and the doctor's id 301.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/doctor/sendCall")
                && r.body.contains("\"type\":2") && r.body.contains("\"doctorId\":\"301\"")));

        VideoCallOutgoingDialingActivity dialing = follow(record);
        assertEquals("李时安", text(dialing, R.id.mTvVideoCallOutgoingDialingName));
        // The dial invitation is the last IM message sent to DOCTOR; its call and room ids are
        // sent back in the accept so the app matches it to this call.
        IMCustomMessage dial = lastSentTo(DOCTOR);
        assertEquals(DIALING, dial.getAction());
        assertEquals(ORDER, dial.getOrderId());

        fromDoctor(ACCEPTED, AUDIO, dial.getCallID(), dial.getRoomID());
        assertTrue(dialing.isFinishing());
        AudioCallActivity call = follow(dialing);
        // Polls for up to 5 s, idling the main looper, until the call screen shows the doctor's
        // nickname.
        waitFor(() -> "李时安".equals(text(call, R.id.tv_name)));
        assertEquals("30分钟", text(call, R.id.tvRemainingTime));
    }

    @Test
    public void aCallNeedsTimeLeftAndTheDoctorOnline() throws IOException {
        WenzhengRecordActivity record = consultations();
        // With 0 seconds left, the attempt ends in a toast.
        server.answer("consultOrder/getRemainSeconds", 200, "成功", "{\"remainSeconds\":0}");
        callDoctor(record);
        assertEquals("咨询时间已用完，请重新下单", ShadowToast.getTextOfLatestToast());

        server.answer("consultOrder/getRemainSeconds", 200, "成功", "{\"remainSeconds\":600}");
        // With time left but the doctor offline, a dialog explains it; neither attempt sends any
        // IM message.
        server.answer("doctor/getDoctorHomePage", 200, "成功", "{\"id\":\"301\",\"online\":false}");
        callDoctor(record);
        assertEquals("该专家未在线，暂不能咨询",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertTrue(V2TIMManager.getSentMessages().isEmpty());
    }

    @Test
    public void theDialingEndsWhenTheDoctorRefusesOrTheUserCancels() throws IOException {
        WenzhengRecordActivity record = consultations();
        callDoctor(record);
        VideoCallOutgoingDialingActivity refused = follow(record);
        IMCustomMessage dial = lastSentTo(DOCTOR);
        // A REJECT carrying the dial's ids finishes the outgoing screen.
        fromDoctor(REJECT, AUDIO, dial.getCallID(), dial.getRoomID());
        assertTrue(refused.isFinishing());

        callDoctor(record);
        VideoCallOutgoingDialingActivity cancelled = follow(record);
        // Cancelling sends CANCEL to the doctor, and then the screen finishes.
        tap(cancelled.findViewById(R.id.mLlVideoCallOutgoingDialingCancel));
        assertEquals(CANCEL, lastSentTo(DOCTOR).getAction());
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void answersTheDoctorsCall() throws IOException {
        VideoCallIncomingDialingActivity incoming = ring(signedInMain(), AUDIO);
        waitFor(() -> "李时安".equals(text(incoming, R.id.mTvVideoCallIncomingDialingName)));
        // The invite text follows inquiryType: AUDIO gives the voice prompt, and VIDEO the video
        // prompt checked below.
        assertEquals("邀请你语音通话", text(incoming, R.id.tv_invite));

        tap(incoming.findViewById(R.id.mLlVideoCallIncomingDialingAnswer));
        assertEquals(ACCEPTED, lastSentTo(DOCTOR).getAction());
        assertTrue(incoming.isFinishing());
        AudioCallActivity call = follow(incoming);
        assertFalse(call.isFinishing());
    }

    @Test
    public void refusingOrLettingItRingEndsTheIncomingCall() throws IOException {
        MainActivity main = signedInMain();
        VideoCallIncomingDialingActivity refused = ring(main, AUDIO);
        tap(refused.findViewById(R.id.mLlVideoCallIncomingDialingRefuse));
        assertEquals(REJECT, lastSentTo(DOCTOR).getAction());
        assertTrue(refused.isFinishing());

        VideoCallIncomingDialingActivity unanswered = ring(main, VIDEO);
        assertEquals("邀请你视频通话", text(unanswered, R.id.tv_invite));
        // Running 60 s of delayed posts lets the unanswered ring expire: the app sends TIMEOUT and
        // closes the screen.
        idleFor(60_000);
        assertEquals(TIMEOUT, lastSentTo(DOCTOR).getAction());
        assertTrue(unanswered.isFinishing());
    }

    @Test
    public void theDoctorHangingUpEndsTheCallAndLeavesTheRoom() throws IOException {
        AudioCallActivity call = answered(AUDIO);
        IMCustomMessage accepted = lastSentTo(DOCTOR);
        // The listener is added before the hang-up so it sees the room exit that follows it.
        boolean[] left = roomLeft();

        fromDoctor(HANGUP, AUDIO, accepted.getCallID(), accepted.getRoomID());
        waitFor(call::isFinishing);
        waitFor(() -> left[0]);
    }

    @Test
    public void aCallScreenTheSystemEndsLeavesTheRoomAndDropsItsReceiver() throws IOException {
        MainActivity main = signedInMain();
        // Each call screen is built by hand from the started intent, so the test can take it
        // through pause, stop and destroy as the system would.
        for (int inquiryType : new int[] {AUDIO, VIDEO}) {
            VideoCallIncomingDialingActivity incoming = ring(main, inquiryType);
            tap(incoming.findViewById(R.id.mLlVideoCallIncomingDialingAnswer));
            Intent started = shadowOf(incoming).getNextStartedActivity();
            Class<? extends Activity> screen = inquiryType == AUDIO ? AudioCallActivity.class : VideoCallActivity.class;
            ActivityController<? extends Activity> call = Robolectric.buildActivity(screen, started).setup();
            idle();
            boolean[] left = roomLeft();

            call.pause().stop().destroy();
            waitFor(() -> left[0]);
            // After destroy, no receiver for ACTION_CLOSE_SYSTEM_DIALOGS (the home-key broadcast)
            // may remain registered.
            assertTrue(shadowOf(app()).getReceiversForIntent(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)).isEmpty());
        }
    }

    @Test
    public void theTimeLeftCountsDownWhileMuteAndSpeakerSwitch() throws IOException {
        // Only 3 seconds are left, so the countdown runs out within the test.
        server.answer("consultOrder/getRemainSeconds", 200, "成功", "{\"remainSeconds\":3}");
        AudioCallActivity call = answered(AUDIO);
        waitFor(() -> "3秒".equals(text(call, R.id.tvRemainingTime)));

        tap(call.findViewById(R.id.mLlAudioCallMute));
        assertTrue(call.findViewById(R.id.mViewAudioCallMute).isSelected());
        waitFor(() -> "2秒".equals(text(call, R.id.tvRemainingTime)));
        tap(call.findViewById(R.id.mLlAudioCallHandsFree));
        assertTrue(call.findViewById(R.id.mViewAudioCallHandsFree).isSelected());
        waitFor(() -> "1秒".equals(text(call, R.id.tvRemainingTime)));

        // One more second uses up the time: the screen hangs up, sending HANGUP, and finishes.
        idleFor(1000);
        waitFor(call::isFinishing);
        assertEquals(HANGUP, lastSentTo(DOCTOR).getAction());
    }

    @Test
    public void aVideoCallSwitchesTheCameraAndHangsUp() throws IOException {
        VideoCallActivity call = answered(VIDEO);
        // Tapping the user's own video view makes its hint visible.
        tap(call.findViewById(R.id.mCvvVideoCallSelf));
        assertEquals(View.VISIBLE, call.findViewById(R.id.mTvVideoCallSelfHint).getVisibility());

        tap(call.findViewById(R.id.mLlVideoCallHangUp));
        assertEquals(HANGUP, lastSentTo(DOCTOR).getAction());
        assertTrue(call.isFinishing());
    }

    @Test
    public void backKeepsTheCallInAFloatingWindowThatReturnsToIt() throws IOException {
        AudioCallActivity call = answered(AUDIO);
        // Back does not end the call; it starts AudioWindowService, which the window() helper
        // picks up.
        call.onBackPressed();
        ServiceController<AudioWindowService> window = window();

        View box = null;
        ShadowWindowManagerImpl windows = Shadow.extract(window.get().getSystemService(Context.WINDOW_SERVICE));
        // The floating box is found among all window-manager views by the text view it holds; the
        // last match wins.
        for (View view : windows.getViews()) {
            if (view.findViewById(R.id.tv_call_window) != null) {
                box = view;
            }
        }
        assertEquals("语音通话中", ((TextView) box.findViewById(R.id.tv_call_window)).getText().toString());
        // Tapping the box stops the service by itself and starts the call screen again.
        click(box);
        assertTrue(shadowOf(window.get()).isStoppedBySelf());
        // the system hands the tap's intent to this call screen (singleTask): no second one opens
        Intent again = shadowOf(call).getNextStartedActivity();
        assertEquals(AudioCallActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, again.resolveActivityInfo(app().getPackageManager(), 0).launchMode);
        assertFalse(call.isFinishing());

        // the home key opens the window too, with the call's extras
        call.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle();
        // window() reads the next started service, so this is the second start, the one the
        // home-key broadcast made.
        assertEquals(ORDER, window().getIntent().<IMCustomMessage>getParcelableExtra("customMessage").getOrderId());
    }

    // ---- the screens, the other side, and what was sent to it ----

    private static WenzhengRecordActivity consultations() throws IOException {
        signedInMain();
        // Opened directly, with a status extra of 3, after signing in.
        WenzhengRecordActivity record = launch(new Intent(app(), WenzhengRecordActivity.class).putExtra("status", 3));
        idle();
        return record;
    }

    /** The voice tab's first row, "咨询专家". */
    private static void callDoctor(WenzhengRecordActivity record) {
        // The first row's view is built by the AUDIO tab's adapter with no recycled view, and the
        // click goes to its tv_zixun.
        ListView list = tab(record, AUDIO).getView().findViewById(R.id.listView);
        click(list.getAdapter().getView(0, null, list).findViewById(R.id.tv_zixun));
        idle();
    }

    private static MainActivity signedInMain() throws IOException {
        logIn();
        MainActivity main = launch(new Intent(app(), MainActivity.class));
        idle();
        return main;
    }

    private static VideoCallIncomingDialingActivity ring(MainActivity main, int inquiryType) {
        // The default ringtone, as a device has one (Robolectric's media player knows none).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app(), RingtoneManager.getDefaultUri(
                RingtoneManager.TYPE_RINGTONE)), new ShadowMediaPlayer.MediaInfo(30_000, 0));
        // The room id is 52 000 plus the type, for example 52003 for VIDEO, so audio and video
        // rings use different ids.
        fromDoctor(DIALING, inquiryType, "1400400412-" + DOCTOR + "-" + inquiryType, 52_000 + inquiryType);
        // MainActivity, on the incoming message, starts the incoming screen; follow opens it.
        return follow(main);
    }

    private static <T extends Activity> T answered(int inquiryType) throws IOException {
        VideoCallIncomingDialingActivity incoming = ring(signedInMain(), inquiryType);
        tap(incoming.findViewById(R.id.mLlVideoCallIncomingDialingAnswer));
        return follow(incoming);
    }

    /** Turns true once the call's room is left, as the SDK reports it to its listeners. */
    private static boolean[] roomLeft() {
        // An array so the anonymous listener can set the flag that the caller then reads as
        // left[0].
        boolean[] left = {false};
        TRTCCloudListenerHelper.INSTANCE.add(new TRTCCloudListener() {
            @Override
            public void onExitRoom(int reason) {
                left[0] = true;
            }
        });
        return left;
    }

    /** The floating window the call screen started, running. */
    private static ServiceController<AudioWindowService> window() {
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(AudioWindowService.class.getName(), started.getComponent().getClassName());
        // Runs onCreate, then onStartCommand with flags 0 and startId 1, as the system would for
        // the first start.
        return Robolectric.buildService(AudioWindowService.class, started).create().startCommand(0, 1);
    }

    /**
     * The doctor's app sends a call message, as IMCustomMessageController builds them: at least
     * 100 ms of wall-clock time after the one before, as MainActivity drops a repeat within 100 ms.
     */
    private static void fromDoctor(int action, int inquiryType, String callID, int roomID) {
        try {
            // Sleeps in 10 ms steps until more than 100 ms have passed since the last delivery;
            // for example, after a delivery at t=1000 it goes on at t≥1101.
            while (System.currentTimeMillis() - lastFromDoctor <= 100) {
                Thread.sleep(10);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        IMCustomMessage message = new IMCustomMessage();
        message.setAction(action);
        message.setVideoState(action);
        message.setCallID(callID);
        message.setRoomID(roomID);
        message.setOrderId(ORDER);
        message.setInquiryType(inquiryType);
        message.setRequestUser(DOCTOR);
        message.setNickName("李时安");
        message.setSendTime(System.currentTimeMillis());
        message.setVersion(3);
        // The message goes out as UTF-8 JSON bytes, the same way lastSentTo decodes the app's
        // replies.
        V2TIMManager.deliverC2CCustomMessage(DOCTOR, new Gson().toJson(message).getBytes(StandardCharsets.UTF_8));
        idle();
        lastFromDoctor = System.currentTimeMillis(); // after MainActivity took the message's time
    }

    private static IMCustomMessage lastSentTo(String user) {
        List<V2TIMMessage> sent = V2TIMManager.getSentMessages();
        // With nothing sent, this throws IndexOutOfBoundsException instead of failing an
        // assertion.
        V2TIMMessage last = sent.get(sent.size() - 1);
        assertEquals(user, last.getUserID());
        // The payload is the first element's bytes, read as UTF-8 JSON.
        byte[] data = ((TIMCustomElem) last.getTimMessage().getElement(0)).getData();
        return new Gson().fromJson(new String(data, StandardCharsets.UTF_8), IMCustomMessage.class);
    }

    /** The call screens' clicks are debounced app-wide for a second (blankj's ClickUtils). */
    private static void tap(View view) {
        click(view);
        // Waits out the one-second debounce, so the next tap anywhere is not dropped.
        idleFor(1000);
    }

    private static Fragment tab(WenzhengRecordActivity record, int type) {
        for (Fragment f : record.getSupportFragmentManager().getFragments()) {
            // Fragments without arguments are skipped; the first one whose type matches wins.
            if (f.getArguments() != null && f.getArguments().getInt("type") == type) {
                return f;
            }
        }
        throw new AssertionError("no tab of type " + type);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
