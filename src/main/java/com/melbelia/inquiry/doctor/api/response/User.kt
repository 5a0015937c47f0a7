/*
 * Holds a doctor account record received as JSON, with Gson mapping each property to the key named
 * in its annotation. The record can be passed between Android components either as a Parcelable,
 * generated by @Parcelize, or as a Serializable. As a MultiItemEntity, its itemType lets a
 * multi-type adapter from BaseRecyclerViewAdapterHelper choose a layout for each item. The three
 * nested types are id and name pairs, and they fill the user's nullable lists.
 */
package com.melbelia.inquiry.doctor.api.response

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class User(
    @SerializedName("pushOrderId") var pushOrderId: String = "",
    @SerializedName("phone") var phone: String = "",
    @SerializedName("verifyCode") var verifyCode: String = "",
    @SerializedName("password") var password: String = "",
    @SerializedName("introduction") var introduction: String = "",
    @SerializedName("electronicSignature") var electronicSignature: String = "",
    @SerializedName("token") var token: String = "",
    @SerializedName("isCompleteInfo") var isCompleteInfo: Boolean = false,
    @SerializedName("avatar") var avatar: String = "",
    @SerializedName("honor") var honor: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("txId") var txId: String = "",
    @SerializedName("doctorCertificate") var doctorCertificate: String = "",
    @SerializedName("birthday") var birthday: String = "",
    @SerializedName("jobStartYear") var jobStartYear: Int = 0,
    @SerializedName("gender") var gender: Int = 0,
    @SerializedName("age") var age: Int = 0,
    @SerializedName("nation") var nation: String = "",
    @SerializedName("idCardNo") var idCardNo: String = "",
    @SerializedName("idCardImage") var idCardImage: String = "",

    @SerializedName("certificationTypeList") var certificationTypeList: MutableList<CertificationType>? = null,
    @SerializedName("practitionerTypeList") var practitionerTypeList: MutableList<PractitionerType>? = null,
    @SerializedName("clinicalDepartmentList") var clinicalDepartmentList: MutableList<ClinicalDepartment>? = null,
    @SerializedName("avgCommentScore") val avgCommentScore: String = "",
    @SerializedName("skill") val skill: String = "",
    @SerializedName("clinicCount") val clinicCount: Int = 0,
    @SerializedName("clinicsOrderCount") val clinicsOrderCount: Int = 0,
    @SerializedName("freeClinicCount") val freeClinicCount: Int = 0,
    @SerializedName("id") val id: String = "",
    @SerializedName("platformOrderCount") val platformOrderCount: Int = 0,
    @SerializedName("unHandleAfterSaleCount") val unHandleAfterSaleCount: Int = 0,
    @SerializedName("unHandleClinicCount") val unHandleClinicCount: Int = 0,
    @SerializedName("unHandleFreeClinicCount") val unHandleFreeClinicCount: Int = 0,
    @SerializedName("unHandlePrescriptionCount") val unHandlePrescriptionCount: Int = 0,
    @SerializedName("freeClinicMonthCount") val freeClinicMonthCount: Int = 0,
    @SerializedName("clinicMonthCount") val clinicMonthCount: Int = 0,
    @SerializedName("clinicsOrderMonthCount") val clinicsOrderMonthCount: Int = 0,
    @SerializedName("platformOrderMonthCount") val platformOrderMonthCount: Int = 0,
    @SerializedName("isOnline") var isOnline: Boolean = false,
    @SerializedName("isBindWechat") var isBindWechat: Boolean = false,
    @SerializedName("isBindAliPay") val isBindAliPay: Boolean = false,
    @SerializedName("income") val income: Double = 0.0,
    @SerializedName("balance") val balance: Double = 0.0,
    @SerializedName("userSig") val userSig: String = "",
    @SerializedName("customerServiceTxId") val customerServiceTxId: String = "",
    override var itemType: Int = 0,
) : Parcelable, MultiItemEntity, Serializable {

    // Being Parcelable is what lets @Parcelize write clinicalDepartmentList element by element.
    // The type is not Serializable, unlike the enclosing User.
    @Parcelize
    data class ClinicalDepartment(
        @SerializedName("id") val id: String = "",
        @SerializedName("name") val name: String = "",
    ) : Parcelable


    // Has the same id and name shape as ClinicalDepartment, and serves as the element type of
    // certificationTypeList.
    @Parcelize
    data class CertificationType(
        @SerializedName("id") val id: String = "",
        @SerializedName("name") val name: String = ""
    ) : Parcelable


    // Has the same id and name shape, and serves as the element type of practitionerTypeList; like
    // the other nested types, it is Parcelable only.
    @Parcelize
    data class PractitionerType(
        @SerializedName("id") val id: String = "",
        @SerializedName("name") val name: String = ""
    ) : Parcelable
}
