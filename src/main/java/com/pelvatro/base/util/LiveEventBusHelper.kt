/*
 * A thin layer over LiveEventBus. init sets the global options, postEvent sends a value under a
 * string key, and the two observe functions register a callback tied to a lifecycle owner.
 */
package com.pelvatro.base.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 *liveEventBus 帮助类
 */
object LiveEventBusHelper {
    /**
     * 配置EventBus
     * 观察者始终保持活跃
     * 自动清理数据
     */
    fun init() {
        LiveEventBus
            .config()
            .lifecycleObserverAlwaysActive(true)
            .autoClear(true)
    }

    /**
     * 发送消息事件
     */
    fun postEvent(key: String, value: Any? = null) {
        // Any value posted under a key reaches observers registered with either observe function.
        LiveEventBus.get<Any>(key).post(value)
    }

    /**
     * 观察非粘性事件
     */
    inline fun <reified T> observeEvent(lifecycleOwner: LifecycleOwner, key: String, noinline block: (T) -> Unit) {
        // The reified T lets the caller get the channel by key and type without passing a Class. A
        // plain observe receives only values posted after it registers.
        LiveEventBus.get(key, T::class.java).observe(lifecycleOwner, Observer<T> { block.invoke(it) })
    }

    /**
     * 观察粘性事件
     */
    inline fun <reified T> observeStickyEvent(lifecycleOwner: LifecycleOwner, key: String, noinline block: (T) -> Unit) {
        // A sticky observer also receives the last value already posted under the key, as soon as
        // it registers.
        LiveEventBus.get(key, T::class.java).observeSticky(lifecycleOwner, Observer<T> { block.invoke(it) })
    }
}
