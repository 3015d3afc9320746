/*
 * Sealed set of navigation events, each carrying what its target needs: a result dialog with a
 * Context and an optional Int message, back and close-dialog signals, and requests to open the
 * withdraw web form, wallet form, Fawry form or Fawry summary screen.
 */
package com.cysalor.npayment.core.presentation.navigation

import android.content.Context
import com.cysalor.npayment.core.presentation.uimodel.param.PaymentNavigationParam
import com.cysalor.npayment.fawry.form.presentaion.uimodel.FawryNavigationParam
import com.cysalor.npayment.withdraw.presentation.uimodel.WithdrawNavigationParam

sealed class PaymentNavigatorEvents {

    /**
     * The message is nullable, so a handler must cope with no message being given.
     */
    data class ShowPaymentResultDialog(val context: Context, val message: Int?) : PaymentNavigatorEvents()
    object OnBackClicked : PaymentNavigatorEvents()
    object OnClosePaymentDialog : PaymentNavigatorEvents()
    data class OpenWithdrawWebFormScreen(val param: WithdrawNavigationParam) : PaymentNavigatorEvents()
    data class OpenWalletFormScreen(val param: PaymentNavigationParam) : PaymentNavigatorEvents()
    data class OpenFawryFormScreen(val param: PaymentNavigationParam) : PaymentNavigatorEvents()
    data class OpenFawrySummaryScreen(val param: FawryNavigationParam) : PaymentNavigatorEvents()
}
