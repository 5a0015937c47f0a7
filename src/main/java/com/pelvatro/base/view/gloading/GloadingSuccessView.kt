/*
 * Inflates the success page layout into a FrameLayout and sets up no click handling.
 */
package com.pelvatro.base.view.gloading

import android.content.Context
import android.widget.FrameLayout
import com.pelvatro.network.R

/**
 * 加载成功后的状态页
 */
class GloadingSuccessView(context: Context) : FrameLayout(context) {

    init {
        inflate(context, R.layout.view_success_page, this)
    }
}
