/*
 * Adapts a plain lambda into a LiveData Observer that passes each value it receives to the lambda.
 */
package com.pelvatro.base.util

import androidx.lifecycle.Observer

class ObserverImpl<T>(private val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) = block(t)
}
