/*
 * Runs a voice consultation call screen. It reads a call message from the launch bundle, enters a
 * TRTC audio room with that message's room id, and counts down the time left, which is fetched for
 * the message's order. Room and remote-user events reach the listener object through
 * TRTCCloudListenerHelper, and most of them end the screen. A background HandlerThread ticks once
 * a second while the view updates run on the UI thread, and the call is hung up when the remaining
 * time runs out. Back press and the back icon send the task to the background and start a
 * floating-window service. onDestroy resets the call status, leaves the room, and releases the
 * receiver and the thread.
 */
package com.melbelia.inquiry.doctor.trtc.ui

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.fenteto.qihuang.R
import com.fenteto.qihuang.receicer.AudioWindowReceiver
import com.fenteto.qihuang.service.AudioWindowService
import com.fenteto.qihuang.trtc.utils.TencentUtils
import com.melbelia.inquiry.doctor.api.AppUserApi
import com.melbelia.inquiry.doctor.trtc.IMCustomMessage
import com.melbelia.inquiry.doctor.trtc.PermissionHelper
import com.melbelia.inquiry.doctor.trtc.TRTCCloudListenerHelper
import com.melbelia.inquiry.doctor.trtc.message.IMCustomMessageController
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.pelvatro.base.LoadingMethod
import com.pelvatro.base.applyDebouchingClickListener
import com.pelvatro.base.coroutine.CoroutineBaseActivity
import com.pelvatro.base.coroutine.launch
import com.library.dto.AppUserConsultDetailDto
import com.library.dto.RemainSecondsDto
import com.library.http.Http
import com.library.http.JsonUtil
import com.library.utils2.AppManager
import com.library.utils2.GlideUtil
import com.library.utils2.LogUtil
import com.library.utils2.StringUtil
import com.library.widget.SquareImageView
import com.noober.background.view.BLView
import com.orhanobut.hawk.Hawk
import com.tencent.imsdk.TIMManager
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class AudioCallActivity : CoroutineBaseActivity<Any>() {
    private lateinit var trtcCloud: TRTCCloud
    private lateinit var trtcParams: TRTCCloudDef.TRTCParams
    /**
     * Starts as a default instance and is replaced in initData only when the bundle carries a
     * message under CUSTOM_MESSAGE.
     */
    private var customMessage: IMCustomMessage = IMCustomMessage()
    /**
     * Added to TRTCCloudListenerHelper in enterRoom and removed in onDestroy, so callbacks arrive
     * only while it is registered.
     */
    private val trtcCloudListener = object : TRTCCloudListener() {
        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
            super.onError(errCode, errMsg, extraInfo)
            LogUtils.i("onError $errCode $errMsg")
            // Any SDK error closes the screen, and onDestroy then leaves the room.
            finish()
        }

        override fun onEnterRoom(elapsed: Long) {
            super.onEnterRoom(elapsed)
            LogUtils.i("onEnterRoom $elapsed")
        }

        override fun onExitRoom(reason: Int) {
            super.onExitRoom(reason)
            LogUtils.i("onExitRoom $reason")
            // Leaving the room, whether by hangup or any other way, closes the screen.
            finish()
        }

        override fun onRemoteUserEnterRoom(userId: String) {
            super.onRemoteUserEnterRoom(userId)
            LogUtils.i("onRemoteUserEnterRoom $userId")
        }

        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            super.onRemoteUserLeaveRoom(userId, reason)
            LogUtils.i("onRemoteUserLeaveRoom $userId $reason")
            // Only a leave reason of 1 hangs up and closes the screen; any other reason is just
            // logged.
            if (reason == 1) {
                hangup()
                finish()
            }
        }

        override fun onUserVideoAvailable(userId: String?, available: Boolean) {
            super.onUserVideoAvailable(userId, available)
            LogUtils.i("onUserVideoAvailable $userId $available")
            // The remote stream is bound to the video view only when it becomes available, but the
            // hint below follows both states.
            if (available) {
                trtcCloud.startRemoteView(
                    userId,
                    findViewById<TXCloudVideoView>(R.id.mCvvVideoCallOtherPeople)
                )
            }
            findViewById<TextView>(R.id.mTvVideoCallOtherPeopleHint).visibility =
                if (available) View.GONE else View.VISIBLE
        }

        override fun onUserAudioAvailable(userId: String?, available: Boolean) {
            super.onUserAudioAvailable(userId, available)
            // Handled the same way as video: the remote view is bound to the same video view and
            // the same hint is toggled.
            if (available) {
                trtcCloud.startRemoteView(
                    userId,
                    findViewById<TXCloudVideoView>(R.id.mCvvVideoCallOtherPeople)
                )
            }
            findViewById<TextView>(R.id.mTvVideoCallOtherPeopleHint).visibility =
                if (available) View.GONE else View.VISIBLE
        }
    }

    /**
     * 挂断 当前的问诊
     */
    fun hangup() {
        LogUtil.e("fdsafda", JsonUtil.toJson(customMessage))
        // inquiryType is set to 2 on the shared message before the controller gets it. The
        // following exitRoom leads to onExitRoom, which also finishes the screen.
        customMessage.inquiryType = 2
        IMCustomMessageController.hangup(customMessage)
        trtcCloud.exitRoom() // 退房
    }

    override fun firstLoadingMethod() = LoadingMethod.SILENCE

    override fun initData(bundle: Bundle?) {
        // A null bundle or a missing entry keeps the default message.
        bundle?.getParcelable<IMCustomMessage?>(CUSTOM_MESSAGE)?.let {
            customMessage = it
        }
    }


    override fun bindLayout() = R.layout.activity_audio_call

    override val awaitBlock: suspend CoroutineScope.() -> Unit = {}


    private lateinit var audioWindowReceiver: AudioWindowReceiver
    override fun initView(savedInstanceState: Bundle?) {
        // The receiver gets this screen's intent and listens for close-system-dialogs broadcasts.
        // It is registered before the order check, so the unregister in onDestroy always has a
        // match.
        audioWindowReceiver = AudioWindowReceiver(intent)
        registerReceiver(audioWindowReceiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))

        // Stops the floating-window service that startFloatWindow may have started, since the
        // screen itself is showing again.
        stopService(Intent(this,AudioWindowService::class.java))
        GlideUtil.loadPicture(customMessage.avatar, findViewById(R.id.mIvAudioCallDialingAvatar))
        findViewById<TextView>(R.id.mTvAudioCallDialingName).text = customMessage.nickName
        AppManager.getInstance().addActivity(this)
        LogUtil.e("fadsfdfdasfd", "林舟")
        // The timer thread is created before the order check, so onDestroy has a thread to quit
        // even when the screen finishes early.
        mTimeHandlerThread = HandlerThread("time-count-thread")
        mTimeHandlerThread!!.start()
        val looper = mTimeHandlerThread!!.getLooper()
        mTimeHandler = Handler(looper)
        job?.cancel()
        // A zero order id ends the screen before trtcParams and trtcCloud are set, which is why
        // onDestroy checks trtcCloud first.
        if (customMessage.orderId==0L){
            finish()
            return
        }
        // The two fetches run one after the other. If either await throws, the header is not
        // filled and the countdown never starts.
        job = launch {
            callUser = AppUserApi.getRemainSeconds(StringUtil.toString(customMessage.orderId), Http.user_session).await()
            orderDetailDto=AppUserApi.getShopOrderDetail(
                StringUtil.toString(customMessage.orderId),
               Http.user_session
            ).await()
            LogUtil.e("fdsfsfs",JsonUtil.toJson(orderDetailDto))
            findViewById<TextView>(R.id.tv_name).text=orderDetailDto.doctor.name
            GlideUtil.loadPicture(orderDetailDto.doctor.avatar,findViewById<SquareImageView>(R.id.iv_avart))
            // totalTime must be set before showTimeCount, which displays totalTime minus zero
            // right away.
            totalTime = callUser.remainSeconds
            LogUtil.e("dfafdsaf","time=$totalTime")
            showTimeCount()
        }

        trtcParams =
                TRTCCloudDef.TRTCParams(SDK_APP_ID, TIMManager.getInstance().loginUser, Hawk.get("userSig","") as String, customMessage.roomID, "", "")
        // 创建trtcCloud对象
        trtcCloud = TRTCCloud.sharedInstance(this)
        // Entering the room does not wait for the job, so the call can connect before the
        // countdown appears.
        enterRoom()
        // All six views go through the debounced handler, onDebouchingClick.
        applyDebouchingClickListener(debouchingClick,
            findViewById(R.id.mLlAudioCallHangUp),
            findViewById(R.id.mLlAudioCallHandsFree),
            findViewById(R.id.mViewAudioCallHandsFree),
            findViewById(R.id.mViewAudioCallMute),
            findViewById(R.id.mLlAudioCallMute),
            findViewById<ImageView>(R.id.ivBack)
        )
    }

    private fun enterRoom() {
        // The helper, not this listener, is the cloud's listener, so events reach this object only
        // through the helper's list.
        TRTCCloudListenerHelper.add(trtcCloudListener)
        // 设置监听
        trtcCloud.setListener(
            TRTCCloudListenerHelper
        )
        // 通话用听筒，游戏和直播用扬声器，ROUTE_SPEAKER指扬声器
        trtcCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE)
        // 开始通话
        trtcCloud.startLocalAudio()

        // 进房
        trtcCloud.enterRoom(
            trtcParams,
            TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL
        )
    }

    /**
     * Each branch matches by view identity. The dot view and its row share a branch, so tapping
     * either one toggles the same state.
     */
    override fun onDebouchingClick(view: View) {
        when (view) {
            findViewById<LinearLayout>(R.id.mLlAudioCallHangUp) -> {
                hangup()
                showShortToast("已挂断，通话结束")
                finish()
            }
            findViewById<BLView>(R.id.mViewAudioCallHandsFree), findViewById<LinearLayout>(R.id.mLlAudioCallHandsFree) -> {
                // The dot's selected flag holds the toggle state. From unselected, a tap gives
                // true, which routes audio to the speaker and marks the dot selected; the next tap
                // goes back to the earpiece.
                val isSelected = findViewById<BLView>(R.id.mViewAudioCallHandsFree).isSelected.not()
                // 设置是否开启扬声器
                trtcCloud.setAudioRoute(if (isSelected) TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER else TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE)
                findViewById<BLView>(R.id.mViewAudioCallHandsFree).isSelected = isSelected
            }
            findViewById<BLView>(R.id.mViewAudioCallMute), findViewById<LinearLayout>(R.id.mLlAudioCallMute) -> {
                // The mute dot's selected flag works the same way: a tap flips it and passes the
                // new value to muteLocalAudio.
                val muteAudio = findViewById<BLView>(R.id.mViewAudioCallMute).isSelected.not()
                // 设置静音
                trtcCloud.muteLocalAudio(muteAudio)
                findViewById<BLView>(R.id.mViewAudioCallMute).isSelected = muteAudio
            }
            // The back icon keeps the call running in the floating window instead of ending it.
            findViewById<ImageView>(R.id.ivBack)->{
                startFloatWindow()
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(findViewById<ConstraintLayout>(R.id.mLlAudioCallTitleBar))
            .apply {
                keyboardEnable(true)
            }
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    /**
     * super is not called, so back never finishes the screen here.
     */
    override fun onBackPressed() {
        startFloatWindow()
    }
    /**
     * moveTaskToBack(true) moves the task to the background even when this screen is not the
     * task's root.
     */
    fun startFloatWindow(){
        moveTaskToBack(true)
        // The window hands the call's extras back when it reopens this screen.
        startService(Intent(this, AudioWindowService::class.java).putExtras(intent))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Status is set to free on every destroy, whatever ended the call.
        IMCustomMessageController.currentVideoCallStatus = IMCustomMessageController.VIDEO_CALL_STATUS_FREE
        // Once removed, later helper callbacks can no longer call finish or reach views on a
        // destroyed screen.
        TRTCCloudListenerHelper.remove(trtcCloudListener)
        // An error or the system may end the screen while the room is still entered. The screen
        // may finish before the cloud is set up (no order id).
        if (::trtcCloud.isInitialized) {
            trtcCloud.exitRoom()
        }
        unregisterReceiver(audioWindowReceiver)
        // Quitting the looper drops any pending tick.
        mTimeHandlerThread?.quit()
    }


    /**
     * 开通时间轮询
     */
    var totalTime = 0
    /**
     * Seconds elapsed since showTimeCount started the countdown.
     */
    var mTimeCount = 0
    var mTimeHandler: Handler? = null
    /**
     * A non-null value means the countdown is running; stopTimeCount clears it.
     */
    var mTimeRunnable: Runnable? = null
    private var mTimeHandlerThread: HandlerThread? = null

    /**
     * Placeholders until the job replaces them with the fetched results.
     */
    private var callUser = RemainSecondsDto()
    private var orderDetailDto = AppUserConsultDetailDto()
    private fun showTimeCount() {

        // Guards against a second tick loop if showTimeCount is called again while one is running.
        if (mTimeRunnable != null) return
        mTimeCount = 0
        findViewById<TextView>(R.id.mTextTime).text = getShowTime(mTimeCount)
        findViewById<TextView>(R.id.tvRemainingTime).text = getShowRemainingTime(totalTime - mTimeCount)
        if (mTimeRunnable == null) {
            // The count is incremented on the timer thread and the labels are set on the UI
            // thread. With totalTime 90, tick 30 shows "1分钟", tick 31 shows "59秒", and tick 90
            // ends the call.
            mTimeRunnable = Runnable {
                mTimeCount++
                if (findViewById<TextView>(R.id.mTextTime) != null) {
                    runOnUiThread {
                        findViewById<TextView>(R.id.mTextTime).setText(getShowTime(mTimeCount))
                        findViewById<TextView>(R.id.tvRemainingTime).setText(getShowRemainingTime(totalTime - mTimeCount))
                        // When the remaining time reaches zero or less, ticking stops before
                        // hangup, so no further tick runs.
                        if (totalTime - mTimeCount<=0){
                            stopTimeCount()
                            hangup()
                            showShortToast("语音通话时间已用完")
                        }
                    }
                }
                // Each tick schedules the next one a second later, which keeps the loop going.
                mTimeHandler!!.postDelayed(mTimeRunnable, 1000)
            }
        }
        mTimeHandler!!.postDelayed(mTimeRunnable, 1000)
    }

    fun stopTimeCount() {
        // Removing the pending callback and clearing the field lets a later showTimeCount start
        // again.
        mTimeHandler!!.removeCallbacks(mTimeRunnable)
        mTimeRunnable = null
    }


    /**
     * Splits the seconds into minutes and seconds for the format string, so 125 gives 2 and 5.
     */
    fun getShowTime(mTimeCount: Int): String? {
        return getString(R.string.trtccalling_called_time_format, mTimeCount / 60, mTimeCount % 60)
    }
    /**
     * Only whole minutes are shown while at least one minute is left, so 125 gives "2分钟" and 59
     * gives "59秒".
     */
    fun getShowRemainingTime(mTimeCount: Int): String {
        val min = mTimeCount / 60
        val sec = mTimeCount % 60
        return if (min > 0) {
            min.toString() + "分钟"
        } else sec.toString() + "秒"
    }
    companion object {
        private const val CUSTOM_MESSAGE = "customMessage"

        // TRTC 应用的 SDKAppID
        private const val SDK_APP_ID = TencentUtils.SDKAPPID

        /**
         * The screen opens only after the permissions are granted. The message is put under
         * CUSTOM_MESSAGE, where initData reads it back.
         */
        fun start(message: IMCustomMessage) {
            PermissionHelper.requestVideoCallPermission {
                granted {
                    val bundle = Bundle()
                    bundle.putParcelable(CUSTOM_MESSAGE, message)
                    ActivityUtils.startActivity(bundle, AudioCallActivity::class.java)
                }
            }
        }

    }

    /**
     * Holds the fetch-and-countdown job, which initView cancels before launching a new one.
     */
    private var job: Job? = null
}
