/*
 * Runs one video call screen on the TRTC SDK. It builds room parameters from the logged-in IM
 * user, a signature stored in Hawk and the message's room id, then enters the room with the local
 * microphone and camera preview running. TRTC events reach this activity's listener through the
 * shared TRTCCloudListenerHelper; errors, exit and some remote leaves close the screen, and the
 * remote view is shown when the other side's video is available. A coroutine block fetches the
 * remaining seconds for the order and starts a one-second counter on a background HandlerThread,
 * which updates the UI and hangs up once the time runs out. Back and the back icon move the task
 * to the background and start a floating-window service, while onDestroy hangs up and releases the
 * listener, the receiver and the thread.
 */
package com.melbelia.inquiry.doctor.trtc.ui

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.fenteto.qihuang.R
import com.fenteto.qihuang.receicer.VideoWindowReceiver
import com.fenteto.qihuang.service.VideoWindowService
import com.fenteto.qihuang.trtc.utils.TencentUtils
import com.melbelia.inquiry.doctor.api.AppUserApi
import com.melbelia.inquiry.doctor.trtc.IMCustomMessage
import com.melbelia.inquiry.doctor.trtc.PermissionHelper
import com.melbelia.inquiry.doctor.trtc.TRTCCloudListenerHelper
import com.melbelia.inquiry.doctor.trtc.message.IMCustomMessageController
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.pelvatro.base.applyDebouchingClickListener
import com.pelvatro.base.LoadingMethod
import com.pelvatro.base.coroutine.CoroutineBaseActivity
import com.library.dto.RemainSecondsDto
import com.library.http.Http
import com.library.utils2.AppManager
import com.library.utils2.LogUtil
import com.library.utils2.StringUtil
import com.noober.background.view.BLView
import com.orhanobut.hawk.Hawk
import com.tencent.imsdk.TIMManager
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener

import kotlinx.coroutines.CoroutineScope

class VideoCallActivity : CoroutineBaseActivity<Any>() {


    /**
     * Background thread whose looper runs the one-second counter; onDestroy quits it.
     */
    private var mTimeHandlerThread: HandlerThread? = null

    var mTimeRunnable: Runnable? = null

    var mTimeHandler: Handler? = null

    /**
     * Seconds since the counter started; incremented on the timer thread and read on the UI
     * thread.
     */
    var mTimeCount = 0

    /**
     * 音视频房间的参数
     */
    private lateinit var trtcParams: TRTCCloudDef.TRTCParams
    /**
     * Replaced in initData only when the bundle carries a message; initView finishes the screen
     * when its orderId is 0.
     */
    private var customMessage: IMCustomMessage = IMCustomMessage()
    private var callUser = RemainSecondsDto()
    /**
     * Remaining seconds returned by the server; the call hangs up once totalTime minus mTimeCount
     * is zero or below.
     */
    private var totalTime = 0



    /**
     * Added to TRTCCloudListenerHelper in enterRoom and removed in onDestroy, so it only gets
     * events while this screen is alive.
     */
    private val trtcCloudListener: TRTCCloudListener = object : TRTCCloudListener() {
        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
            super.onError(errCode, errMsg, extraInfo)
            Log.e("VideoCallActivity", "onError$errMsg")
            LogUtils.i("onError $errCode $errMsg")
            // Any SDK error closes the screen, and onDestroy then runs hangup.
            finish()
        }

        override fun onEnterRoom(elapsed: Long) {
            super.onEnterRoom(elapsed)
            Log.e("VideoCallActivity", "进入房间")
            LogUtils.i("onEnterRoom $elapsed")
        }

        override fun onExitRoom(reason: Int) {
            super.onExitRoom(reason)
            Log.e("VideoCallActivity", "onExitRoom")
            LogUtils.i("onExitRoom $reason")
            finish()
        }

        override fun onRemoteUserEnterRoom(userId: String) {
            super.onRemoteUserEnterRoom(userId)
            Log.e("VideoCallActivity", "onRemoteUserEnterRoom")
            LogUtils.i("onRemoteUserEnterRoom $userId")
        }

        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            super.onRemoteUserLeaveRoom(userId, reason)
            Log.e("VideoCallActivity", "onRemoteUserLeaveRoom")
            LogUtils.i("onRemoteUserLeaveRoom $userId $reason")
            // Only this reason value ends the call here; for any other reason the leave is just
            // logged.
            if (reason == 1) {
                hangup()
                finish()
            }
        }

        override fun onUserVideoAvailable(userId: String?, available: Boolean) {
            super.onUserVideoAvailable(userId, available)
            Log.e("VideoCallActivity", "onUserVideoAvailable")
            LogUtils.i("onUserVideoAvailable $userId $available")
            if (available) {
                Log.e("fdafad","available=true")
                // Binds the remote stream to the other-party view each time that user's video
                // becomes available.
                trtcCloud.startRemoteView(userId, findViewById(R.id.mCvvVideoCallOtherPeople))
            }else{
                Log.e("fdafad","available=false")
            }
            // The hint is visible whenever remote video is off and hidden while it plays.
            findViewById<TextView>(R.id.mTvVideoCallOtherPeopleHint).visibility = if (available) View.GONE else View.VISIBLE
        }
    }
    private lateinit var trtcCloud: TRTCCloud
    private lateinit var audioWindowReceiver: VideoWindowReceiver

    companion object {
        private const val CUSTOM_MESSAGE = "customMessage"

        /** SDKAppID of the TRTC application */
        private const val tencent_sdk_app_id = TencentUtils.SDKAPPID

        /**
         * Nothing launches unless the permission request is granted; the message travels as a
         * parcelable under CUSTOM_MESSAGE.
         */
        fun start(message: IMCustomMessage) {
            PermissionHelper.requestVideoCallPermission {
                granted {
                    val bundle = Bundle()
                    bundle.putParcelable(CUSTOM_MESSAGE, message)
                    ActivityUtils.startActivity(bundle, VideoCallActivity::class.java)
                }
            }
        }
    }

    /**
     * Sets the call status to free, exits the room, and removes this listener from the shared
     * helper so later TRTC callbacks skip this activity. It also stops the timer thread.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.e("fdafsdasdf","finish")
        IMCustomMessageController.currentVideoCallStatus = IMCustomMessageController.VIDEO_CALL_STATUS_FREE
        hangup()
        TRTCCloudListenerHelper.remove(trtcCloudListener)
        // Safe to call on every path, because initView registers the receiver before its
        // early-finish check.
        unregisterReceiver(audioWindowReceiver)
        // The thread is still null when initView finished early on a zero orderId.
        if (mTimeHandlerThread!=null) {
            mTimeHandlerThread!!.quit()
        }
    }

    /**
     * Takes the message only from the bundle passed in; with a null bundle the default message
     * stays, and initView then finishes on orderId 0.
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            savedInstanceState.getParcelable<IMCustomMessage>(CUSTOM_MESSAGE)?.let { customMessage = it }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registered before the orderId check so that onDestroy always has a registered receiver
        // to unregister.
        audioWindowReceiver=VideoWindowReceiver(intent)
        registerReceiver(audioWindowReceiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        if (customMessage.orderId == 0L) {
            finish()
            return
        }
        LogUtil.e("dasfsdf","userSign=***")
        AppManager.getInstance().addActivity(this)
        val loginUserId = TIMManager.getInstance().loginUser
        // The signature comes from Hawk under the key "userSig" and falls back to an empty string.
        val userSign = Hawk.get<String>("userSig","")
        val roomId = customMessage.roomID
        trtcParams = TRTCCloudDef.TRTCParams(tencent_sdk_app_id, loginUserId, userSign, roomId, "", "")
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val attr = window.attributes
        window.attributes = attr
        // The thread is started before the Handler is built, since the Handler needs the thread's
        // looper.
        mTimeHandlerThread = HandlerThread("time-count-thread")
        mTimeHandlerThread!!.start()
        mTimeHandler = Handler(mTimeHandlerThread!!.looper)
        // Must be assigned before enterRoom, which uses it, and before hangup can reach exitRoom.
        trtcCloud = TRTCCloud.sharedInstance(this)
        enterRoom()
        applyDebouchingClickListener(
            debouchingClick,
            findViewById<TXCloudVideoView>(R.id.mCvvVideoCallSelf),
            findViewById<LinearLayout>(R.id.mLlVideoCallMute),
            findViewById<LinearLayout>(R.id.mLlVideoCallHangUp),
            findViewById<LinearLayout>(R.id.mLlVideoCallHandsFree),
            findViewById<BLView>(R.id.mViewVideoCallMute),
            findViewById<BLView>(R.id.mViewVideoCallHandsFree),
            findViewById<ImageView>(R.id.ivBack1)
        )
    }

    override fun bindLayout(): Int=R.layout.activity_video_call
    override fun firstLoadingMethod(): LoadingMethod = LoadingMethod.SILENCE

    /**
     * Each toggle reads the icon's isSelected, flips it, applies it to the SDK and stores it back;
     * for example, an unselected self view becomes selected, local video is muted and the self
     * hint appears.
     */
    override fun onDebouchingClick(view: View) {
        if (view == findViewById<TXCloudVideoView>(R.id.mCvvVideoCallSelf)) {
            val selected = !findViewById<TXCloudVideoView>(R.id.mCvvVideoCallSelf).isSelected
            trtcCloud.muteLocalVideo(selected)
            findViewById<TXCloudVideoView>(R.id.mCvvVideoCallSelf).isSelected = selected
            findViewById<TextView>(R.id.mTvVideoCallSelfHint).visibility = if (selected) View.VISIBLE else View.GONE
        } else if (view == findViewById<LinearLayout>(R.id.mLlVideoCallMute) || view == findViewById<BLView>(R.id.mViewVideoCallMute)) {
            val selected = !findViewById<BLView>(R.id.mViewVideoCallMute).isSelected
            trtcCloud.muteLocalAudio(selected)
            findViewById<BLView>(R.id.mViewVideoCallMute).isSelected = selected
        } else if (view == findViewById<LinearLayout>(R.id.mLlVideoCallHangUp)) {
            hangup()
            // The screen finishes right after hangup, and onDestroy calls hangup once more.
            showShortToast("已挂断，通话结束")
            finish()
        } else if (view == findViewById<LinearLayout>(R.id.mLlVideoCallHandsFree) || view == findViewById<BLView>(R.id.mViewVideoCallHandsFree)) {
            val selected = !findViewById<BLView>(R.id.mViewVideoCallHandsFree).isSelected
            // Selected means speaker and unselected means earpiece, which matches the earpiece
            // route set in enterRoom while the icon starts unselected.
            trtcCloud.setAudioRoute(if (selected) TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER else TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE)
            findViewById<BLView>(R.id.mViewVideoCallHandsFree).isSelected = selected
        }
        else if (view == findViewById<ImageView>(R.id.ivBack1)) {
            startFloatWindow()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(findViewById<LinearLayout>(R.id.mLlVideoCallTitleBar))
            .keyboardEnable(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }


    /**
     * Back never finishes the call; it sends the screen to the floating window instead.
     */
    override fun onBackPressed() {
        startFloatWindow()
    }

    fun startFloatWindow() {
        // Passing true moves the whole task back even when this activity is not its root.
        moveTaskToBack(true)
        // The window hands the call's extras back when it reopens this screen.
        startService(Intent(this, VideoWindowService::class.java).putExtras(intent))
    }

    private fun enterRoom() {
        // The listener is added to the helper before the helper becomes the SDK listener, so
        // events from enterRoom onward reach it.
        TRTCCloudListenerHelper.add(trtcCloudListener)
        trtcCloud.setListener(TRTCCloudListenerHelper)
        trtcCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE)
        trtcCloud.startLocalAudio()
        trtcCloud.startLocalPreview(true, findViewById(R.id.mCvvVideoCallSelf))
        // The room is entered last, after the audio route, microphone and preview are set up.
        trtcCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL)
    }

    /**
     * Marks the message with inquiryType 3 before handing it to the controller, then leaves the
     * room if the SDK was set up.
     */
    fun hangup() {
        customMessage.inquiryType = 3
        IMCustomMessageController.hangup(customMessage)
        // The activity may finish before the cloud is set up (no order id)
        if (::trtcCloud.isInitialized) {
            trtcCloud.exitRoom()
        }
    }

    /**
     * Returns at once if a runnable already exists, so a second call cannot post a second tick
     * chain.
     */
    private fun showTimeCount() {
        if (mTimeRunnable != null) {
            return
        }
        mTimeCount = 0
        findViewById<TextView>(R.id.mTvVideoCallInterviewTime).text = getShowTime(mTimeCount)

        // With totalTime 125 at start, this shows "2分钟".
        findViewById<TextView>(R.id.tvRemainingTime1).text = getShowRemainingTime(
            totalTime-mTimeCount
        )

        if (mTimeRunnable == null) {
            // The runnable runs on the timer thread: it counts a second, posts the label update to
            // the UI thread and schedules itself again one second later.
            mTimeRunnable = Runnable {
                mTimeCount++
                if(findViewById<TextView>(R.id.mTvVideoCallInterviewTime)!=null)
                runOnUiThread(Runnable {
                    findViewById<TextView>(R.id.mTvVideoCallInterviewTime).text = getShowTime(mTimeCount)
                    findViewById<TextView>(R.id.tvRemainingTime1).text =getShowRemainingTime((totalTime-mTimeCount))
                    // Fires when the remaining time is zero or negative; stopTimeCount removes the
                    // pending tick and clears the runnable before the hangup.
                    if ((totalTime-mTimeCount == 0)||((totalTime-mTimeCount)<0)){
                        stopTimeCount()
                        hangup()
                        showShortToast("视频通话时间已用完")


                    }
                })
                mTimeHandler!!.postDelayed(mTimeRunnable, 1000)
            }
        }
        // The first tick comes one second after the labels show 0.
        mTimeHandler!!.postDelayed(mTimeRunnable, 1000)
    }

    fun stopTimeCount() {
        // Assumes showTimeCount has run, since mTimeHandler is dereferenced with !!.
        mTimeHandler!!.removeCallbacks(mTimeRunnable)
        mTimeRunnable = null
    }

    fun getShowTime(time: Int): String {
        // Passes whole minutes and leftover seconds to the format string, so 125 gives 2 and 5.
        return getString(R.string.trtccalling_called_time_format, time/60, time%60)
    }

    fun getShowRemainingTime(time: Int):String{
        var min=time/60
        var second=time%60
        // Shows only minutes while at least one remains, so 125 gives "2分钟" and 59 gives "59秒"; a
        // negative value such as -3 gives "-3秒".
        return if (min>0) "${min}分钟" else "${second}秒"
    }

    /**
     * Fetches the remaining seconds for the order with the user session, stores them in totalTime,
     * and only then starts the counter.
     */
    override val awaitBlock: suspend CoroutineScope.() -> Unit = {
        callUser = AppUserApi.getRemainSeconds(StringUtil.toString(customMessage.orderId), Http.user_session).await()
        totalTime=callUser.remainSeconds
        LogUtil.e("dfafdsaf","time="+totalTime)
        showTimeCount()
    }

}
