/*
 * Declares the single method that takes an AccountManagementFragment to fill its injected fields.
 */
package com.cysalor.user_settings.modules.account_management.core.presentation.view;

public interface AccountManagementFragment_GeneratedInjector {
  void injectAccountManagementFragment(AccountManagementFragment accountManagementFragment);
}
