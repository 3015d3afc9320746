/*
 * Holds the one required VerifySourceParam argument of the verification screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "param". The writers check the declared
 * parameter class, not the instance, and prefer Parcelable over Serializable. The readers accept
 * either form. Reading fails with IllegalArgumentException when the key is missing or holds null,
 * because the argument has no default. If the class is neither Parcelable nor Serializable, every
 * direction throws UnsupportedOperationException.
 */
package com.cysalor.user_management.verification.presentation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cysalor.user_management.verification.domain.entity.VerifySourceParam
import java.io.Serializable

data class VerificationFragmentArgs(
  val `param`: VerifySourceParam
) : NavArgs {
  /**
   * Parcelable is checked first, so a type that implements both interfaces is stored with
   * putParcelable; fromBundle reads it back with the same key.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(VerifySourceParam::class.java)) {
      result.putParcelable("param", this.`param` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VerifySourceParam::class.java)) {
      result.putSerializable("param", this.`param` as Serializable)
    } else {
      throw UnsupportedOperationException(VerifySourceParam::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same type checks and key as toBundle but writes into a new SavedStateHandle, which
   * fromSavedStateHandle can read back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(VerifySourceParam::class.java)) {
      result.set("param", this.`param` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VerifySourceParam::class.java)) {
      result.set("param", this.`param` as Serializable)
    } else {
      throw UnsupportedOperationException(VerifySourceParam::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VerificationFragmentArgs {
      // Sets this app's class loader on the bundle before get, so a stored Parcelable can be
      // rebuilt as an app class instead of failing to resolve.
      bundle.setClassLoader(VerificationFragmentArgs::class.java.classLoader)
      val __param : VerifySourceParam?
      if (bundle.containsKey("param")) {
        if (Parcelable::class.java.isAssignableFrom(VerifySourceParam::class.java) ||
            Serializable::class.java.isAssignableFrom(VerifySourceParam::class.java)) {
          __param = bundle.get("param") as VerifySourceParam?
        } else {
          throw UnsupportedOperationException(VerifySourceParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null is rejected on its own path, apart from a missing key.
        // Both cases throw IllegalArgumentException, each with its own message.
        if (__param == null) {
          throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
      return VerificationFragmentArgs(__param)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerificationFragmentArgs {
      val __param : VerifySourceParam?
      if (savedStateHandle.contains("param")) {
        if (Parcelable::class.java.isAssignableFrom(VerifySourceParam::class.java) ||
            Serializable::class.java.isAssignableFrom(VerifySourceParam::class.java)) {
          __param = savedStateHandle["param"]
        } else {
          throw UnsupportedOperationException(VerifySourceParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__param == null) {
          throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
      return VerificationFragmentArgs(__param)
    }
  }
}
