/*
 * Declares the method a Hilt component uses to fill a CountrySelectionFragment's injectable
 * fields.
 */
package com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.view.fragment;

public interface CountrySelectionFragment_GeneratedInjector {
  void injectCountrySelectionFragment(CountrySelectionFragment countrySelectionFragment);
}
