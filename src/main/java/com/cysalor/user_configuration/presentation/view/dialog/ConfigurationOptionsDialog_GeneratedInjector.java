/*
 * Declares the one method that injects members into a ConfigurationOptionsDialog.
 */
package com.cysalor.user_configuration.presentation.view.dialog;

public interface ConfigurationOptionsDialog_GeneratedInjector {
  void injectConfigurationOptionsDialog(ConfigurationOptionsDialog configurationOptionsDialog);
}
