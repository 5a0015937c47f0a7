// Stand-in for NiceVideoPlayer's com.xiao.nicevideoplayer.TxVideoPlayerController, with the
// app's changes to it: the public mNiceVideoPlayer, imageView() for the cover and the
// ProgressChanged listener on the seek bar. Built in code: the cover image with the title over
// it, and a bar with a play/pause button and the seek bar. The button starts, pauses and
// restarts the player; the seek bar's changes go to the ProgressChanged listener.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class TxVideoPlayerController extends FrameLayout {
    public NiceVideoPlayer mNiceVideoPlayer;

    private final ImageView cover;
    private final TextView title;
    private final ImageView playButton;
    private final SeekBar seekBar;
    private ProgressChanged progressChanged;

    public interface ProgressChanged {
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
    }

    public TxVideoPlayerController(Context context) {
        super(context);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        playButton = new ImageView(context);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNiceVideoPlayer == null) return;
                if (mNiceVideoPlayer.isIdle()) mNiceVideoPlayer.start();
                else if (mNiceVideoPlayer.isPlaying()) mNiceVideoPlayer.pause();
                else mNiceVideoPlayer.restart();
            }
        });
        bar.addView(playButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progressChanged != null) progressChanged.onProgressChanged(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        reset();
    }

    void setNiceVideoPlayer(NiceVideoPlayer player) {
        mNiceVideoPlayer = player;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /** The cover image, shown until the video plays. */
    public ImageView imageView() {
        return cover;
    }

    public void setProgressChanged(ProgressChanged progressChanged) {
        this.progressChanged = progressChanged;
    }

    /** Back to the first look: cover shown, play button, progress 0. */
    public void reset() {
        cover.setVisibility(VISIBLE);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        seekBar.setProgress(0);
    }

    void onPlayStateChanged(int state) {
        cover.setVisibility(state == NiceVideoPlayer.STATE_IDLE ? VISIBLE : GONE);
        playButton.setImageResource(state == NiceVideoPlayer.STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
