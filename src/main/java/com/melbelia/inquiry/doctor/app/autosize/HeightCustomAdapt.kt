/*
 * Makes implementing screens scale against screen width in AutoSize.
 */
package com.melbelia.inquiry.doctor.app.autosize

import me.jessyan.autosize.internal.CustomAdapt

interface HeightCustomAdapt : CustomAdapt {
    override fun isBaseOnWidth(): Boolean {
        return true
    }
}
