/*
 * Carries the one required WithdrawNavigationParam between screens and converts it to and from a
 * Bundle or a SavedStateHandle under the key "param". On writing, a runtime check picks Parcelable
 * first and Serializable second, and the value is stored through the matching call. On reading,
 * either kind is accepted and cast back. Both read paths throw IllegalArgumentException when the
 * key is missing or holds null, so a built instance always has a non-null param.
 */
package com.cysalor.npayment.withdraw.presentation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cysalor.npayment.withdraw.presentation.uimodel.WithdrawNavigationParam
import java.io.Serializable

public data class FragmentWithdrawFragmentArgs(
  public val `param`: WithdrawNavigationParam
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type that implements both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(WithdrawNavigationParam::class.java)) {
      result.putParcelable("param", this.`param` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WithdrawNavigationParam::class.java)) {
      result.putSerializable("param", this.`param` as Serializable)
    } else {
      throw UnsupportedOperationException(WithdrawNavigationParam::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and the same type check as toBundle, so fromSavedStateHandle can read back
   * what this method writes.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(WithdrawNavigationParam::class.java)) {
      result.set("param", this.`param` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WithdrawNavigationParam::class.java)) {
      result.set("param", this.`param` as Serializable)
    } else {
      throw UnsupportedOperationException(WithdrawNavigationParam::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FragmentWithdrawFragmentArgs {
      // Sets this class's loader so the Bundle can find the stored value's class when it unpacks
      // it.
      bundle.setClassLoader(FragmentWithdrawFragmentArgs::class.java.classLoader)
      val __param : WithdrawNavigationParam?
      if (bundle.containsKey("param")) {
        if (Parcelable::class.java.isAssignableFrom(WithdrawNavigationParam::class.java) ||
            Serializable::class.java.isAssignableFrom(WithdrawNavigationParam::class.java)) {
          // Bundle.get returns the raw stored object, and the cast throws ClassCastException if
          // "param" holds some other type.
          __param = bundle.get("param") as WithdrawNavigationParam?
        } else {
          throw UnsupportedOperationException(WithdrawNavigationParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, so the
        // two cases give different messages.
        if (__param == null) {
          throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
      return FragmentWithdrawFragmentArgs(__param)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentWithdrawFragmentArgs
        {
      val __param : WithdrawNavigationParam?
      if (savedStateHandle.contains("param")) {
        if (Parcelable::class.java.isAssignableFrom(WithdrawNavigationParam::class.java) ||
            Serializable::class.java.isAssignableFrom(WithdrawNavigationParam::class.java)) {
          // Unlike fromBundle, no class loader is set, since the value is read straight from the
          // handle.
          __param = savedStateHandle["param"]
        } else {
          throw UnsupportedOperationException(WithdrawNavigationParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__param == null) {
          throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
      return FragmentWithdrawFragmentArgs(__param)
    }
  }
}
