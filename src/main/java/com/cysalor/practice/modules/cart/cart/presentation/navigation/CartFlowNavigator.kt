package com.cysalor.practice.modules.cart.cart.presentation.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.cysalor.npayment.core.presentation.uimodel.param.PaymentNavigationParam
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
        if (navController.currentDestination?.id == R.id.cartFragment)
            navController.navigate(direction.actionId, bundleOf(PAYMENT_PARAM to param))
    }

    fun onPaymentBackPress() {
        navController.popBackStack()
    }

    companion object {
        private const val PAYMENT_PARAM = "param"
    }
}
