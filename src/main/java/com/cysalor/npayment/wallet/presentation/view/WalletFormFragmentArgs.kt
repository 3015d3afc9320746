/*
 * Carries the one required navigation argument, param, and moves it in and out of a Bundle or a
 * SavedStateHandle under the key "param". Writing stores it as Parcelable if the declared
 * PaymentNavigationParam type is Parcelable, otherwise as Serializable, otherwise it throws.
 * Reading throws when the key is absent or holds null, so a built instance always has a non-null
 * param. The type checks look at the declared class, not at the runtime value.
 */
package com.cysalor.npayment.wallet.presentation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cysalor.npayment.core.presentation.uimodel.param.PaymentNavigationParam
import java.io.Serializable

public data class WalletFormFragmentArgs(
  public val param: PaymentNavigationParam,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable.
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

  /**
   * Uses the same key and the same Parcelable-then-Serializable order as toBundle, so
   * fromSavedStateHandle can read the result back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PaymentNavigationParam::class.java)) {
      result.set("param", this.param as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentNavigationParam::class.java)) {
      result.set("param", this.param as Serializable)
    } else {
      throw UnsupportedOperationException(PaymentNavigationParam::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }


  @Suppress("CanBeVal", "UNCHECKED_CAST")
  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): WalletFormFragmentArgs {
      // The class loader is set before reading so that the param class can be rebuilt from parcel
      // data.
      bundle.classLoader = WalletFormFragmentArgs::class.java.classLoader
      var __param : PaymentNavigationParam? = null
      if (bundle.containsKey("param")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentNavigationParam::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentNavigationParam::class.java)) {
          // A present key with a null value is rejected just like a missing key, because param is
          // non-null.
          __param = bundle.get("param") as PaymentNavigationParam?
          if (__param == null) {
            throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(PaymentNavigationParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // No default exists, so a Bundle without "param" cannot produce arguments.
        throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
      return WalletFormFragmentArgs(__param)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WalletFormFragmentArgs {
      var __param : PaymentNavigationParam? = null
      if (savedStateHandle.contains("param")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentNavigationParam::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentNavigationParam::class.java)) {
          // The typed get casts to PaymentNavigationParam, and unlike the Bundle path no class
          // loader is set first.
          __param = savedStateHandle["param"]
          if (__param == null) {
            throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(PaymentNavigationParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
      return WalletFormFragmentArgs(__param)
    }
  }
}
