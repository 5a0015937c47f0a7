/*
 * Extends ChatInfo with avatar, orderId and partner fields that default to empty or zero, and is
 * Serializable.
 */
package com.melbelia.inquiry.doctor.trtc.base

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

import java.io.Serializable

class AvatarChatInfo(
    /**
     * 接收方头像地址
     */
    var avatar: String = "",
    var orderId: Long = 0,
    var partner: String = ""
) : ChatInfo(), Serializable
