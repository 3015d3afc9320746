/*
 * Declares the one call that injects dependencies into a ForgetPasswordFragment.
 */
package com.cysalor.user_management.forgetpassword.presentation.view;

public interface ForgetPasswordFragment_GeneratedInjector {
  void injectForgetPasswordFragment(ForgetPasswordFragment forgetPasswordFragment);
}
