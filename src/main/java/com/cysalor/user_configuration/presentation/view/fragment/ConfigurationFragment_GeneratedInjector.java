/*
 * Declares the one method that injects members into a ConfigurationFragment.
 */
package com.cysalor.user_configuration.presentation.view.fragment;

public interface ConfigurationFragment_GeneratedInjector {
  void injectConfigurationFragment(ConfigurationFragment configurationFragment);
}
