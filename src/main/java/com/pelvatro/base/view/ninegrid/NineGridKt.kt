/*
 * Builds an IMAGE NineGrid from a string, taking its width and height from splitWidth and
 * splitHeight.
 */
@file:JvmName("NineGridKt")

package com.pelvatro.base.view.ninegrid

import com.pelvatro.base.text.splitHeight
import com.pelvatro.base.text.splitWidth

val String.nineGrid: NineGrid
    get() {
        return NineGrid(
            this, MediaType.IMAGE, this.splitWidth, this.splitHeight
        )
    }
