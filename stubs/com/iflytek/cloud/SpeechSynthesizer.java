// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechSynthesizer (text to speech). No audio is
// made: "speaking" walks through the text at the rate of the speed parameter (50, the default,
// is 4 characters a second), reporting the buffer, then the spoken part in tenths, then
// onCompleted(null), all on the main thread. Pause, resume and stop act on that walk.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private static SpeechSynthesizer synthesizer;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private SynthesizerListener listener;
    private String text;
    private int spoken;
    private boolean speaking, paused;
    /** Bumped by every start, pause and stop, so walk steps scheduled before are dropped. */
    private int run;

    /** The one synthesizer; initListener hears ErrorCode.SUCCESS on the main thread. */
    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener initListener) {
        if (synthesizer == null) synthesizer = new SpeechSynthesizer();
        if (initListener != null) synthesizer.main.post(() -> initListener.onInit(ErrorCode.SUCCESS));
        return synthesizer;
    }

    public static SpeechSynthesizer getSynthesizer() {
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) params.clear();
        else if (value == null) params.remove(key);
        else params.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    /** Stops any text being spoken and starts this one; returns ErrorCode.SUCCESS. */
    public int startSpeaking(String text, SynthesizerListener listener) {
        this.text = text;
        this.listener = listener;
        spoken = 0;
        speaking = true;
        paused = false;
        final int r = ++run;
        main.post(() -> {
            if (r != run) return;
            listener.onSpeakBegin();
            listener.onBufferProgress(100, 0, text.length(), null);
            step(r);
        });
        return ErrorCode.SUCCESS;
    }

    public void pauseSpeaking() {
        if (!speaking || paused) return;
        paused = true;
        run++;
        final SynthesizerListener l = listener;
        main.post(l::onSpeakPaused);
    }

    public void resumeSpeaking() {
        if (!speaking || !paused) return;
        paused = false;
        final int r = ++run;
        main.post(() -> {
            if (r != run) return;
            listener.onSpeakResumed();
            step(r);
        });
    }

    /** Ends speaking without onCompleted. */
    public void stopSpeaking() {
        speaking = false;
        paused = false;
        run++;
    }

    /** True from start to completion or stop, paused or not. */
    public boolean isSpeaking() {
        return speaking;
    }

    public boolean destroy() {
        stopSpeaking();
        synchronized (SpeechSynthesizer.class) {
            if (synthesizer == this) synthesizer = null;
        }
        return true;
    }

    /** Speaks the next tenth of the text, then schedules the one after, or completes. */
    private void step(int r) {
        if (spoken >= text.length()) {
            speaking = false;
            listener.onCompleted(null);
            return;
        }
        int part = Math.max(1, (text.length() + 9) / 10);
        int begin = spoken;
        int end = Math.min(text.length(), begin + part);
        main.postDelayed(() -> {
            if (r != run) return;
            spoken = end;
            listener.onSpeakProgress(end * 100 / text.length(), begin, end);
            step(r);
        }, (end - begin) * msPerCharacter());
    }

    private long msPerCharacter() {
        int speed = 50;
        try {
            speed = Integer.parseInt(params.get(SpeechConstant.SPEED));
        } catch (NumberFormatException e) {
            // not set, or not a number: the default rate
        }
        return 250L * 50 / Math.max(1, speed);
    }
}
