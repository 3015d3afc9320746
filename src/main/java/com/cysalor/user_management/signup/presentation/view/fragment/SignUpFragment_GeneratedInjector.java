/*
 * Declares the one call that injects dependencies into a SignUpFragment.
 */
package com.cysalor.user_management.signup.presentation.view.fragment;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
