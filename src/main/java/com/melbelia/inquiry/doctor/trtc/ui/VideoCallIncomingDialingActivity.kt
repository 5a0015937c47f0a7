/*
 * Shows an incoming audio or video call screen driven by an IMCustomMessage passed in the launch
 * bundle. It plays a looping vibration and the default ringtone, and loads the caller's consult
 * detail in a coroutine to show their avatar and name. Refusing, either by the button or by back,
 * sends a refuse through IMCustomMessageController. Answering sends an answer. Both paths stop the
 * alerts and finish the screen, and onDestroy stops the alerts again.
 */
package com.melbelia.inquiry.doctor.trtc.ui

import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.fenteto.qihuang.R
import com.melbelia.inquiry.doctor.api.AppUserApi
import com.melbelia.inquiry.doctor.trtc.IMCustomMessage
import com.melbelia.inquiry.doctor.trtc.InquiryType
import com.melbelia.inquiry.doctor.trtc.message.IMCustomMessageController
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.pelvatro.base.applyDebouchingClickListener
import com.pelvatro.base.coroutine.CoroutineBaseActivity
import com.pelvatro.base.coroutine.launch
import com.library.dto.AppUserConsultDetailDto
import com.library.http.Http
import com.library.http.JsonUtil
import com.library.utils2.GlideUtil
import com.library.utils2.LogUtil
import com.library.utils2.StringUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class VideoCallIncomingDialingActivity : CoroutineBaseActivity<Any>() {
    companion object {
        private const val CUSTOM_MESSAGE = "customMessage"

        /**
         * Packs the message as a Parcelable under CUSTOM_MESSAGE, and initData reads it back with
         * the same key.
         */
        fun start(message: IMCustomMessage) {
            val bundle = Bundle()
            bundle.putParcelable(CUSTOM_MESSAGE, message)
            ActivityUtils.startActivity(
                bundle,
                VideoCallIncomingDialingActivity::class.java
            )
        }
    }

    /**
     * Defaults to an empty message, so the screen still has one to read if the bundle lacks it.
     */
    private var customMessage: IMCustomMessage = IMCustomMessage()

    private var callUser =
        AppUserConsultDetailDto()
    private var job: Job? = null

    override val enableFirstDoBusiness: Boolean get() {
        return false
    }

    override val awaitBlock: suspend CoroutineScope.() -> Any
        get() = {}

    private var orderId: String = ""

    /**
     * A missing bundle or message leaves the default customMessage in place, so refuse and answer
     * then act on that empty message.
     */
    override fun initData(extras: Bundle?) {
        if (extras != null) {
            val message = extras.getParcelable<IMCustomMessage>(CUSTOM_MESSAGE)
            if (message != null) {
                customMessage = message
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //获取Vibrator震动服务
        mVibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        //获取手机默认铃声
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        mRingtone = RingtoneManager.getRingtone(this, uri)
        //震动启动
        val pattern = longArrayOf(1000, 1000, 2000, 50)
        mVibrator.vibrate(pattern, 0)
        //启动铃声
        mRingtone.play()
    }


    private lateinit var mRingtone: Ringtone
    private lateinit var mVibrator: Vibrator//震动服务

    /**
     * Stops the alerts on every exit, including ones that do not go through the two buttons.
     */
    override fun onDestroy() {
        super.onDestroy()
        mVibrator.cancel()
        mRingtone.stop()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Cancels any earlier fetch, so repeated initView calls leave only one request running.
        job?.cancel()
        job = launch {
            // The order id is turned into a string and sent with the current session; the result
            // replaces callUser before the avatar and name are set from it.
            callUser = AppUserApi.getAppUserConsultDetail(
                StringUtil.toString(customMessage.orderId),
                Http.user_session
            ).await()
            LogUtil.e("fdafda", JsonUtil.toJson(callUser))
            GlideUtil.loadPicture(
                callUser.doctor.avatar,
                findViewById<ImageView>(R.id.mIvVideoCallIncomingDialingAvatar)
            )
            findViewById<TextView>(R.id.mTvVideoCallIncomingDialingName).text = callUser.doctor.name
        }


        // Only the audio and video types set the invite text; any other type keeps the layout's
        // default text.
        if (customMessage.inquiryType == InquiryType.InquiryType_Audio.initValue) {//语音
            findViewById<TextView>(R.id.tv_invite).text = "邀请你语音通话"
        } else if (customMessage.inquiryType == InquiryType.InquiryType_Vidio.initValue) {//视频
            findViewById<TextView>(R.id.tv_invite).text = "邀请你视频通话"
        }

        applyDebouchingClickListener(
            debouchingClick,
            findViewById<LinearLayout>(R.id.mLlVideoCallIncomingDialingRefuse),
            findViewById<LinearLayout>(R.id.mLlVideoCallIncomingDialingAnswer)
        )
    }

    override fun onDebouchingClick(view: View) {
        // Matches the clicked view against the two buttons by identity; any other view is ignored.
        when (view) {
            findViewById<LinearLayout>(R.id.mLlVideoCallIncomingDialingRefuse) -> {
                mVibrator.cancel()
                mRingtone.stop()
                refuse()
            }
            findViewById<LinearLayout>(R.id.mLlVideoCallIncomingDialingAnswer) -> {
                //应答操作
                IMCustomMessageController.answer(customMessage)
                mVibrator.cancel()
                mRingtone.stop()
                finish()
            }
        }
    }

    override fun bindLayout(): Int {
        return R.layout.activity_video_call_incoming_dialing
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }


    /**
     * Back is treated as a refusal; the alerts are stopped in onDestroy rather than here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        refuse()
    }

    /**
     * Shared by the refuse button and the back press; sends the refusal for this message, then
     * closes the screen.
     */
    private fun refuse() {
        LogUtil.e("dfdsfda", "refuse=${JsonUtil.toJson(customMessage)}")
        IMCustomMessageController.refuse(customMessage)
        finish()
    }


}
