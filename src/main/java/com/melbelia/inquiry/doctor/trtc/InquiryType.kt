/*
 * Tags consultation kinds with integer codes: audio is 2, video is 3.
 */
package com.melbelia.inquiry.doctor.trtc

enum class InquiryType(val initValue: Int) {
    InquiryType_Audio(2),
    InquiryType_Vidio(3)
}
