/*
 * Lists call-signalling actions, pairing each integer sent in messages with a Chinese display
 * label.
 */
package com.melbelia.inquiry.doctor.trtc

enum class IMVideoCallAction(val intValue: Int, val textValue: String) {
    /**
     * -1 is the fallback for unmatched integers.
     */
    VIDEO_CALL_ACTION_UNKNOWN(-1, "不能识别的通话指令"),
    VIDEO_CALL_ACTION_DIALING(0, "请求通话"),
    VIDEO_CALL_ACTION_SPONSOR_CANCEL(1, "取消通话"),
    VIDEO_CALL_ACTION_REJECT(2, "拒绝通话"),
    VIDEO_CALL_ACTION_SPONSOR_TIMEOUT(3, "无应答"),
    VIDEO_CALL_ACTION_ACCEPTED(4, "开始通话"),
    VIDEO_CALL_ACTION_HANGUP(5, "结束通话"),
    VIDEO_CALL_ACTION_LINE_BUSY(6, "正在通话中"),
}
