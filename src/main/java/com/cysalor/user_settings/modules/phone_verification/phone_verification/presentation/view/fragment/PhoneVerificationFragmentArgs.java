/*
 * Carries the single required navigation argument, an OtpVerificationParam stored under the key
 * "otpVerification", into and out of the phone verification screen. Instances are read from a
 * Bundle or a SavedStateHandle, or assembled through Builder, and can be written back to either
 * form. Every public entry point rejects a missing or null value, so an instance obtained through
 * them holds a non-null param. When writing, Parcelable is used if the param class implements it,
 * with Serializable as the fallback. Equality and hashing depend only on this one argument.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.uimodel.OtpVerificationParam;

import java.io.Serializable;
import java.util.HashMap;

public class PhoneVerificationFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. All writes go through the factory methods and Builder, which
   * store only a non-null param under "otpVerification".
   */
  private final HashMap arguments = new HashMap();

  private PhoneVerificationFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later setter calls on a Builder do not
   * change an instance that was already built.
   */
  private PhoneVerificationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PhoneVerificationFragmentArgs fromBundle(Bundle bundle) {
    PhoneVerificationFragmentArgs __result = new PhoneVerificationFragmentArgs();
    // Gives the bundle this class's loader so that it can resolve the OtpVerificationParam class
    // when it reads the stored value.
    bundle.setClassLoader(PhoneVerificationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("otpVerification")) {
      // This check runs only when the key is present. It throws if the param class supports
      // neither Parcelable nor Serializable, before any cast is attempted.
      if (!Parcelable.class.isAssignableFrom(OtpVerificationParam.class) && !Serializable.class.isAssignableFrom(OtpVerificationParam.class)) {
        throw new UnsupportedOperationException(OtpVerificationParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A value of some other type stored under this key fails here with a ClassCastException, not
      // with the IllegalArgumentException used for missing or null values.
      OtpVerificationParam otpVerification = (OtpVerificationParam) bundle.get("otpVerification");
      if (otpVerification == null) {
        throw new IllegalArgumentException("Argument \"otpVerification\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("otpVerification", otpVerification);
    } else {
      // An absent key and a key mapped to null both end in IllegalArgumentException, each with its
      // own message.
      throw new IllegalArgumentException("Required argument \"otpVerification\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PhoneVerificationFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    PhoneVerificationFragmentArgs __result = new PhoneVerificationFragmentArgs();
    // Unlike fromBundle, this path makes no Parcelable or Serializable check and sets no class
    // loader, because it reads the value straight from the handle.
    if (savedStateHandle.contains("otpVerification")) {
      OtpVerificationParam otpVerification = (OtpVerificationParam) savedStateHandle.get("otpVerification");
      if (otpVerification == null) {
        throw new IllegalArgumentException("Argument \"otpVerification\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("otpVerification", otpVerification);
    } else {
      throw new IllegalArgumentException("Required argument \"otpVerification\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public OtpVerificationParam getOtpVerification() {
    // Returns null only for an instance whose map lacks the key, and the public entry points never
    // produce one.
    return (OtpVerificationParam) arguments.get("otpVerification");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // If the key is absent, an empty bundle is returned. In the null case on the next line, the
    // value goes to putParcelable, since casting null succeeds for any type.
    if (arguments.containsKey("otpVerification")) {
      OtpVerificationParam otpVerification = (OtpVerificationParam) arguments.get("otpVerification");
      // Parcelable is checked first, so a param class that implements both interfaces is always
      // stored as Parcelable. For example, a class that implements only Serializable falls through
      // to putSerializable.
      if (Parcelable.class.isAssignableFrom(OtpVerificationParam.class) || otpVerification == null) {
        __outBundle.putParcelable("otpVerification", (Parcelable) Parcelable.class.cast(otpVerification));
      } else if (Serializable.class.isAssignableFrom(OtpVerificationParam.class)) {
        __outBundle.putSerializable("otpVerification", (Serializable) Serializable.class.cast(otpVerification));
      } else {
        throw new UnsupportedOperationException(OtpVerificationParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("otpVerification")) {
      OtpVerificationParam otpVerification = (OtpVerificationParam) arguments.get("otpVerification");
      // Uses the same Parcelable-first choice as toBundle, so both output forms store the param
      // the same way.
      if (Parcelable.class.isAssignableFrom(OtpVerificationParam.class) || otpVerification == null) {
        __outSavedStateHandle.set("otpVerification", (Parcelable) Parcelable.class.cast(otpVerification));
      } else if (Serializable.class.isAssignableFrom(OtpVerificationParam.class)) {
        __outSavedStateHandle.set("otpVerification", (Serializable) Serializable.class.cast(otpVerification));
      } else {
        throw new UnsupportedOperationException(OtpVerificationParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outSavedStateHandle;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PhoneVerificationFragmentArgs that = (PhoneVerificationFragmentArgs) object;
    // Key presence is compared before the values, so an absent entry and an entry mapped to null
    // count as different even though both getters return null.
    if (arguments.containsKey("otpVerification") != that.arguments.containsKey("otpVerification")) {
      return false;
    }
    if (getOtpVerification() != null ? !getOtpVerification().equals(that.getOtpVerification()) : that.getOtpVerification() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a null param the result is 31 × 1 + 0 = 31; otherwise it is 31 plus the param's hash
    // code.
    result = 31 * result + (getOtpVerification() != null ? getOtpVerification().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "PhoneVerificationFragmentArgs{"
        + "otpVerification=" + getOtpVerification()
        + "}";
  }

  /**
   * The builder keeps its own raw map, so an args object it built and any later setter calls on
   * the builder stay independent of each other.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(OtpVerificationParam otpVerification) {
      if (otpVerification == null) {
        throw new IllegalArgumentException("Argument \"otpVerification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("otpVerification", otpVerification);
    }

    /**
     * Copies the original's entries, so the new builder starts with the original's non-null param,
     * which setOtpVerification can then replace.
     */
    public Builder(PhoneVerificationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public PhoneVerificationFragmentArgs build() {
      PhoneVerificationFragmentArgs result = new PhoneVerificationFragmentArgs(arguments);
      return result;
    }

    /**
     * Returns this so that calls can be chained before build().
     */
    public Builder setOtpVerification(OtpVerificationParam otpVerification) {
      if (otpVerification == null) {
        throw new IllegalArgumentException("Argument \"otpVerification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("otpVerification", otpVerification);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OtpVerificationParam getOtpVerification() {
      return (OtpVerificationParam) arguments.get("otpVerification");
    }
  }
}
