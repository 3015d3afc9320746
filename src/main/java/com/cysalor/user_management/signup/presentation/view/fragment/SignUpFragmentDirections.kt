/*
 * Builds the navigation action from the sign-up screen to verification. The companion function
 * wraps a VerifySourceParam in a private NavDirections. Its arguments bundle carries that value
 * under the key "param", stored as Parcelable or Serializable depending on which interface
 * VerifySourceParam implements.
 */
package com.cysalor.user_management.signup.presentation.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cysalor.user_management.R
import com.cysalor.user_management.verification.domain.entity.VerifySourceParam
import java.io.Serializable

public class SignUpFragmentDirections private constructor() {
  private data class ActionSignupToVerification(
    public val param: VerifySourceParam,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_signup_to_verification

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored with putParcelable;
        // the bundle is rebuilt on every read of arguments.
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
    public fun actionSignupToVerification(param: VerifySourceParam): NavDirections =
        ActionSignupToVerification(param)
  }
}
