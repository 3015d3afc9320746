/*
 * Builds the navigation action from the forgot-password screen to verification, putting a
 * VerifySourceParam into the argument Bundle. The outer class's constructor and the action class
 * are both private, so the companion factory is the only way to get an action. The arguments
 * getter builds a new Bundle each time it is read.
 */
package com.cysalor.user_management.forgetpassword.presentation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cysalor.user_management.R
import com.cysalor.user_management.verification.domain.entity.VerifySourceParam
import java.io.Serializable

public class ForgetPasswordFragmentDirections private constructor() {
  private data class ActionForgetPasswordToVerification(
    public val param: VerifySourceParam
  ) : NavDirections {
    public override val actionId: Int = R.id.action_forget_password_to_verification

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is made on the declared class, not on the runtime value, so each type always
        // takes the same branch. If the type implements both interfaces, Parcelable is used. If it
        // implements neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(VerifySourceParam::class.java)) {
          result.putParcelable("param", this.param as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VerifySourceParam::class.java)) {
          result.putSerializable("param", this.param as Serializable)
        } else {
          throw UnsupportedOperationException(VerifySourceParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionForgetPasswordToVerification(param: VerifySourceParam): NavDirections =
        ActionForgetPasswordToVerification(param)
  }
}
