/*
 * Registers ClassicsHeader and ClassicsFooter as the default header and footer that each
 * SmartRefreshLayout builds for itself from its own context.
 */
package com.pelvatro.base.view

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

object SmartRefreshLayoutHelper {
    /**
     * 全局设置刷新头和加载尾，须在任何 SmartRefreshLayout 创建之前调用
     */
    fun init() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }
}
