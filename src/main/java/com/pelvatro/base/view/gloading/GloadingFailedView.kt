/*
 * Shows the failed page as a FrameLayout and registers it as its own click listener. A click that
 * reaches onClick runs the retryBlock the caller supplied.
 */
package com.pelvatro.base.view.gloading

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.pelvatro.base.applyDebouchingClickListener
import com.pelvatro.network.R

/**
 * 加载失败状态页，点击后执行重试
 */
class GloadingFailedView(
    context: Context,
    private val retryBlock: () -> Unit
) : FrameLayout(context), View.OnClickListener {

    init {
        inflate(context, R.layout.view_failed_page, this)
        applyDebouchingClickListener(this, this)
    }

    override fun onClick(v: View?) {
        // Only clicks whose source is this root view trigger the retry.
        if (v == this) {
            retryBlock()
        }
    }
}
