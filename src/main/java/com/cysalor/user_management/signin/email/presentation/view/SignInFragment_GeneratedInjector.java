/*
 * Declares the one call that injects dependencies into a SignInFragment.
 */
package com.cysalor.user_management.signin.email.presentation.view;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
