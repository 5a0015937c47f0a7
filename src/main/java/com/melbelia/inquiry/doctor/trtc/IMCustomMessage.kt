/*
 * Holds one call-signalling message, with each field bound to its JSON key through Gson's
 * SerializedName. It is Parcelable, so it can be passed between Android components.
 */
package com.melbelia.inquiry.doctor.trtc

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so a no-argument constructor exists and fields missing from the
 * JSON keep these defaults.
 */
@Parcelize
data class IMCustomMessage(
    @SerializedName("partner")
    var partner: String = "",
    @SerializedName("callID")
    var callID: String = "",
    @SerializedName("roomID")
    var roomID: Int = 0,
    @SerializedName("version")
    var version: Int = 0,
    @SerializedName("videoState")
    var videoState: Int = 0,
    @SerializedName("action")
    var action: Int = IMVideoCallAction.VIDEO_CALL_ACTION_UNKNOWN.intValue,
    @SerializedName("requestUser")
    var requestUser: String = "",
    @SerializedName("inquiryType")
    var inquiryType: Int = 0,
    @SerializedName("orderId")
    var orderId: Long = 0,
    @SerializedName("duration")
    var duration: Int = 0,
    @SerializedName("sendTime")
    var sendTime: Long = 0,
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("nickName")
    var nickName: String = ""
) : Parcelable {
    companion object {
        /**
         * Version 3 of the message format; version itself defaults to 0 and is not set to this
         * here.
         */
        const val JSON_VERSION_3_ANDROID_IOS_TRTC = 3
    }
}
