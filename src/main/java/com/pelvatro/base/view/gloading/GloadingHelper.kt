/*
 * Sets up the Gloading library with debug output off and a default adapter.
 */
package com.pelvatro.base.view.gloading

import com.billy.android.loading.Gloading

object GloadingHelper {

    @JvmStatic
    fun init(adapter: Gloading.Adapter = SimpleGloadingAdapter()) {
        Gloading.debug(false)
        Gloading.initDefault(adapter)
    }
}
