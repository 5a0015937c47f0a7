/*
 * Runs one audio or video call at a time by sending each call signal (dial, accept, reject,
 * cancel, timeout, busy, hangup) to the partner as a JSON custom IM message, and by handling the
 * partner's signals in onNewComingCall. A shared status value (free, waiting, busy) and the shared
 * onlineCall record, which carries the callID and roomID, decide whether an incoming signal
 * applies. Cancel, reject, timeout, accept and line-busy signals change state only when their
 * callID matches onlineCall. One Handler holds the 60-second outgoing or incoming timeout, and
 * answer, refuse, cancel and dismissDialing each remove all of its pending callbacks. Until
 * onCreate runs, trtcCloud is null, so its exitRoom calls do nothing and room events are not
 * heard.
 */
package com.melbelia.inquiry.doctor.trtc.message

import android.os.Bundle
import android.os.Handler
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.fenteto.qihuang.trtc.message.MessageInfoUtil
import com.fenteto.qihuang.trtc.utils.TencentUtils
import com.melbelia.inquiry.doctor.trtc.IMCustomMessage
import com.melbelia.inquiry.doctor.trtc.IMVideoCallAction
import com.melbelia.inquiry.doctor.trtc.InquiryType
import com.melbelia.inquiry.doctor.trtc.TRTCCloudListenerHelper
import com.melbelia.inquiry.doctor.trtc.base.AvatarChatInfo
import com.melbelia.inquiry.doctor.trtc.toIMVideoCallAction
import com.melbelia.inquiry.doctor.trtc.ui.AudioCallActivity
import com.melbelia.inquiry.doctor.trtc.ui.VideoCallActivity
import com.melbelia.inquiry.doctor.trtc.ui.VideoCallIncomingDialingActivity
import com.melbelia.talentinterview.trtc.VideoCallOutgoingDialingActivity
import com.pelvatro.base.BaseApplication
import com.library.dto.LoginByVerifyCodeDto
import com.library.http.JsonUtil
import com.library.utils2.AppManager
import com.library.utils2.LogUtil
import com.orhanobut.hawk.Hawk
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudListener
import java.security.SecureRandom
import kotlin.jvm.JvmStatic

/**
 * 此类用于创建和控制与自定义消息相关会话处理流程，例如：
 * 当本地收到创建语音通话会话请求时，由于语音通话会话会话创建自定义消息处理
 * 当本地收到音视频会话相关的自定义消息，如通话取消、结束等自定义信令消息
 */
object IMCustomMessageController {

    private const val TAG = "IMCustomMessageController"
    /**
     * The no-argument Handler binds to the Looper of the thread that first touches this object.
     * Both timeouts share it, so removeCallbacksAndMessages(null) cancels whichever one is
     * pending.
     */
    private val handler = Handler()
    private var trtcCloud: TRTCCloud? = null
    /**
     * Holds one of the three status constants. WAITING is set only between receiving a dial and
     * showing the incoming screen. BUSY covers dialing out, ringing in and being in a call.
     */
    var currentVideoCallStatus = VIDEO_CALL_STATUS_FREE
    const val VIDEO_CALL_STATUS_FREE = 1
    private const val VIDEO_CALL_STATUS_BUSY = 2
    private const val VIDEO_CALL_STATUS_WAITING = 3
    /**
     * 60 * 1000 ms gives 60 seconds before an unanswered outgoing dial is cancelled.
     */
    private const val VIDEO_CALL_OUT_GOING_TIME_OUT: Long = 60 * 1000
    private const val VIDEO_CALL_OUT_INCOMING_TIME_OUT: Long = 60 * 1000
    /**
     * assembleOnlineCall replaces this record wholesale, so fields set on the old object before
     * that call are not kept.
     */
    internal var onlineCall = IMCustomMessage()
    /**
     * The conversation peer ID that the latest signal was sent to.
     */
    private var ppr: String = ""
    /**
     * Wall-clock milliseconds of the last onEnterRoom. It is 0 when no room has been entered since
     * the last assembleOnlineCall, and the hangup duration is measured from it.
     */
    private var enterRoomTime: Long = 0


    /**
     * 发出音视频通话请求后，1分钟无应答则取消通话
     */
    private val videoCallOutgoingTimeOut = Runnable {
        // Runs on the handler 60 seconds after dialing out unless a clearing call removed it
        // first. It frees the status, sends a cancel to onlineCall's partner and closes both
        // dialing screens.
        LogUtils.e(TAG, "videoCallOutgoingTimeOut time out")
        currentVideoCallStatus = VIDEO_CALL_STATUS_FREE
        // 发送自定义消息，取消通话
        sendVideoCallAction(IMVideoCallAction.VIDEO_CALL_ACTION_SPONSOR_CANCEL, onlineCall)
        dismissDialing()
    }

    /**
     * 收到音视频通话请求后，1分钟未接听则结束通话
     */
    private val videoCallIncomingTimeOut = Runnable {
        LogUtils.e(TAG, "videoCallIncomingTimeOut time out")

        // For an incoming call, onlineCall.partner is the requester, because onNewComingCall
        // assembles the record with message.requestUser, so the timeout signal goes back to the
        // caller.
        currentVideoCallStatus = VIDEO_CALL_STATUS_FREE
        // 发送超时无应答的自定义消息
        sendVideoCallAction(IMVideoCallAction.VIDEO_CALL_ACTION_SPONSOR_TIMEOUT, onlineCall)
        dismissDialing()
    }

    /**
     * Registered through TRTCCloudListenerHelper in onCreate. The helper, not this object, is what
     * the SDK calls.
     */
    private val trtcCloudListener: TRTCCloudListener = object : TRTCCloudListener() {
        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
            super.onError(errCode, errMsg, extraInfo)
            LogUtils.e(TAG, "onError $errCode $errMsg")
            // The status is freed and a hangup is sent before leaving the room, so the partner's
            // side also ends the call.
            currentVideoCallStatus = VIDEO_CALL_STATUS_FREE
            sendVideoCallAction(IMVideoCallAction.VIDEO_CALL_ACTION_HANGUP, onlineCall)
            ToastUtils.showLong("通话异常：$errMsg [$errCode]")
            trtcCloud?.exitRoom()
        }

        override fun onEnterRoom(elapsed: Long) {
            super.onEnterRoom(elapsed)
            LogUtils.e(TAG, "onEnterRoom $elapsed")
            ToastUtils.showShort("开始通话")
            // Starting point for the duration that sendVideoCallAction adds to a hangup signal.
            enterRoomTime = System.currentTimeMillis()
        }

        override fun onExitRoom(reason: Int) {
            super.onExitRoom(reason)
            LogUtils.e(TAG, "onExitRoom $reason")
            ToastUtils.showShort("结束通话")
            // Any exit, whatever the reason code, returns the status to free.
            currentVideoCallStatus = VIDEO_CALL_STATUS_FREE
        }
    }

    /**
     * Adds this listener to the helper, then sets the helper as the shared TRTCCloud's listener.
     */
    fun onCreate() {
        TRTCCloudListenerHelper.add(trtcCloudListener)
        this.trtcCloud = TRTCCloud.sharedInstance(BaseApplication.instance)
        trtcCloud?.setListener(TRTCCloudListenerHelper)
    }


    fun createIncomingDialingRequest(message: IMCustomMessage): Unit {
        LogUtils.e(TAG, "createIncomingDialingRequest")
        // Only acts in WAITING, so a second call for the same dial, when the status is already
        // BUSY, shows nothing.
        if(currentVideoCallStatus == VIDEO_CALL_STATUS_WAITING) {
            showIncomingDialing(message)
            currentVideoCallStatus = VIDEO_CALL_STATUS_BUSY
        }
    }

    /**
     * C2C 聊天界面拨号后调用，创建并展示等待对方同意会话，发送拨号信令
     *
     * @param inquiryType 问诊类型（语音或视频）
     * @param avatarChatInfo 聊天会话相关信息
     */
    @JvmStatic
    fun createOutgoingDialingRequest(inquiryType: InquiryType, avatarChatInfo: AvatarChatInfo) {

        // The screen is shown first, and its dismissDialing clears the handler. assembleOnlineCall
        // then runs before the fields are copied, because it replaces onlineCall and would discard
        // anything set earlier.
        showOutgoingDialing(avatarChatInfo)
        currentVideoCallStatus = VIDEO_CALL_STATUS_BUSY
        assembleOnlineCall(avatarChatInfo.partner)
        onlineCall.partner = avatarChatInfo.partner
        onlineCall.orderId = avatarChatInfo.orderId
        onlineCall.requestUser = avatarChatInfo.id
        onlineCall.avatar = avatarChatInfo.avatar
        onlineCall.nickName = avatarChatInfo.chatName
        onlineCall.inquiryType = inquiryType.initValue

        LogUtils.e("创建拨出电话请求", onlineCall.inquiryType)
        //发送信令
        sendVideoCallAction(IMVideoCallAction.VIDEO_CALL_ACTION_DIALING, onlineCall)
        //设置拨打超时操作
        handler.removeCallbacksAndMessages(null)
        // The line above clears earlier callbacks, so only this outgoing timeout is pending.
        // Accept, cancel or dismissDialing removes it before the 60 seconds pass.
        handler.postDelayed(videoCallOutgoingTimeOut, VIDEO_CALL_OUT_GOING_TIME_OUT)

    }

    /**
     * 生成一个音视频通话 ID
     *
     * callID由“sdkAppID-userID-随机字符串”三部分组成
     *
     * @return callID
     */
    private fun createCallID(): String {
        // Produces "SDKAPPID-loginUser-" followed by 32 random characters, so its length is the
        // app ID's length plus the user ID's length plus 34.
        val random = SecureRandom()
        val stringBuilder = StringBuilder()
        // 第一位：保存 SDKAppID
        stringBuilder.append(TencentUtils.SDKAPPID)
        // 第二位：保存 userID
        stringBuilder.append("-")
                .append(TIMManager.getInstance().loginUser).append("-")
        // 第三位：32位随机字符
        for (i in 0..31) {
            // The literal has 62 characters and nextInt(62) returns 0 to 61, so every index is in
            // range.
            stringBuilder.append("AaBbCcDdEeFfGgHhIiJjKkLlMmNnOoPpQqRrSsTtUuVvWwXxYyZz0123456789".get(random.nextInt(62)))
        }
        return stringBuilder.toString()
    }

    /**
     * 创建当前通话信息，包装了 partner、callID 以及 roomID
     */
    private fun assembleOnlineCall(partner: String, roomInfo: IMCustomMessage? = null) {
        // With no roomInfo, a new callID and a SecureRandom Int room ID are made; the ID may be
        // negative or zero. With roomInfo, the peer's callID and roomID are copied, so both sides
        // join the same room and later signals match by callID.
        val onlineCall = IMCustomMessage()
        if (roomInfo == null) {
            onlineCall.callID = createCallID()
            onlineCall.roomID = SecureRandom().nextInt()
        } else {
            onlineCall.callID = roomInfo.callID
            onlineCall.roomID = roomInfo.roomID
        }
        onlineCall.partner = partner
        // A new call has entered no room yet.
        enterRoomTime = 0
        // Swaps the shared record. orderId, inquiryType and the other fields start at their
        // defaults.
        IMCustomMessageController.onlineCall = onlineCall
        LogUtils.e("assembleOnlineCall",onlineCall)
    }

    /**
     * 挂断通话，重置为空闲状态并向请求方发送挂断信令
     */
    fun hangup(message: IMCustomMessage) {
        // Only the status and the signal are handled here. The handler and the room are not
        // touched.
        LogUtils.e(TAG, "hangup,message" + message)
        LogUtils.e(TAG, "hangup,onlineCall" + onlineCall)


        currentVideoCallStatus = VIDEO_CALL_STATUS_FREE
        // Mutates the caller's message so that the hangup is addressed to its requestUser.
        message.partner = message.requestUser
        LogUtil.e("dfadda", "currentVideoCallStatus=" + currentVideoCallStatus)
        sendVideoCallAction(IMVideoCallAction.VIDEO_CALL_ACTION_HANGUP, message)
    }

    /**
     * 根据问诊类型打开语音通话或视频通话界面
     */
    private fun enterRoom(message: IMCustomMessage) {
        LogUtil.e("fdsafda", JsonUtil.toJson(message))
        LogUtils.e(TAG, "enterRoomType: " + message)
        // An inquiryType equal to neither value opens no screen.
        if (message.inquiryType == InquiryType.InquiryType_Audio.initValue) {
            LogUtil.e("fdsafda", "音频界面")
            AudioCallActivity.start(message)
        } else if (message.inquiryType == InquiryType.InquiryType_Vidio.initValue) {
            VideoCallActivity.start(message)
        }
    }


    /**
     * 当进行用户交互（同意发起通话会话，拒绝发起通话，取消发起通话，拨打电话，挂断电话）
     * 创建一个自定义消息，并以此作为commenDto赋于包装过的TIMMessage
     *
     * @param videoCallAction 相应的用户交互动作
     * @param roomInfo 当前通话信息，partner 为消息发送对象
     */
    fun sendVideoCallAction(videoCallAction: IMVideoCallAction, roomInfo: IMCustomMessage) {

        // The avatar always comes from the stored sign-in record under "SignInDto", never from
        // roomInfo. It is empty when no record is stored.
        val userInfo = Hawk.get<LoginByVerifyCodeDto?>("SignInDto", null)
        var userHead = ""
        if (userInfo != null) {
            userHead = userInfo.avatar
        }

        LogUtil.e("sdafdasf", "发送的自定义消息roomInfo=：" + JsonUtil.toJson(roomInfo))
        val commenDto = IMCustomMessage()
        // action and videoState both carry the same integer of the action.
        commenDto.action = videoCallAction.intValue
        commenDto.videoState = videoCallAction.intValue
        commenDto.callID = roomInfo.callID
        commenDto.inquiryType = roomInfo.inquiryType
        commenDto.orderId = roomInfo.orderId
        commenDto.requestUser = roomInfo.requestUser
        commenDto.nickName = roomInfo.nickName
        commenDto.avatar = userHead
        commenDto.roomID = roomInfo.roomID
        commenDto.sendTime = System.currentTimeMillis()
        commenDto.version = 3
        if (videoCallAction == IMVideoCallAction.VIDEO_CALL_ACTION_HANGUP) {
            // The call length is rounded to the nearest second and measured from the last
            // onEnterRoom, or is 0 when this call has entered no room.
            // For example, 61,600 ms plus 500 is 62,100, which gives 62.
            commenDto.duration = if (enterRoomTime > 0) ((System.currentTimeMillis() - enterRoomTime + 500) / 1000).toInt() else 0
        }
        // The message is serialized with Gson and wrapped as a custom TIM message.
        val commenDtoData = GsonUtils.toJson(commenDto)

        LogUtil.e("fdsfdasf", "发送的自定义消息：" + JsonUtil.toJson(commenDtoData))
        if (roomInfo.partner.startsWith("user")){
           ppr =  roomInfo.partner
        }
        ppr = roomInfo.partner
        LogUtils.e("ppr", ppr)
        val timMsg = MessageInfoUtil.buildCustomMessage1(commenDtoData)
        // The signal goes to the one-to-one conversation whose peer is roomInfo.partner.
        val conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, ppr)

        // Sending is asynchronous. A failure is only logged, and callers have already changed the
        // status by then, so it is not restored.
        conversation.sendMessage(timMsg.timMessage, object : TIMValueCallBack<TIMMessage> {
            override fun onError(code: Int, desc: String?) {
                Log.e("TAG", "发送自定义消息失败 code: $code errmsg: $desc")
            }

            override fun onSuccess(timMessage: TIMMessage?) {
                if (timMessage != null)
                {
                    val json      = JsonUtil.toJson(commenDtoData)
                    Log.e("TAG", "发送自定义消息成功" + json.replace("\\", ""))
                }

            }
        })
    }

    /**
     * Dispatches a partner's signal by mapping its action integer to an IMVideoCallAction.
     */
    fun onNewComingCall(message: IMCustomMessage) {
        LogUtil.e("sdafdasf", "接收到的消息" + JsonUtil.toJson(message))

        when (message.action.toIMVideoCallAction) {
            IMVideoCallAction.VIDEO_CALL_ACTION_DIALING -> {
                // Any non-free status answers a new dial with LINE_BUSY to its requester and
                // leaves the current call untouched.
                if (currentVideoCallStatus != VIDEO_CALL_STATUS_FREE) {
                    message.partner = message.requestUser
                    sendVideoCallAction(IMVideoCallAction.VIDEO_CALL_ACTION_LINE_BUSY, message)
                    return
                }
                // The brief WAITING state lets createIncomingDialingRequest pass its check; that
                // method then sets BUSY.
                currentVideoCallStatus = VIDEO_CALL_STATUS_WAITING
                //显示来电界面
                createIncomingDialingRequest(message)
                //记录邀请人的callID与roomid
                LogUtils.e("message.partner",message)
                // The requester's callID and roomID are recorded after the screen starts, so
                // answer, refuse and the timeout address the requester.
                assembleOnlineCall(message.requestUser, message)
            }

            IMVideoCallAction.VIDEO_CALL_ACTION_SPONSOR_CANCEL -> {

                // A cancel for another call, or one received while free, changes nothing. The
                // toast shows either way.
                if((currentVideoCallStatus != VIDEO_CALL_STATUS_FREE)
                    && (message.callID == onlineCall.callID)) {
                    dismissDialing()
                    currentVideoCallStatus = VIDEO_CALL_STATUS_FREE
                }
                ToastUtils.showShort("取消通话")
            }
            IMVideoCallAction.VIDEO_CALL_ACTION_REJECT -> {
                if((currentVideoCallStatus != VIDEO_CALL_STATUS_FREE)
                    && (message.callID == onlineCall.callID)) {
                    dismissDialing()
                    currentVideoCallStatus = VIDEO_CALL_STATUS_FREE
                }
                ToastUtils.showShort("对方拒绝通话")
            }
            IMVideoCallAction.VIDEO_CALL_ACTION_SPONSOR_TIMEOUT -> {
                if((currentVideoCallStatus != VIDEO_CALL_STATUS_FREE)
                    && (message.callID == onlineCall.callID)) {
                    dismissDialing()
                    currentVideoCallStatus = VIDEO_CALL_STATUS_FREE
                }
                ToastUtils.showShort("无应答")
            }
            IMVideoCallAction.VIDEO_CALL_ACTION_ACCEPTED -> {
                //如果收到的自定义消息callID与当前通话一致，停止拨号界面展示
                if((currentVideoCallStatus != VIDEO_CALL_STATUS_FREE)
                    && (message.callID == onlineCall.callID)) {
                    // dismissDialing here also removes the outgoing timeout, so no cancel is sent
                    // after the partner accepts.
                    dismissDialing()
                    Log.e("dsafdsf", "接收到回复")
                    //进入房间
                    onlineCall.inquiryType = message.inquiryType
                    LogUtils.e(onlineCall.inquiryType, message.inquiryType)
                    // The record is rebuilt from the accept message, taking its callID and roomID.
                    assembleOnlineCall(message.partner, message)
                    enterRoom(message)
                }
            }

            IMVideoCallAction.VIDEO_CALL_ACTION_HANGUP -> {
                //等待界面隐藏
                dismissDialing()
                // A hangup is applied without any callID check. Both call screens are closed
                // afterwards whatever the inquiryType, through both ActivityUtils and AppManager.
                trtcCloud?.exitRoom()
                currentVideoCallStatus = VIDEO_CALL_STATUS_FREE
                //关闭播放界面
                if (message.inquiryType == InquiryType.InquiryType_Audio.initValue) {
                    ActivityUtils.finishActivity(AudioCallActivity::class.java)
                    AppManager.getInstance().finishActivity(AudioCallActivity.javaClass)
                } else if (message.inquiryType == InquiryType.InquiryType_Vidio.initValue) {
                    ActivityUtils.finishActivity(VideoCallActivity::class.java)
                    AppManager.getInstance().finishActivity(VideoCallActivity.javaClass)
                }
                ActivityUtils.finishActivity(AudioCallActivity::class.java)
                AppManager.getInstance().finishActivity(AudioCallActivity.javaClass)
                ActivityUtils.finishActivity(VideoCallActivity::class.java)
                AppManager.getInstance().finishActivity(VideoCallActivity.javaClass)
                ToastUtils.showShort("已挂断，通话结束")
            }
            IMVideoCallAction.VIDEO_CALL_ACTION_LINE_BUSY -> {

                ToastUtils.showShort("对方正在通话中，请稍后再拨")
                // 如果收到的自定义消息callID与当前通话一致，停止拨号界面展示
                if((currentVideoCallStatus == VIDEO_CALL_STATUS_BUSY)
                    && (message.callID == onlineCall.callID)) {
                    dismissDialing()
                    currentVideoCallStatus = VIDEO_CALL_STATUS_FREE
                }
            }
            else -> {
                // Unknown actions are only logged.
                LogUtils.e(TAG, "unknown data.action: ")
            }
        }
    }

    /**
     * 同意音视频会话，移除超时runnable，发送接听信令并进入房间
     */
    fun answer(message: IMCustomMessage) {
        LogUtils.e(
            TAG,
            "VIDEO_CALL_ACTION_ACCEPTED  InquiryType:" + message + ".inquiryType"
        )
        // The incoming timeout is cleared before accepting, so it cannot send a timeout signal
        // after pickup.
        handler.removeCallbacksAndMessages(null)
        sendVideoCallAction(
            IMVideoCallAction.VIDEO_CALL_ACTION_ACCEPTED, message)
        // The status stays BUSY for the call; onExitRoom or a hangup frees it.
        currentVideoCallStatus = VIDEO_CALL_STATUS_BUSY

        enterRoom(message)
    }

    /**
     * 拒绝对方邀请音视频会话，发送拒绝的自定义消息
     */
    fun refuse(message: IMCustomMessage) {
        LogUtils.e(TAG, "VIDEO_CALL_ACTION_REJECT")

        // Clearing the handler stops the incoming timeout from sending a second signal after the
        // rejection.
        currentVideoCallStatus = VIDEO_CALL_STATUS_FREE
        handler.removeCallbacksAndMessages(null)
        sendVideoCallAction(IMVideoCallAction.VIDEO_CALL_ACTION_REJECT, message)
    }

    /**
     * 取消音视频通话
     *
     *  VIDEO_CALL_ACTION_SPONSOR_CANCEL
     */
    fun cancel() {
        LogUtils.e(TAG, "VIDEO_CALL_ACTION_SPONSOR_CANCEL")

        //移除通话倒计时
        handler.removeCallbacksAndMessages(null)
        // The cancel goes to onlineCall's partner, which is the callee for an outgoing dial.
        currentVideoCallStatus = VIDEO_CALL_STATUS_FREE
        sendVideoCallAction(IMVideoCallAction.VIDEO_CALL_ACTION_SPONSOR_CANCEL, onlineCall)
    }


    /**
     * 展示接听电话界面，且创建60秒超时runnable
     */
    private fun showIncomingDialing(message: IMCustomMessage) {
        // dismissDialing closes any dialing screen and clears the handler before this timeout is
        // posted.
        dismissDialing()
        //设置1分钟倒计时
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(videoCallIncomingTimeOut,
            VIDEO_CALL_OUT_INCOMING_TIME_OUT
        )
        LogUtil.e("fadafdd", "IncomingDialing=" + JsonUtil.toJson(message))
        VideoCallIncomingDialingActivity.start(message)
    }

    /**
     * 展示拨打电话界面
     */
    private fun showOutgoingDialing(avatarChatInfo: AvatarChatInfo) {

        dismissDialing()

        VideoCallOutgoingDialingActivity.start(avatarChatInfo as ChatInfo?)
    }

    /**
     * 移除runnable，关闭展示接听电话和拨打电话界面
     */
    internal fun dismissDialing() {
        // Removes every pending callback, whether the incoming or the outgoing timeout, and then
        // finishes both dialing screens.
        handler.removeCallbacksAndMessages(null)

        ActivityUtils.finishActivity(VideoCallIncomingDialingActivity::class.java)

        ActivityUtils.finishActivity(VideoCallOutgoingDialingActivity::class.java)

    }

}
