/*
 * Maps the custom status codes of GloadingStatus to their views for Gloading, handing each view
 * the holder's context and, for the two clinic screens, the holder's data cast to that view's Data
 * type.
 */
package com.melbelia.inquiry.doctor.view.gloading

import android.view.View
import com.billy.android.loading.Gloading
import com.pelvatro.base.view.gloading.SimpleGloadingAdapter

class GloadingAdapter : SimpleGloadingAdapter() {

    override fun getView(
        holder: Gloading.Holder,
        convertView: View?,
        status: Int
    ): View {
        // Codes with no branch here, such as 777 to 781, fall through to the SimpleGloadingAdapter
        // view.
        return when (status) {
            GloadingStatus.MY_CLINIC_EMPTY.intValue -> GloadingMyClinicEmptyView(holder.context, holder.data as GloadingMyClinicEmptyView.Data?)
            GloadingStatus.BOUND_CLINIC_EMPTY.intValue -> GloadingBoundClinicEmptyView(holder.context, holder.data as GloadingBoundClinicEmptyView.Data?)
            GloadingStatus.QUICK_DRUG_ORDER_PREPARATION_PHARMACY_EMPTY.intValue -> GloadingQuickDrugOrderPreparationPharmacyEmptyView(holder.context)
            GloadingStatus.WITHDRAW_WITHDRAWING.intValue -> GloadingWithdrawWithdrawingView(holder.context)
            else -> super.getView(holder, convertView, status)
        }
    }
}
