/*
 * Subscribes lifecycle-bound observers to string-keyed LiveEventBus channels and posts values to
 * them. Each observer's typed receiver lambda is cast to take Any? and is wrapped in ObserverImpl.
 */
package com.pelvatro.base.util

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus

inline fun <reified T> LifecycleOwner.observeEvent(key: String, noinline impl: (T.() -> Unit)) {
    LiveEventBus.get(key, Any::class.java).observe(this, ObserverImpl(impl as (Any?) -> Unit))
}

inline fun <reified T> LifecycleOwner.observeStickyEvent(key: String, noinline impl: (T.() -> Unit)) {
    LiveEventBus.get(key, Any::class.java).observeSticky(this, ObserverImpl(impl as (Any?) -> Unit))
}

fun postEvent(key: String, value: Any? = null) {
    LiveEventBus.get<Any>(key).post(value)
}
