/*
 * Shows the outgoing video-call waiting screen with the callee's avatar and name, and cancels the
 * call through IMCustomMessageController when the user taps cancel or presses back. start packs a
 * ChatInfo into the launch bundle. initData, which the base class runs before the layout is set,
 * picks that value up, and initView then fills the views from it.
 */
package com.melbelia.talentinterview.trtc

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.fenteto.qihuang.R
import com.melbelia.inquiry.doctor.trtc.base.AvatarChatInfo
import com.melbelia.inquiry.doctor.trtc.message.IMCustomMessageController
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.pelvatro.base.applyDebouchingClickListener
import com.pelvatro.base.coroutine.CoroutineBaseActivity
import com.library.utils2.GlideUtil
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import kotlinx.coroutines.CoroutineScope

/**
 * 视频通话呼出等待界面
 */
class VideoCallOutgoingDialingActivity : CoroutineBaseActivity<Any?>() {
    private var avatarChatInfo = AvatarChatInfo()

    override fun bindLayout(): Int {
        return R.layout.activity_video_call_outgoing_dialing
    }

    /**
     * With the first business load turned off, onResume in BaseActivity never calls doBusiness for
     * this screen.
     */
    override val enableFirstDoBusiness: Boolean = false

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            keyboardEnable(true)
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }
    }

    override fun initData(bundle: Bundle?) {
        bundle?.getSerializable(AVATAR_CHAT_INFO)?.let {
            // Only an AvatarChatInfo instance replaces the default; any other serialized value, or
            // none at all, leaves the empty AvatarChatInfo in place.
            if (it is AvatarChatInfo) {
                avatarChatInfo = it
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        GlideUtil.loadPicture(
            avatarChatInfo.avatar,
            findViewById<ImageView>(R.id.mIvVideoCallOutgoingDialingAvatar)
        )
        findViewById<TextView>(R.id.mTvVideoCallOutgoingDialingName).text =
            avatarChatInfo.chatName
        applyDebouchingClickListener(
            debouchingClick,
            findViewById<LinearLayout>(R.id.mLlVideoCallOutgoingDialingCancel)
        )
    }

    override fun onDebouchingClick(view: View) {
        when (view) {
            findViewById<LinearLayout>(R.id.mLlVideoCallOutgoingDialingCancel) -> {
                cancel()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back navigation also cancels the call, so the cancel is sent whichever way the user
        // leaves the screen.
        cancel()
    }

    private fun cancel() {
        IMCustomMessageController.cancel()
        finish()
    }

    /**
     * Returns an empty block, so this screen has no awaited work.
     */
    override val awaitBlock: suspend CoroutineScope.() -> Any?
        get() = {}

    companion object {
        private const val AVATAR_CHAT_INFO = "avatarChatInfo"

        fun start(chatInfo: ChatInfo?) {
            val bundle = Bundle()
            bundle.putSerializable(AVATAR_CHAT_INFO, chatInfo)
            ActivityUtils.startActivity(bundle, VideoCallOutgoingDialingActivity::class.java)
        }
    }
}
