/*
 * Empty-state view for the quick drug order pharmacy list, built from the context alone since it
 * takes no Data.
 */
package com.melbelia.inquiry.doctor.view.gloading

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.fenteto.qihuang.R
import com.pelvatro.base.applyDebouchingClickListener

class GloadingQuickDrugOrderPreparationPharmacyEmptyView : FrameLayout, View.OnClickListener {
    constructor(
        context: Context
    ) : super(context) {
        inflate(context, R.layout.layout_quick_drug_order_preparation_pharmacy_empty, this)
        applyDebouchingClickListener(this, this)
    }

    /**
     * The view is its own click target, and this empty body means a tap runs no action.
     */
    override fun onClick(v: View?) {}
}
