/*
 * Connects generic navigation events to PaymentFlowNavigator. The NavController comes in as an
 * untyped init parameter and is handed to the navigator. Each PaymentNavigatorEvents case is then
 * forwarded to the matching navigator call, so init must run before onEvent.
 */
package com.cysalor.npayment.core.presentation.navigation

import android.content.Context
import androidx.navigation.NavController
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.npayment.core.presentation.uimodel.param.PaymentNavigationParam
import javax.inject.Inject

internal class PaymentNavigationCoordinator @Inject constructor(
    private val navigator: PaymentFlowNavigator
) :
    NavigationCoordinator<PaymentNavigatorEvents> {

    private lateinit var navController: NavController

    override fun init(param: Any) {
        // The parameter must be a NavController, otherwise the cast throws ClassCastException. The
        // same instance is shared with the navigator, which uses it for every move.
        navController = param as NavController
        navigator.navController = param
    }

    override fun onStart(context: Context?, param: Any?) {
        // With a null context nothing is shown. When a context is present, the param must be a
        // PaymentNavigationParam.
        context?.let { navigator.showPaymentDialog(it, param as PaymentNavigationParam) }
    }

    override fun onEvent(event: PaymentNavigatorEvents) {
        when (event) {
            is PaymentNavigatorEvents.OpenFawrySummaryScreen -> {
                navigator.openFawrySummaryScreen(event.param)
            }
            is PaymentNavigatorEvents.OpenFawryFormScreen -> {
                navigator.openFawryFormScreen(event.param)
            }
            is PaymentNavigatorEvents.OpenWalletFormScreen -> {
                navigator.openWalletFormScreen(event.param)
            }
            is PaymentNavigatorEvents.OpenWithdrawWebFormScreen -> {
                navigator.openWithdrawWebFormScreen(event.param)
            }
            is PaymentNavigatorEvents.OnBackClicked -> {
                navigator.onBackClicked()
            }
            is PaymentNavigatorEvents.OnClosePaymentDialog -> {
                navigator.closePaymentDialog()
            }
            is PaymentNavigatorEvents.ShowPaymentResultDialog -> {
                // The event carries its own message and context, and the context has to be an
                // AppCompatActivity for the dialog to show.
                navigator.showPaymentResult(event.message, event.context)
            }
        }
    }

}
