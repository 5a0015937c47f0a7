/*
 * Maps a Gloading status number to a newly built status page view. It ignores convertView, so each
 * call inflates a fresh layout.
 */
package com.pelvatro.base.view.gloading

import android.view.View
import com.billy.android.loading.Gloading

/**
 * 默认加载状态页适配器，在这里面管理状态页的创建
 */
open class SimpleGloadingAdapter : Gloading.Adapter {
    override fun getView(
        holder: Gloading.Holder,
        convertView: View?,
        status: Int
    ): View {
        // Statuses 1 to 4 pick the loading, success, failed and empty pages. Any other value, such
        // as 5, falls back to the success page.
        return when (status) {
            // 加载中
            1 -> {
                GloadingLoadingView(holder.context)
            }
            // 加载成功
            2 -> {
                GloadingSuccessView(holder.context)
            }
            // 加载失败
            3 -> {
                GloadingFailedView(holder.context) { holder.retryTask.run() }
            }
            // 空数据
            4 -> {
                GloadingEmptyView(holder.context)
            }
            else -> {
                GloadingSuccessView(holder.context)
            }
        }
    }
}
