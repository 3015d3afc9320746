/*
 * Declares the single hook through which an options fragment receives its injected fields.
 */
package com.cysalor.user_settings.modules.options.presentation.view;

public interface OptionsFragment_GeneratedInjector {
  void injectOptionsFragment(OptionsFragment optionsFragment);
}
