/*
 * Holds the one required param argument for the Fawry form fragment and converts it to and from a
 * Bundle or a SavedStateHandle under the key "param". Each direction checks whether
 * PaymentNavigationParam is Parcelable or Serializable, trying Parcelable first, and throws
 * UnsupportedOperationException if it is neither. Reading back throws IllegalArgumentException
 * when the key is absent or holds null, so a built instance always has a non-null param.
 */
package com.cysalor.npayment.fawry.form.presentaion.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cysalor.npayment.core.presentation.uimodel.param.PaymentNavigationParam
import java.io.Serializable

data class FawryFormFragmentArgs(
    val param: PaymentNavigationParam
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared type rather than the runtime object, so every call takes
        // the same branch.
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
     * This uses the same key and branch order as toBundle, so either form can be read back by its
     * matching from method.
     */
    fun toSavedStateHandle(): SavedStateHandle {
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FawryFormFragmentArgs {
            // Setting the class loader lets the parcelled param class be resolved when the bundle
            // is read.
            bundle.setClassLoader(FawryFormFragmentArgs::class.java.classLoader)
            val __param : PaymentNavigationParam?
            if (bundle.containsKey("param")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentNavigationParam::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentNavigationParam::class.java)) {
                    // The cast to a nullable type lets a stored null through to the check below. A
                    // stored value of another type throws ClassCastException.
                    __param = bundle.get("param") as PaymentNavigationParam?
                } else {
                    throw UnsupportedOperationException(PaymentNavigationParam::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This branch is for a key that is present but holds null, which differs from the
                // missing-key case below.
                if (__param == null) {
                    throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.")
                }
            } else {
                // This branch is for a key that is not there at all. No default is supplied, so
                // the caller must always put param.
                throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
            }
            return FawryFormFragmentArgs(__param)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FawryFormFragmentArgs {
            val __param : PaymentNavigationParam?
            if (savedStateHandle.contains("param")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentNavigationParam::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentNavigationParam::class.java)) {
                    // The value comes back typed as the nullable param type, and null is rejected
                    // on the next check.
                    __param = savedStateHandle.get<PaymentNavigationParam?>("param")
                } else {
                    throw UnsupportedOperationException(PaymentNavigationParam::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This rejects a stored null in the same way as the bundle path.
                if (__param == null) {
                    throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
            }
            return FawryFormFragmentArgs(__param)
        }
    }
}
