/*
 * Declares the single hook through which a component fills the injectable fields of a
 * UserSettingsDialog.
 */
package com.cysalor.user_settings.core.presentation.view.dialog;

public interface UserSettingsDialog_GeneratedInjector {
  void injectUserSettingsDialog(UserSettingsDialog userSettingsDialog);
}
