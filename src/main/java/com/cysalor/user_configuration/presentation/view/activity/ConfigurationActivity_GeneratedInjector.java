/*
 * Hilt entry used by Hilt_ConfigurationActivity.inject() to fill ConfigurationActivity's fields.
 */
package com.cysalor.user_configuration.presentation.view.activity;

public interface ConfigurationActivity_GeneratedInjector {
  void injectConfigurationActivity(ConfigurationActivity configurationActivity);
}
