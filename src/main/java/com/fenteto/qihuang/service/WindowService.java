/*
 * Shows a floating, draggable overlay window that plays a live FLV stream, and either reopens the
 * full live page or closes itself. onCreate sets up the layout params, inflates the view and
 * starts the player, adds the view to the WindowManager, and then wires the listeners. That order
 * matters because each step uses fields set by the step before it. The stream URL and chat group
 * both come from the OneOfListDto kept in Hawk; without it no player is made and a tap does
 * nothing. The player sits in a static field, and both closeWindow and onDestroy stop it.
 */
package com.fenteto.qihuang.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.home.LivePageActivity;
import com.library.dto.LivePageMessageDto;
import com.library.dto.LoginByVerifyCodeDto;
import com.library.dto.OneOfListDto;
import com.library.http.JsonUtil;
import com.library.utils2.LogUtil;
import com.orhanobut.hawk.Hawk;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class WindowService extends Service {
    private final String TAG = getClass().getSimpleName();

    private WindowManager.LayoutParams wmParams;
    private WindowManager mWindowManager;
    private View mWindowView;
    private ImageView mPercenrTv, iv_close;
    private TXCloudVideoView video_view;
    /**
     * These defaults of 200 and 300 are always overwritten in initWindowParams, so the real size
     * comes from the stored screen width.
     */
    private int width = 200;
    private int height = 300;
    /**
     * Raw screen coordinates of the ACTION_DOWN point and of the latest ACTION_MOVE point;
     * needIntercept compares the two.
     */
    private int mStartX;
    private int mEndX;
    private int mStartY;
    private int mEndY;
    /**
     * Set by any ACTION_MOVE, even a tiny one, and returned from onTouch. Once a finger has moved,
     * the ACTION_UP is consumed and the click listener does not fire.
     */
    private boolean isMove = false;
    /**
     * Static, so the field is shared by every instance of this service; closeWindow and onDestroy
     * read it.
     */
    private static TXLivePlayer mLivePlayer;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "Create");
        // initWindowParams must run before addWindowViewZWindow, which passes wmParams. initView
        // must run before initClick, which uses the views and mLivePlayer.
        initWindowParams();
        initView();
        addWindowViewZWindow();
        initClick();
    }

    private void initClick() {
        // Touches on percentTv drive both the drag and the tap, so this listener decides which one
        // a gesture becomes.
        mPercenrTv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isMove = false;
                        mStartX = (int) event.getRawX();
                        mStartY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        isMove = true;
                        mEndX = (int) event.getRawX();
                        mEndY = (int) event.getRawY();
                        // The window moves only once the finger is more than 30 px from the down
                        // point on either axis. Example: down at (100,100), move to (120,125)
                        // leaves it in place, while a move to (100,131) moves it.
                        if (needIntercept()) {
                            // Centres the window on the finger using its measured size. This works
                            // because gravity is LEFT|TOP, which makes x and y offsets from the
                            // top-left corner.
                            wmParams.x = (int) event.getRawX() - mWindowView.getMeasuredWidth() / 2;
                            wmParams.y = (int) event.getRawY() - mWindowView.getMeasuredHeight() / 2;
                            mWindowManager.updateViewLayout(mWindowView, wmParams);
                            return true;
                        }
                        break;
                }
                // For ACTION_DOWN this returns false, so the view still receives the press that a
                // later click needs.
                return isMove;
            }
        });

        // A tap reopens the live page for the room stored in Hawk. If nothing is stored, the
        // window stays as it is.
        mPercenrTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.e("dfadfa", "点击了video_view");
                Log.i(TAG, "点击了");
                isAppAtBackground(WindowService.this);
                OneOfListDto dto = Hawk.get("OneOfListDto", null);
                if (dto != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("OneOfListDto", dto);
                    Intent intent = new Intent(WindowService.this, LivePageActivity.class);
                    // The activity is started from a Service context, which has no task of its
                    // own, so it needs FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // The overlay is closed after the page is launched, so the window does not
                    // stay on top of the full page.
                    closeWindow();
                }

            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any code other than "2" makes sendEnterOrExitMessage use the exit-room text, so
                // "3" announces that the user is leaving.
                sendEnterOrExitMessage("3");
                closeWindow();
            }
        });
        // Skipped when mLivePlayer is null, since initView creates it only when a OneOfListDto is
        // stored.
        if (mLivePlayer != null) mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int i, Bundle bundle) {
                // -2301: network disconnected, 2012: message received in the stream
                if (i == -2301) {
                    LogUtil.e("fdasldjfl", "网络断开，拉流失败");
                    closeWindow();
                } else if (i == 2012) {
                    try {
                        LogUtil.e("fdasldjfl", new String(bundle.getByteArray("EVT_GET_MSG"), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });
    }

    /**
     * Announces that the signed-in user is entering or leaving the room. It builds a CustomCmdMsg
     * payload with the user's avatar and name and sends it as a custom group message to the stored
     * room's group.
     */
    private void sendEnterOrExitMessage(String code) {
        OneOfListDto dto = Hawk.get("OneOfListDto", null);
        if (dto == null) {
            return;
        }

        // This assumes a SignInDto is stored; dto1 is read below without a null check.
        LoginByVerifyCodeDto dto1 = Hawk.get("SignInDto", null);
        LivePageMessageDto livePageMessageDto = new LivePageMessageDto();
        livePageMessageDto.setCmd("CustomCmdMsg");
        LivePageMessageDto.DataBean dataBean = new LivePageMessageDto.DataBean();
        dataBean.setCmd(code);
        dataBean.setHeadPic(dto1.getAvatar());
        dataBean.setUserAvatar(dto1.getAvatar());
        dataBean.setNickName(dto1.getName());
        dataBean.setUserName(dto1.getName());
        // Only "2" selects the enter-room text; every other code gets the exit-room text.
        if (code.equalsIgnoreCase("2")) {
            dataBean.setMsg("进入房间");
        } else {
            dataBean.setMsg("退出房间");
        }
        livePageMessageDto.setData(dataBean);
        LogUtil.e("fdasdfd", JsonUtil.toJson(livePageMessageDto));
        // The payload is serialized again here, and these are the bytes that are sent; the call
        // above only logs the JSON.
        byte[] data = JsonUtil.toJson(livePageMessageDto).getBytes();
        V2TIMManager.getInstance().sendGroupCustomMessage(data, dto.getGroupId(), V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {

                    }

                    @Override
                    public void onProgress(int i) {

                    }
                });
    }

    /**
     * Stops playback and releases the video view, then calls stopSelf. That leads to onDestroy,
     * which removes the window from the WindowManager.
     */
    public void closeWindow() {
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }
        if (video_view != null) {
            video_view.onDestroy();
        }
        stopSelf();
    }

    /**
     * Asks for the single most recent task. It returns true when that task's top activity belongs
     * to another package, and false when the list is empty or the top activity is this app's.
     */
    private boolean isAppAtBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> appProcesses = am.getRunningTasks(1);

        if (!appProcesses.isEmpty()) {
            ActivityManager.RunningTaskInfo appProcess = appProcesses.get(0);
            if (!appProcess.topActivity.getPackageName().equals(context.getPackageName())) {
                return true;

            }
        }
        return false;
    }

    /**
     * The 30 px threshold applies to each axis separately, using absolute values, so a drag in any
     * direction counts.
     */
    private boolean needIntercept() {
        return Math.abs(mStartX - mEndX) > 30 || Math.abs(mStartY - mEndY) > 30;
    }

    private void addWindowViewZWindow() {
        // The window type set in initWindowParams needs the overlay permission; without it, this
        // call throws.
        mWindowManager.addView(mWindowView, wmParams);
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getApplication());
        // The view is inflated with a null root because its size and position come from wmParams
        // when it is added.
        mWindowView = inflater.inflate(R.layout.layout_window, null);
        mPercenrTv = mWindowView.findViewById(R.id.percentTv);
        iv_close = mWindowView.findViewById(R.id.iv_close);
        video_view = mWindowView.findViewById(R.id.video_view);
        mWindowView.setFocusableInTouchMode(true);

        OneOfListDto dto = Hawk.get("OneOfListDto", null);

        // Without a stored room, no player is created. The window still opens, but it shows no
        // stream.
        if (dto != null) {
            mLivePlayer = new TXLivePlayer(this);
            mLivePlayer.setPlayerView(video_view);
            String url = dto.getPlayUrl();
            // Playback starts here, before the view is attached to the WindowManager.
            mLivePlayer.startPlay(url, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        }

    }

    private void initWindowParams() {
        mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wmParams = new WindowManager.LayoutParams();

        //设置type
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O onward, TYPE_APPLICATION_OVERLAY is required for app overlays; older
            // versions use TYPE_SYSTEM_ALERT.
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        wmParams.format = PixelFormat.TRANSLUCENT;
        // FLAG_NOT_TOUCH_MODAL passes touches outside the window to the windows behind it.
        // FLAG_NOT_FOCUSABLE keeps key input away from the overlay.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Both sizes are derived from the stored screen width. Example: a width of 1080 gives a
        // 324 x 486 window; if no width is stored, both are 0.
        width = (int) (Hawk.get("screenWidth", 0) * 0.3);
        height = (int) (Hawk.get("screenWidth", 0) * 0.45);

        wmParams.width = width;
        wmParams.height = height;

        wmParams.gravity = Gravity.LEFT | Gravity.TOP;

        // Places the window flush with the right edge and its top half its height above the bottom
        // edge. Example: a 1080 x 1920 screen gives x = 756 and y = 1920 - 243 = 1677.
        wmParams.x = Hawk.get("screenWidth", 0) - width;
        wmParams.y = Hawk.get("screenHeight", 0) - height/2;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // mWindowView is null only if onCreate failed before initView, and in that case there is
        // nothing to remove.
        if (mWindowView != null) {
            Log.i(TAG, "removeView");
            mWindowManager.removeView(mWindowView);
        }

        // Playback is stopped here as well, so it also ends when the service is destroyed without
        // closeWindow being called.
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }
        if (video_view != null) {
            video_view.onDestroy();
        }

        Log.i(TAG, "onDestroy");
    }
}
