/*
 * Switches the visible child of a container by showing and hiding fragments rather than replacing
 * them, for either an activity's or a fragment's fragment manager. Both public extensions route to
 * one helper that builds a single transaction. It adds or shows the target and caps its lifecycle
 * at RESUMED, then hides every other added fragment and caps it at STARTED.
 */
package com.pelvatro.base.component

import android.annotation.SuppressLint
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/**
 * 缺点：
 *
 * 1.在切换Fragment时，假如正在进行下载、网络请求等异步任务，会影响其他Fragment的显示，或者造成崩溃
 * 因为Fragment被切换到pause状态后，如果此时Fragment中正在进行某些异步任务，在结束时调用了某些涉及Fragment显示刷新的语句并当做一个Runnable任务添加到主线程消息队列中。
 * 此时如果Fragment被切换到了pause状态后切换到resume状态，那么不会取消之前添加到消息队列中的刷新任务，而切换到pause状态后，消息队列中的任务还是会执行，
 * 从而出现报Fragment does not have a view等异常或者只影响其他Fragment的显示(而且这种更加难找问题)。
 *
 * 2.Fragment切换的效率还可以，但Fragment中View的初始化效率不高，即每次Fragment.onCreateView调用后再次调用会比较慢，不能像viewpager那样快速实例化所有页面。
 *
 * 3.在Fragment切换到pause状态后，如果中途app被回收，Fragment.show()、Fragment.hide()所做的显示更改都不能得到恢复，需要自己手动进行，具体原因不是很清楚
 *
 */

/**
 * Activity 切换显示Fragment
 * @param containerViewId 容器id
 * @param showFragment 切换显示的Fragment
 * @param fragments 需要隐藏的Fragment以及要显示的Fragment
 */
@SuppressLint("CommitTransaction")
fun FragmentActivity.showHideFragment(@IdRes containerViewId: Int, showFragment: Fragment, fragments: Array<Fragment>) {
    loadShowHideFragment(containerViewId, supportFragmentManager, showFragment, fragments)
}
/**
 * Fragment 切换显示Fragment
 * @param containerViewId 容器id
 * @param showFragment 切换显示的Fragment
 * @param fragments 需要隐藏的Fragment以及要显示的Fragment
 */
@SuppressLint("CommitTransaction")
fun Fragment.showHideFragment(@IdRes containerViewId: Int, showFragment: Fragment, fragments: Array<Fragment>) {
    loadShowHideFragment(containerViewId, childFragmentManager, showFragment, fragments)
}

@SuppressLint("CommitTransaction")
private fun loadShowHideFragment(@IdRes containerViewId: Int, fragmentManager: FragmentManager,
                                 showFragment: Fragment, fragments: Array<Fragment>) {
    fragmentManager.beginTransaction().run {
        // A fragment that is already attached is only shown again and keeps its view; otherwise it
        // is added with its class name as tag.
        if (showFragment.isAdded) {
            show(showFragment)
        } else {
            add(containerViewId, showFragment, showFragment::class.java.name)
        }
        setMaxLifecycle(showFragment, Lifecycle.State.RESUMED)
        //需要显示的Fragment显示了，那么列表中的其他需要隐藏的就会被隐藏
        fragments.filter { it != showFragment }.forEach { fragment ->
            if (fragment.isAdded) {
                hide(fragment)
                // Capping at STARTED pauses hidden pages. For example, with [A, B, C], showing B
                // while A is added and C is not hides and pauses A and leaves C untouched.
                setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            }
        }
        // commit schedules the transaction rather than running it at once.
        commit()
    }
}
