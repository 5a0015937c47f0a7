/*
 * Requests storage, camera and microphone permissions in one PermissionUtils call, and lets the
 * caller set the granted, denied and finally handlers on a SimplePermissionCallbackImpl through a
 * builder lambda.
 */
package com.melbelia.inquiry.doctor.trtc

import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils

object PermissionHelper {
    /**
     * 获取音视频权限
     */
    fun requestVideoCallPermission(
        block: SimplePermissionCallbackImpl.() -> Unit,
    ) {
        PermissionUtils.permission(
            PermissionConstants.STORAGE,
            PermissionConstants.CAMERA,
            PermissionConstants.MICROPHONE
        )
            .callback(
                SimplePermissionCallbackImpl().apply(block)
            ).request()
    }
}
