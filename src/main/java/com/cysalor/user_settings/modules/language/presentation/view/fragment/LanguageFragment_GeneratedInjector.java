/*
 * Declares one method taking a LanguageFragment; a Dagger component that implements it performs
 * member injection on that fragment.
 */
package com.cysalor.user_settings.modules.language.presentation.view.fragment;

public interface LanguageFragment_GeneratedInjector {
  void injectLanguageFragment(LanguageFragment languageFragment);
}
