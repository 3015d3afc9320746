/*
 * Declares the single method through which a component injects dependencies into a
 * CreatePasswordFragment.
 */
package com.cysalor.user_management.create_password.presentation.view.fragment;

public interface CreatePasswordFragment_GeneratedInjector {
  void injectCreatePasswordFragment(CreatePasswordFragment createPasswordFragment);
}
