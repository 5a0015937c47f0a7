/*
 * Sets up AndroidAutoSize once so fragments are adapted as well. Only the pt subunit is scaled,
 * and dp and sp values are left as they are.
 */
package com.pelvatro.base.util

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits

object AutoSizeHelper {
    fun init() {
        AutoSizeConfig.getInstance()
            .setCustomFragment(true)
            .also { config ->
                config.unitsManager.apply {
                    setSupportDP(false)
                    setSupportSP(false)
                    setSupportSubunits(Subunits.PT)
                }
            }
    }
}
