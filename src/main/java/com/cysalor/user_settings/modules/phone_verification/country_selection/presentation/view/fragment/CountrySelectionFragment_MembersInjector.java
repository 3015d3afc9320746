/*
 * Fills two fields of CountrySelectionFragment from Dagger providers: the CountriesAdapter and a
 * NavigationCoordinator for PhoneVerificationNavigatorEvents. injectMembers resolves each provider
 * once per call and passes the values to two static setters. The setters assign the fragment's
 * fields directly, so those fields cannot be private. Each setter can also be called alone to put
 * a chosen value into one field without touching the other.
 */
package com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.view.fragment;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.user_settings.modules.phone_verification.core.navigation.PhoneVerificationNavigatorEvents;
import com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.view.adapter.CountriesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountrySelectionFragment_MembersInjector implements MembersInjector<CountrySelectionFragment> {
  private final Provider<CountriesAdapter> countriesAdapterProvider;

  private final Provider<NavigationCoordinator<PhoneVerificationNavigatorEvents>> phoneVerificationCoordinatorProvider;

  public CountrySelectionFragment_MembersInjector(
      Provider<CountriesAdapter> countriesAdapterProvider,
      Provider<NavigationCoordinator<PhoneVerificationNavigatorEvents>> phoneVerificationCoordinatorProvider) {
    this.countriesAdapterProvider = countriesAdapterProvider;
    this.phoneVerificationCoordinatorProvider = phoneVerificationCoordinatorProvider;
  }

  public static MembersInjector<CountrySelectionFragment> create(
      Provider<CountriesAdapter> countriesAdapterProvider,
      Provider<NavigationCoordinator<PhoneVerificationNavigatorEvents>> phoneVerificationCoordinatorProvider) {
    return new CountrySelectionFragment_MembersInjector(countriesAdapterProvider, phoneVerificationCoordinatorProvider);
  }

  @Override
  public void injectMembers(CountrySelectionFragment instance) {
    // The adapter is assigned before the coordinator, and each provider is queried once per
    // injected fragment. A scoped provider therefore gives several fragments the same object, and
    // an unscoped one gives each fragment its own.
    injectCountriesAdapter(instance, countriesAdapterProvider.get());
    injectPhoneVerificationCoordinator(instance, phoneVerificationCoordinatorProvider.get());
  }

  public static void injectCountriesAdapter(CountrySelectionFragment instance,
      CountriesAdapter countriesAdapter) {
    // A plain assignment with no null check, so whatever value is passed, null included, is stored
    // in the fragment unchanged.
    instance.countriesAdapter = countriesAdapter;
  }

  public static void injectPhoneVerificationCoordinator(CountrySelectionFragment instance,
      NavigationCoordinator<PhoneVerificationNavigatorEvents> phoneVerificationCoordinator) {
    instance.phoneVerificationCoordinator = phoneVerificationCoordinator;
  }
}
