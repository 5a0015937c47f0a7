/*
 * Declares the business flags and the calls that run or rerun it.
 */
package com.pelvatro.base.delegate

import com.pelvatro.base.LoadingMethod

interface IBusiness<T> {

    val enableFirstDoBusiness: Boolean

    val enableRepeatDoBusiness: Boolean

    fun doBusiness(loadingMethod: LoadingMethod)

    fun againDoBusiness()
}
