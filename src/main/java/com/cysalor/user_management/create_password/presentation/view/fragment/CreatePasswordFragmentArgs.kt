/*
 * Carries the single required PasswordParam navigation argument for the create-password screen and
 * converts it to and from a Bundle or a SavedStateHandle under the key "createPassArgs". The
 * writers, toBundle and toSavedStateHandle, decide at run time how to store the value by checking
 * PasswordParam's class: Parcelable first, then Serializable. The readers, fromBundle and
 * fromSavedStateHandle, read it back from that same key. Each path throws
 * UnsupportedOperationException when PasswordParam is neither Parcelable nor Serializable. The
 * readers also throw IllegalArgumentException when the key is absent or maps to null.
 */
package com.cysalor.user_management.create_password.presentation.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cysalor.user_management.verification.domain.entity.PasswordParam
import java.io.Serializable

data class CreatePasswordFragmentArgs(
    val createPassArgs: PasswordParam
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Parcelable is tested before Serializable, so a PasswordParam that implements both is
        // stored as a Parcelable; fromBundle reads either form back through the same key.
        if (Parcelable::class.java.isAssignableFrom(PasswordParam::class.java)) {
            bundle.putParcelable("createPassArgs", this.createPassArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PasswordParam::class.java)) {
            bundle.putSerializable("createPassArgs", this.createPassArgs as Serializable)
        } else {
            throw UnsupportedOperationException(PasswordParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PasswordParam::class.java)) {
            savedStateHandle.set("createPassArgs", this.createPassArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PasswordParam::class.java)) {
            savedStateHandle.set("createPassArgs", this.createPassArgs as Serializable)
        } else {
            throw UnsupportedOperationException(PasswordParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): CreatePasswordFragmentArgs {
            // The Bundle's class loader is set before any read so that the stored PasswordParam
            // can be rebuilt with this class's loader.
            bundle.setClassLoader(CreatePasswordFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("createPassArgs")) {
                throw IllegalArgumentException("Required argument \"createPassArgs\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(PasswordParam::class.java) && !Serializable::class.java.isAssignableFrom(PasswordParam::class.java)) {
                throw UnsupportedOperationException(PasswordParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The untyped get is used because the value may have been stored as either a
                // Parcelable or a Serializable; a value of any other type fails this cast with
                // ClassCastException.
                val createPassArgs = bundle.get("createPassArgs") as PasswordParam?
                if (createPassArgs == null) {
                    throw IllegalArgumentException("Argument \"createPassArgs\" is marked as non-null but was passed a null value.")
                } else {
                    return CreatePasswordFragmentArgs(createPassArgs)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreatePasswordFragmentArgs {
            // Unlike fromBundle, no class loader is set here; contains only checks the key, so a
            // key mapped to null passes and is rejected below.
            if (!savedStateHandle.contains("createPassArgs")) {
                throw IllegalArgumentException("Required argument \"createPassArgs\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(PasswordParam::class.java) && !Serializable::class.java.isAssignableFrom(PasswordParam::class.java)) {
                throw UnsupportedOperationException(PasswordParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                val createPassArgs = savedStateHandle.get<PasswordParam?>("createPassArgs")
                if (createPassArgs == null) {
                    throw IllegalArgumentException("Argument \"createPassArgs\" is marked as non-null but was passed a null value")
                } else {
                    return CreatePasswordFragmentArgs(createPassArgs)
                }
            }
        }
    }
}
