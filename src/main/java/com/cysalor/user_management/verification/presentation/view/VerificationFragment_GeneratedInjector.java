/*
 * Declares the one call that injects dependencies into a VerificationFragment.
 */
package com.cysalor.user_management.verification.presentation.view;

public interface VerificationFragment_GeneratedInjector {
  void injectVerificationFragment(VerificationFragment verificationFragment);
}
