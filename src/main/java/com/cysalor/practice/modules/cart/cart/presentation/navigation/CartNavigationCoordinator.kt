/*
 * Translates cart navigation events into calls on CartFlowNavigator, after init has handed the
 * navigator its NavController.
 */
package com.cysalor.practice.modules.cart.cart.presentation.navigation

import android.content.Context
import androidx.navigation.NavController
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import javax.inject.Inject

class CartNavigationCoordinator @Inject constructor(
    private val navigator: CartFlowNavigator
) : NavigationCoordinator<CartNavigationEvents> {
    override fun init(param: Any) {
        // The cast throws ClassCastException when param is not a NavController.
        navigator.setNavController(param as NavController)
    }

    override fun onStart(context: Context?, param: Any?) {}

    override fun onEvent(event: CartNavigationEvents) {
        // OpenPayment forwards its payment parameter, while the Context carried by
        // OnPaymentBackPress is not passed on.
        when (event) {
            is CartNavigationEvents.OpenPayment -> {
                navigator.openPaymentScreen(event.param)
            }

            is CartNavigationEvents.OnPaymentBackPress -> {
                navigator.onPaymentBackPress()
            }
        }
    }
}
