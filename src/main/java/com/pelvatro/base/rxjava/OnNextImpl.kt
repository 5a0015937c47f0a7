/*
 * Forwards each item to block first, then tells the optional view that loading succeeded.
 */
package com.pelvatro.base.rxjava

import com.pelvatro.base.delegate.IView
import io.reactivex.functions.Consumer

class OnNextImpl<T>(private val view: IView? = null, private val block: (T) -> Unit = {}) : Consumer<T> {
    override fun accept(t: T) {
        block.invoke(t)
        view?.showLoadSuccess()
    }
}
