/*
 * Declares the one method through which a ConfigurationDialog receives its injected members.
 */
package com.cysalor.user_configuration.presentation.view.dialog;

public interface ConfigurationDialog_GeneratedInjector {
  void injectConfigurationDialog(ConfigurationDialog configurationDialog);
}
