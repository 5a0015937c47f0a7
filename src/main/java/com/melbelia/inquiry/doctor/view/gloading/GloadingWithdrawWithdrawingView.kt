/*
 * Withdrawing-state view built from the context alone; it is its own click target, and its empty
 * onClick means a tap runs no action.
 */
package com.melbelia.inquiry.doctor.view.gloading

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.fenteto.qihuang.R
import com.pelvatro.base.applyDebouchingClickListener

class GloadingWithdrawWithdrawingView : FrameLayout, View.OnClickListener {
    constructor(
        context: Context
    ) : super(context) {
        inflate(context, R.layout.layout_withdraw_withdrawing, this)
        applyDebouchingClickListener(this, this)
    }

    override fun onClick(v: View?) {}
}
