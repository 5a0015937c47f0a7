/*
 * Holds one live broadcast as the API returns it. Gson fills the fields from JSON keys, @Parcelize
 * lets the whole object travel in a Bundle, and MultiItemEntity lets a multi-item list adapter
 * pick its layout from itemType.
 */
package com.melbelia.inquiry.doctor.api.response

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Live(
        @SerializedName("id")
        var id: Long = 0,
        @SerializedName("liveNo")
        var liveNo: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("coverImage")
        var coverImage: String = "",
        @SerializedName("audienceCount")
        var audienceCount: Int = 0,
        @SerializedName("rewardCount")
        var rewardCount: Double = 0.0,
        @SerializedName("isLiving")
        var isLiving: Boolean = false,
        @SerializedName("liveDate")
        var liveDate: String = "",
        @SerializedName("doctor")
        var doctor: User = User(),
        @SerializedName("groupId")
        var groupId: String = "",
        @SerializedName("playUrl")
        var playUrl: String = "",
        @SerializedName("pushUrl")
        var pushUrl: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("startTime")
        var startTime: String = "",
        @SerializedName("endTime")
        var endTime: String = "",


        var liveStatus: Int = 1,

        // view type for the multi-item adapter
        override var itemType: Int = 3239
) : MultiItemEntity, Parcelable {


}
