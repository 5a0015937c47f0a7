package com.fenteto.qihuang.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenteto.qihuang.R;
import com.library.constant.EventCenter;
import com.melbelia.inquiry.doctor.trtc.TRTCCloudListenerHelper;
import com.tencent.trtc.TRTCCloudListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Small overlay box shown while a call screen is in the background. It can be dragged; a tap
 * posts the event on which MainActivity opens the call screen again (with the extras the screen
 * started this service with), and closes the box. The box also closes when the call's TRTC room
 * is left. Without the overlay permission there is no box and the call goes on in the background.
 */
public abstract class CallWindowService extends Service {

    private WindowManager mWindowManager;
    private WindowManager.LayoutParams wmParams;
    private View mWindowView;
    private int mStartX;
    private int mStartY;
    private int mStartWindowX;
    private int mStartWindowY;
    private boolean isMove = false;
    /**
     * The call screen's extras, handed back with the event so the screen reopens on its call.
     */
    private Bundle callExtras;

    private final TRTCCloudListener exitRoomListener = new TRTCCloudListener() {
        @Override
        public void onExitRoom(int reason) {
            stopSelf();
        }
    };

    /**
     * The text in the box.
     */
    protected abstract String getWindowText();

    /**
     * The EventCenter code on which MainActivity opens the call screen.
     */
    protected abstract int getBackEventCode();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TRTCCloudListenerHelper.INSTANCE.add(exitRoomListener);
        if (!Settings.canDrawOverlays(this)) {
            stopSelf();
            return;
        }
        mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wmParams = new WindowManager.LayoutParams();
        // From Android 8.0 overlays use TYPE_APPLICATION_OVERLAY, before it TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        wmParams.format = PixelFormat.TRANSLUCENT;
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;
        // At the left edge, a third of the way down the screen.
        wmParams.x = 0;
        wmParams.y = getResources().getDisplayMetrics().heightPixels / 3;

        mWindowView = LayoutInflater.from(this).inflate(R.layout.layout_call_window, null);
        TextView tvCallWindow = mWindowView.findViewById(R.id.tv_call_window);
        tvCallWindow.setText(getWindowText());
        initClick();
        mWindowManager.addView(mWindowView, wmParams);
    }

    private void initClick() {
        mWindowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isMove = false;
                        mStartX = (int) event.getRawX();
                        mStartY = (int) event.getRawY();
                        mStartWindowX = wmParams.x;
                        mStartWindowY = wmParams.y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int dx = (int) event.getRawX() - mStartX;
                        int dy = (int) event.getRawY() - mStartY;
                        // Moves under 30 px on both axes count as a tap.
                        if (Math.abs(dx) > 30 || Math.abs(dy) > 30) {
                            isMove = true;
                        }
                        if (isMove) {
                            wmParams.x = mStartWindowX + dx;
                            wmParams.y = mStartWindowY + dy;
                            mWindowManager.updateViewLayout(mWindowView, wmParams);
                        }
                        break;
                }
                // A drag consumes the release, so it is not taken as a click.
                return isMove;
            }
        });
        mWindowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EventCenter(getBackEventCode(), callExtras));
                stopSelf();
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            callExtras = intent.getExtras();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TRTCCloudListenerHelper.INSTANCE.remove(exitRoomListener);
        if (mWindowView != null) {
            mWindowManager.removeView(mWindowView);
        }
    }
}
