/*
 * Single-method contract that takes a DeactivateFragment so its dependencies can be injected.
 */
package com.cysalor.user_settings.modules.account_management.deactivate.presentation.view;

public interface DeactivateFragment_GeneratedInjector {
  void injectDeactivateFragment(DeactivateFragment deactivateFragment);
}
