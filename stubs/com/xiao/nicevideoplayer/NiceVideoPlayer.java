// Stand-in for NiceVideoPlayer's com.xiao.nicevideoplayer.NiceVideoPlayer, the player view. No
// media is decoded here: the player keeps the URL it was set up with and its play state (idle,
// playing, paused), which its controller shows and changes.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    public static final int TYPE_IJK = 111;
    public static final int TYPE_NATIVE = 222;

    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    private String url;
    private TxVideoPlayerController controller;
    private int state = STATE_IDLE;

    public NiceVideoPlayer(Context context) {
        super(context);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** TYPE_IJK or TYPE_NATIVE: the decoder to use. Nothing is decoded here, so both act alike. */
    public void setPlayerType(int playerType) {
    }

    /** Keeps the address that start() plays; the request headers (may be null) go unused. */
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setController(TxVideoPlayerController controller) {
        removeView(this.controller);
        this.controller = controller;
        controller.setNiceVideoPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.reset();
    }

    /**
     * Whether a replay starts where the last play of the URL stopped. The stand-in keeps no
     * position, so every play starts at the beginning.
     */
    public void continueFromLastPosition(boolean continueFromLastPosition) {
    }

    /** Plays the URL set up, when there is one, and becomes the manager's current player. */
    public void start() {
        if (state != STATE_IDLE || url == null) return;
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        setState(STATE_PLAYING);
    }

    public void pause() {
        if (state == STATE_PLAYING) setState(STATE_PAUSED);
    }

    public void restart() {
        if (state == STATE_PAUSED) setState(STATE_PLAYING);
    }

    public boolean isIdle() {
        return state == STATE_IDLE;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPaused() {
        return state == STATE_PAUSED;
    }

    /** Stops playing; the URL stays set up. */
    public void releasePlayer() {
        setState(STATE_IDLE);
    }

    /** releasePlayer, and the controller back to its first look. */
    public void release() {
        releasePlayer();
        if (controller != null) controller.reset();
    }

    private void setState(int state) {
        this.state = state;
        if (controller != null) controller.onPlayStateChanged(state);
    }
}
