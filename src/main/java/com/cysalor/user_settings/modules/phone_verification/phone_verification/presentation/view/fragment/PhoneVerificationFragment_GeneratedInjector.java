/*
 * Declares the single method through which the dependency graph fills the injectable members of a
 * PhoneVerificationFragment.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.view.fragment;

public interface PhoneVerificationFragment_GeneratedInjector {
  void injectPhoneVerificationFragment(PhoneVerificationFragment phoneVerificationFragment);
}
