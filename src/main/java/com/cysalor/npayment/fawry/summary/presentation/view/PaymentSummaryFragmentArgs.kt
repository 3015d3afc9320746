/*
 * Holds the single required FawryNavigationParam for the summary screen and moves it in and out of
 * a Bundle or SavedStateHandle under the key "param". The write path is picked by a class check at
 * runtime. Parcelable comes first, then Serializable, and a type that is neither throws
 * UnsupportedOperationException. When reading, a missing key or a null value throws
 * IllegalArgumentException. As a result, any instance built by fromBundle or fromSavedStateHandle
 * holds a non-null param.
 */
package com.cysalor.npayment.fawry.summary.presentation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cysalor.npayment.fawry.form.presentaion.uimodel.FawryNavigationParam
import java.io.Serializable

public data class PaymentSummaryFragmentArgs(
  public val param: FawryNavigationParam,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type that implements both is stored as
    // Parcelable.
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

  /**
   * Uses the same key and the same Parcelable-then-Serializable order as toBundle, so either form
   * reads back the same way.
   */
  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FawryNavigationParam::class.java)) {
      result.set("param", this.param as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FawryNavigationParam::class.java)) {
      result.set("param", this.param as Serializable)
    } else {
      throw UnsupportedOperationException(FawryNavigationParam::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaymentSummaryFragmentArgs {
      // Setting this class loader lets the Bundle rebuild FawryNavigationParam from this module's
      // classes when it unparcels the value.
      bundle.classLoader = PaymentSummaryFragmentArgs::class.java.classLoader
      val __param : FawryNavigationParam?
      if (bundle.containsKey("param")) {
        if (Parcelable::class.java.isAssignableFrom(FawryNavigationParam::class.java) ||
            Serializable::class.java.isAssignableFrom(FawryNavigationParam::class.java)) {
          // bundle.get returns whatever was stored under "param", so a value of another type makes
          // this cast throw ClassCastException.
          __param = bundle.get("param") as FawryNavigationParam?
        } else {
          throw UnsupportedOperationException(FawryNavigationParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Having the key is not enough, because a key that maps to null is also rejected.
        if (__param == null) {
          throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
      return PaymentSummaryFragmentArgs(__param)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PaymentSummaryFragmentArgs {
      val __param : FawryNavigationParam?
      if (savedStateHandle.contains("param")) {
        if (Parcelable::class.java.isAssignableFrom(FawryNavigationParam::class.java) ||
            Serializable::class.java.isAssignableFrom(FawryNavigationParam::class.java)) {
          // The stored value is read back through the nullable FawryNavigationParam type of
          // __param, and the null check below then rejects a null entry.
          __param = savedStateHandle["param"]
        } else {
          throw UnsupportedOperationException(FawryNavigationParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__param == null) {
          throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
      return PaymentSummaryFragmentArgs(__param)
    }
  }
}
