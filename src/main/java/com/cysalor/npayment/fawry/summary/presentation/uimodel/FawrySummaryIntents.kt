/*
 * Lists the actions the Fawry summary screen can send: loading the payment data passed from the
 * form, viewing, finishing and going back.
 */
package com.cysalor.npayment.fawry.summary.presentation.uimodel

import com.cysalor.npayment.fawry.form.presentaion.uimodel.FawryNavigationParam

sealed class FawrySummaryIntents {
    data class UpdatePaymentData(val param: FawryNavigationParam): FawrySummaryIntents()

    object FawrySummaryView: FawrySummaryIntents()

    object FawrySummaryFinish: FawrySummaryIntents()

    object Back : FawrySummaryIntents()
}
