/*
 * Builds the two NavDirections that lead from the verification screen to the create-password
 * destination, one for sign-up and one for forgotten password. Callers only use the companion
 * factories, which wrap a PasswordParam in a private data class. Navigation then reads actionId
 * and the arguments Bundle from that class. Both actions store the parameter under
 * "createPassArgs", preferring Parcelable over Serializable, and throw
 * UnsupportedOperationException if PasswordParam is neither.
 */
package com.cysalor.user_management.verification.presentation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cysalor.user_management.R
import com.cysalor.user_management.verification.domain.entity.PasswordParam
import java.io.Serializable

/**
 * The private constructor allows no instances, so the class serves only as a namespace for the
 * companion factories.
 */
public class VerificationFragmentDirections private constructor() {
  private data class ActionVerificationToCreatePasswordFromSignUp(
    public val createPassArgs: PasswordParam
  ) : NavDirections {
    public override val actionId: Int = R.id.action_verification_to_create_password_from_Sign_Up

    /**
     * This is computed on each access, so every read returns a new Bundle built from
     * createPassArgs.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PasswordParam::class.java)) {
          result.putParcelable("createPassArgs", this.createPassArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PasswordParam::class.java)) {
          result.putSerializable("createPassArgs", this.createPassArgs as Serializable)
        } else {
          throw UnsupportedOperationException(PasswordParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionVerificationToCreatePasswordFromForgetPassword(
    public val createPassArgs: PasswordParam
  ) : NavDirections {
    /**
     * This id is the only difference from the sign-up action; the argument key and Bundle encoding
     * are identical.
     */
    public override val actionId: Int = R.id.action_verification_to_create_password_from_forget_password

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PasswordParam::class.java)) {
          result.putParcelable("createPassArgs", this.createPassArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PasswordParam::class.java)) {
          result.putSerializable("createPassArgs", this.createPassArgs as Serializable)
        } else {
          throw UnsupportedOperationException(PasswordParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionVerificationToCreatePasswordFromSignUp(createPassArgs: PasswordParam):
        NavDirections = ActionVerificationToCreatePasswordFromSignUp(createPassArgs)

    public fun actionVerificationToCreatePasswordFromForgetPassword(createPassArgs: PasswordParam):
        NavDirections = ActionVerificationToCreatePasswordFromForgetPassword(createPassArgs)
  }
}
