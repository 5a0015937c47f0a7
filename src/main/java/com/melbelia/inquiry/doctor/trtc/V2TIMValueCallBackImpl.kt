/*
 * Maps V2TIMValueCallback<V2TIMMessage> onto optional lambdas set through success and error;
 * onSuccess and onError call whichever lambda was set and do nothing if it was not.
 */
package com.melbelia.inquiry.doctor.trtc

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class V2TIMValueCallBackImpl : V2TIMValueCallback<V2TIMMessage> {
    private var success: ((V2TIMMessage) -> Unit)? = null
    fun success(block: (V2TIMMessage) -> Unit) {
        success = block
    }

    private var error: ((Int, String?) -> Unit)? = null
    fun error(block: (Int, String?) -> Unit) {
        error = block
    }

    override fun onSuccess(timMessage: V2TIMMessage) {
        success?.invoke(timMessage)
    }

    override fun onError(errCode: Int, errMsg: String?) {
        error?.invoke(errCode, errMsg)
    }
}
