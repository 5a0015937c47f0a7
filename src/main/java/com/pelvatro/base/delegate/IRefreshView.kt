/*
 * Supplies the refresh widget's view id and whether pull-to-refresh is allowed.
 */
package com.pelvatro.base.delegate

import androidx.annotation.IdRes

interface IRefreshView {

    /** 返回刷新的控件 */
    @IdRes
    fun bindRefreshLayout(): Int

    /*** 是否能下拉刷新 默认为true */
    fun enableRefresh(): Boolean = true
}
