/*
 * Nests ShowSummaryScreen, which passes its FawryNavigationParam to PaymentMethodEffect's
 * constructor, inside a sealed PaymentFormEffects subclass.
 */
package com.cysalor.npayment.fawry.form.presentaion.uimodel

import com.cysalor.npayment.base.presentation.uimodel.PaymentFormEffects

sealed class FawryFormEffects : PaymentFormEffects() {

    data class ShowSummaryScreen(
        val param: FawryNavigationParam,
    ) : PaymentMethodEffect<FawryNavigationParam>(param)
}
