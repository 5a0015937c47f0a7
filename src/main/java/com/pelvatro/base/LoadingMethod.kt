package com.pelvatro.base

/**
 * BaseFragment keeps STATUS_VIEW for all later reloads once it is set.
 */
enum class LoadingMethod {
    SILENCE,//静音加载（不做任何state提示）
    PULL_DOWN,//下拉刷新
    AUTO_PULL_DOWN,//自动下拉刷新
    PULL_UP,//加载更多
    DIALOG,//Dialog加载
    STATUS_VIEW//状态页样式
}
