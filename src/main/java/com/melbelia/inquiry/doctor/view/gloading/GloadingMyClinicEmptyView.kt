/*
 * Empty-state view for the clinic list that inflates its layout and runs the caller's
 * certification callback when the certification text is tapped.
 */
package com.melbelia.inquiry.doctor.view.gloading

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.fenteto.qihuang.R
import com.pelvatro.base.applyDebouchingClickListener

class GloadingMyClinicEmptyView : FrameLayout, View.OnClickListener {
    constructor(context: Context, data: Data?) : super(context) {
        this.data = data
        inflate(context, R.layout.layout_my_clinic_empty, this)
        // The view is the listener, so onClick matches the tapped TextView by identity; with null
        // data a tap runs nothing.
        applyDebouchingClickListener(
            this,
            findViewById<TextView>(R.id.mTvMyClinicEmptyCertification)
        )
    }

    val data: Data?

    override fun onClick(v: View?) {
        when (v) {
            findViewById<TextView>(R.id.mTvMyClinicEmptyCertification) -> data?.run { certificationBlock?.invoke() }
        }
    }

    class Data(val certificationBlock: (() -> Unit)) {}
}
