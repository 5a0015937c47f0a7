/*
 * Gives each custom Gloading status a fixed integer from 775 to 783, which GloadingAdapter
 * compares with the incoming status to choose a view.
 */
package com.melbelia.inquiry.doctor.view.gloading

enum class GloadingStatus(val intValue: Int) {
    MY_CLINIC_EMPTY(775),
    BOUND_CLINIC_EMPTY(776),
    CERTIFICATION_PENDING_REVIEW(777),
    CERTIFICATION_DID_NOT_PASSED(778),
    DOCTOR_CERTIFICATION_PASSED(779),
    PRACTICE_CATEGORY_CERTIFICATION_PASSED(780),
    PRESCRIPTION_PHARMACIST_CERTIFICATION_PASSED(781),
    QUICK_DRUG_ORDER_PREPARATION_PHARMACY_EMPTY(782),
    WITHDRAW_WITHDRAWING(783),

    ;

    companion object {
        /**
         * Linear scan of values(): find(776) gives BOUND_CLINIC_EMPTY, find(774) gives null.
         */
        fun find(value: Int): GloadingStatus? {
            return values().find { it.intValue == value }
        }
    }
}
