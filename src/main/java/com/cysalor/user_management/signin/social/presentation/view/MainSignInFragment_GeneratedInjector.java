/*
 * Declares the single hook that injects dependencies into a MainSignInFragment.
 */
package com.cysalor.user_management.signin.social.presentation.view;

public interface MainSignInFragment_GeneratedInjector {
  void injectMainSignInFragment(MainSignInFragment mainSignInFragment);
}
