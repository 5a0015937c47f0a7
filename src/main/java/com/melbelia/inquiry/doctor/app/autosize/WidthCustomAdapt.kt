/*
 * Makes implementing screens scale by height, using a design height from app metadata.
 */
package com.melbelia.inquiry.doctor.app.autosize

import com.blankj.utilcode.util.MetaDataUtils

import me.jessyan.autosize.internal.CustomAdapt

interface WidthCustomAdapt : CustomAdapt {
    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun getSizeInDp(): Float {
        // Reads the manifest meta-data entry design_height_in_dp and parses it as a float.
        return (MetaDataUtils.getMetaDataInApp("design_height_in_dp").toFloat())
    }
}
