/*
 * Creates CountriesRepositoryImpl from two dependencies: a CountryLocalDs and a
 * PhoneVerificationContract. The constructor stores their providers, and each get() resolves both
 * and passes them to newInstance, which calls the repository constructor. No repository is cached,
 * so every get() builds a new one.
 */
package com.cysalor.user_settings.modules.phone_verification.country_selection.data.repository;

import com.cysalor.user_settings.modules.phone_verification.core.contract.PhoneVerificationContract;
import com.cysalor.user_settings.modules.phone_verification.country_selection.data.source.CountryLocalDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesRepositoryImpl_Factory implements Factory<CountriesRepositoryImpl> {
  private final Provider<CountryLocalDs> countryLocalDsProvider;

  private final Provider<PhoneVerificationContract> phoneVerificationContractProvider;

  public CountriesRepositoryImpl_Factory(Provider<CountryLocalDs> countryLocalDsProvider,
      Provider<PhoneVerificationContract> phoneVerificationContractProvider) {
    this.countryLocalDsProvider = countryLocalDsProvider;
    this.phoneVerificationContractProvider = phoneVerificationContractProvider;
  }

  @Override
  public CountriesRepositoryImpl get() {
    // The data source is fetched before the contract, which matters only if providers have side
    // effects; the arguments match the repository constructor's order.
    return newInstance(countryLocalDsProvider.get(), phoneVerificationContractProvider.get());
  }

  public static CountriesRepositoryImpl_Factory create(
      Provider<CountryLocalDs> countryLocalDsProvider,
      Provider<PhoneVerificationContract> phoneVerificationContractProvider) {
    return new CountriesRepositoryImpl_Factory(countryLocalDsProvider, phoneVerificationContractProvider);
  }

  /**
   * Static so code holding both dependencies can create the repository without a provider.
   */
  public static CountriesRepositoryImpl newInstance(CountryLocalDs countryLocalDs,
      PhoneVerificationContract phoneVerificationContract) {
    return new CountriesRepositoryImpl(countryLocalDs, phoneVerificationContract);
  }
}
