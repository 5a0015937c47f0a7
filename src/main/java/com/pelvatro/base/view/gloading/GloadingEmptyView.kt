/*
 * Inflates the empty-data page layout into a FrameLayout and hands the view to
 * applyDebouchingClickListener, with itself as the click listener.
 */
package com.pelvatro.base.view.gloading

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.pelvatro.base.applyDebouchingClickListener
import com.pelvatro.network.R

/**
 * 空数据状态页
 */
class GloadingEmptyView(context: Context) : FrameLayout(context), View.OnClickListener {
    init {
        inflate(context, R.layout.view_empty_page, this)
        applyDebouchingClickListener(this, this)
    }

    override fun onClick(v: View?) {

    }
}
