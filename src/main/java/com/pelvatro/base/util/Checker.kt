/*
 * Connects optional lambdas to CheckHelper's Checker interface, so RecyclerView selection changes
 * reach each item's data and view holder. A null lambda turns that callback into a no-op.
 */
package com.pelvatro.base.util

import androidx.recyclerview.widget.RecyclerView
import com.luwei.checkhelper.CheckHelper

/**
 * 自定义选择响应
 */
class Checker<D, V : RecyclerView.ViewHolder>(
    private val check: ((D, V) -> Unit)? = null,
    private val unCheck: ((D, V) -> Unit)? = null
) : CheckHelper.Checker<D, V> {
    override fun check(data: D, helper: V) {
        check?.invoke(data, helper)
    }

    override fun unCheck(data: D, helper: V) {
        unCheck?.invoke(data, helper)
    }
}
