/*
 * Builds NavDirections for the three navigation actions that leave the payment methods screen, one
 * to withdraw and two to payment forms. Each companion factory wraps its param in a private data
 * class that carries a fixed action id and, whenever arguments is read, packs the param into a new
 * Bundle under the key "param". Whether the param goes in as Parcelable or Serializable is decided
 * from its declared class, not the instance, and a class that is neither makes arguments throw.
 * Because these are data classes, two directions with equal params compare equal.
 */
package com.cysalor.npayment.methods.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cysalor.npayment.R
import com.cysalor.npayment.core.presentation.uimodel.param.PaymentNavigationParam
import com.cysalor.npayment.withdraw.presentation.uimodel.WithdrawNavigationParam
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
class PaymentMethodsFragmentDirections private constructor() {
  public companion object {
    public fun actionFragmentPaymentMethodsToWithdrawFragment(param: WithdrawNavigationParam): NavDirections =
        ActionFragmentPaymentMethodsToWithdrawFragment(param)

    public fun actionFragmentPaymentMethodsToFragmentWalletForm(param: PaymentNavigationParam):
        NavDirections = ActionFragmentPaymentMethodsToFragmentWalletForm(param)

    public fun actionFragmentPaymentMethodsToFragmentFawryForm(param: PaymentNavigationParam):
        NavDirections = ActionFragmentPaymentMethodsToFragmentFawryForm(param)
  }

  /**
   * Holds only the param, and the action id is constant, so equality depends on the param alone.
   */
  private data class ActionFragmentPaymentMethodsToWithdrawFragment(
    public val param: WithdrawNavigationParam,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_fragment_payment_methods_to_withdrawFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A fresh Bundle is built on every read, so changes a caller makes to one result do not
        // show up in the next.
        val result = Bundle()
        // The test is on WithdrawNavigationParam itself, so every instance takes the same branch,
        // and Parcelable wins if the class is both.
        if (Parcelable::class.java.isAssignableFrom(WithdrawNavigationParam::class.java)) {
          result.putParcelable("param", this.param as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WithdrawNavigationParam::class.java)) {
          result.putSerializable("param", this.param as Serializable)
        } else {
          // Thrown when arguments is read, not when the directions object is built.
          throw UnsupportedOperationException(WithdrawNavigationParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionFragmentPaymentMethodsToFragmentWalletForm(
    public val param: PaymentNavigationParam,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fragment_payment_methods_to_fragment_wallet_form
        

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaymentNavigationParam::class.java)) {
          result.putParcelable("param", this.param as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentNavigationParam::class.java)) {
          result.putSerializable("param", this.param as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentNavigationParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionFragmentPaymentMethodsToFragmentFawryForm(
    public val param: PaymentNavigationParam,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fragment_payment_methods_to_fragment_fawry_form
        

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaymentNavigationParam::class.java)) {
          result.putParcelable("param", this.param as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentNavigationParam::class.java)) {
          result.putSerializable("param", this.param as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentNavigationParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
