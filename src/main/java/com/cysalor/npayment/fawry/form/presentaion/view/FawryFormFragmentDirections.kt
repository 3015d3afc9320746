/*
 * Builds the navigation action from the Fawry form screen to the payment summary screen, pairing a
 * fixed action id with a Bundle that carries one FawryNavigationParam under the key "param".
 */
package com.cysalor.npayment.fawry.form.presentaion.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cysalor.npayment.R
import com.cysalor.npayment.fawry.form.presentaion.uimodel.FawryNavigationParam
import java.io.Serializable

class FawryFormFragmentDirections private constructor() {
  private data class ActionFragmentFawryFormToPaymentSummaryFragment(
    public val param: FawryNavigationParam
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_fragment_fawry_form_to_paymentSummaryFragment

    /**
     * A new Bundle is built on each read; Parcelable is checked before Serializable, so a type
     * implementing both is stored as Parcelable, and a type implementing neither fails only when
     * arguments are read, not when the action is created.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(FawryNavigationParam::class.java)) {
        result.putParcelable("param", this.param as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FawryNavigationParam::class.java)) {
        result.putSerializable("param", this.param as Serializable)
      } else {
        throw UnsupportedOperationException(FawryNavigationParam::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object {
    public fun actionFragmentFawryFormToPaymentSummaryFragment(param: FawryNavigationParam):
        NavDirections = ActionFragmentFawryFormToPaymentSummaryFragment(param)
  }
}
