/*
 * Builds the navigation action from the wallet form to the withdraw screen, putting a
 * WithdrawNavigationParam into a Bundle under the key "param". The private constructor and private
 * action class leave the companion factory as the way to get it, typed only as NavDirections.
 */
package com.cysalor.npayment.wallet.presentation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cysalor.npayment.R
import com.cysalor.npayment.withdraw.presentation.uimodel.WithdrawNavigationParam
import java.io.Serializable

class WalletFormFragmentDirections private constructor() {
  private data class ActionFragmentWalletFormToWithdrawFragment(
    val param: WithdrawNavigationParam
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragment_wallet_form_to_withdrawFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage method depends on the parameter's class at runtime: Parcelable is tried
        // first, then Serializable. If it is neither, reading arguments throws, so the error shows
        // up only when navigation asks for the bundle.
        if (Parcelable::class.java.isAssignableFrom(WithdrawNavigationParam::class.java)) {
          result.putParcelable("param", this.param as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WithdrawNavigationParam::class.java)) {
          result.putSerializable("param", this.param as Serializable)
        } else {
          throw UnsupportedOperationException(WithdrawNavigationParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionFragmentWalletFormToWithdrawFragment(param: WithdrawNavigationParam): NavDirections =
        ActionFragmentWalletFormToWithdrawFragment(param)
  }
}
