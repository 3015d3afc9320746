/*
 * Defines the navigation actions leaving the phone-number screen for the AndroidX Navigation
 * component. The country selection action carries no arguments, so it is a plain
 * ActionOnlyNavDirections. The phone verification action needs one OtpVerificationParam, so it is
 * a custom NavDirections class. That class stores the argument in a map and turns it into a Bundle
 * when navigation calls getArguments. The outer constructor is private, so actions come only from
 * the static methods.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cysalor.user_settings.R;
import com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.uimodel.OtpVerificationParam;

import java.io.Serializable;
import java.util.HashMap;

public class PhoneNumberProvidingFragmentDirections {
  private PhoneNumberProvidingFragmentDirections() {
  }

  /**
   * Carries only the graph action id; no arguments Bundle travels with this navigation.
   */
  public static NavDirections actionPhoneNumberProvidingFragmentToCountrySelectionFragment() {
    return new ActionOnlyNavDirections(R.id.action_phoneNumberProvidingFragment_to_countrySelectionFragment);
  }

  public static ActionPhoneNumberProvidingFragmentToPhoneVerificationFragment actionPhoneNumberProvidingFragmentToPhoneVerificationFragment(
      OtpVerificationParam otpVerification) {
    return new ActionPhoneNumberProvidingFragmentToPhoneVerificationFragment(otpVerification);
  }

  public static class ActionPhoneNumberProvidingFragmentToPhoneVerificationFragment implements NavDirections {
    /**
     * Holds the single "otpVerification" entry. The constructor always puts it and nothing removes
     * it, so the containsKey checks below are true for every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionPhoneNumberProvidingFragmentToPhoneVerificationFragment(
        OtpVerificationParam otpVerification) {
      // Null is rejected here, at construction, so getArguments never has to bundle a missing
      // required value. The setter repeats the same check.
      if (otpVerification == null) {
        throw new IllegalArgumentException("Argument \"otpVerification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("otpVerification", otpVerification);
    }

    public ActionPhoneNumberProvidingFragmentToPhoneVerificationFragment setOtpVerification(
        OtpVerificationParam otpVerification) {
      if (otpVerification == null) {
        throw new IllegalArgumentException("Argument \"otpVerification\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the earlier value under the same key and returns this, so calls can be chained.
      this.arguments.put("otpVerification", otpVerification);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("otpVerification")) {
        OtpVerificationParam otpVerification = (OtpVerificationParam) arguments.get("otpVerification");
        // The checks test the declared class, not the runtime object, so every call takes the same
        // branch. Parcelable is tried first, then Serializable. The null case also goes to
        // putParcelable, but the constructor and setter never store null.
        if (Parcelable.class.isAssignableFrom(OtpVerificationParam.class) || otpVerification == null) {
          __result.putParcelable("otpVerification", Parcelable.class.cast(otpVerification));
        } else if (Serializable.class.isAssignableFrom(OtpVerificationParam.class)) {
          __result.putSerializable("otpVerification", Serializable.class.cast(otpVerification));
        } else {
          // Reached only if OtpVerificationParam implements neither interface. The failure then
          // shows up when navigation reads the arguments, not when the action is built.
          throw new UnsupportedOperationException(OtpVerificationParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Ties this action to its entry in the navigation graph; equals, hashCode and toString all
      // include it.
      return R.id.action_phoneNumberProvidingFragment_to_phoneVerificationFragment;
    }

    @SuppressWarnings("unchecked")
    public OtpVerificationParam getOtpVerification() {
      return (OtpVerificationParam) arguments.get("otpVerification");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPhoneNumberProvidingFragmentToPhoneVerificationFragment that = (ActionPhoneNumberProvidingFragmentToPhoneVerificationFragment) object;
      // Equality requires the same argument presence, then equal argument values compared
      // null-safely, then the same action id.
      if (arguments.containsKey("otpVerification") != that.arguments.containsKey("otpVerification")) {
        return false;
      }
      if (getOtpVerification() != null ? !getOtpVerification().equals(that.getOtpVerification()) : that.getOtpVerification() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starts at 1 and folds in each part with multiplier 31, matching the fields equals
      // compares. For example, a null argument with action id A gives 31 * (31 * 1 + 0) + A = 961
      // + A.
      result = 31 * result + (getOtpVerification() != null ? getOtpVerification().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPhoneNumberProvidingFragmentToPhoneVerificationFragment(actionId=" + getActionId() + "){"
          + "otpVerification=" + getOtpVerification()
          + "}";
    }
  }
}
