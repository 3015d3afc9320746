/*
 * Moves between the cart and payment screens through a NavController. setNavController must run
 * before either call, because the lateinit field throws when it is read unset.
 */
package com.cysalor.practice.modules.cart.cart.presentation.navigation

import androidx.navigation.NavController
import com.cysalor.npayment.core.presentation.uimodel.param.PaymentNavigationParam
import com.cysalor.npayment.core.presentation.view.fragment.PaymentFragment
import com.cysalor.practice.R
import com.cysalor.practice.modules.cart.cart.presentation.view.CartFragmentDirections
import javax.inject.Inject

class CartFlowNavigator @Inject constructor() {

    private lateinit var navController: NavController

    fun setNavController(navController: NavController) {
        this.navController = navController
    }

    fun openPaymentScreen(param: PaymentNavigationParam) {
        val direction = CartFragmentDirections.actionCartFragmentToPaymentFragment()
        // Navigates only while the cart is the current destination, so a repeat call after the
        // move to payment is dropped instead of resolving the cart action from the payment screen.
        if (navController.currentDestination?.id == R.id.cartFragment)
            navController.navigate(direction.actionId, PaymentFragment.getPaymentParamBundle(param))
    }

    fun onPaymentBackPress() {
        navController.popBackStack()
    }
}
