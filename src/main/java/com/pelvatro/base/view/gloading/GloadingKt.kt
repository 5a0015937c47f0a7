@file:JvmName("GloadingKt")

package com.pelvatro.base.view.gloading

import android.app.Activity
import android.view.View
import com.billy.android.loading.Gloading

/**
 * 基于Gloading库，创建一个状态页管理Holder，他可以在需要的时候自己调用show方法，
 * 只需要调用这个扩展方法就好，重试回调为空实现
 */
fun View.getGloadingHolder(): Gloading.Holder = Gloading.getDefault().wrap(this).withRetry { }

/**
 * 基于Gloading库，创建一个状态页管理Holder，他可以在需要的时候自己调用show方法，
 * 只需要调用这个扩展方法就好，重试回调为空实现
 */
fun getGloadingHolder(activity: Activity): Gloading.Holder = Gloading.getDefault().wrap(activity).withRetry { }
