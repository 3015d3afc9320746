/*
 * Declares the entry point through which a ChangePasswordFragment receives its injected members.
 */
package com.cysalor.user_settings.modules.profile.change_password.presention.view;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
