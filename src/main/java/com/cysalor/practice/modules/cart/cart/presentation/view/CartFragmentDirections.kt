/*
 * Builds the argument-free NavDirections for the cart-to-payment action. The private constructor
 * leaves the companion factory as the only entry point.
 */
package com.cysalor.practice.modules.cart.cart.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysalor.practice.R

class CartFragmentDirections private constructor() {
  companion object {
    fun actionCartFragmentToPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cartFragment_to_paymentFragment)
  }
}
