/*
 * Builds GetCountriesUseCase objects for Dagger from a held CountriesRepository provider. get
 * resolves the provider and hands the repository to newInstance. create only wraps a provider, so
 * nothing is constructed until get runs.
 */
package com.cysalor.user_settings.modules.phone_verification.country_selection.domain.interactor;

import com.cysalor.user_settings.modules.phone_verification.country_selection.domain.repository.CountriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountriesUseCase_Factory implements Factory<GetCountriesUseCase> {
  private final Provider<CountriesRepository> repositoryProvider;

  public GetCountriesUseCase_Factory(Provider<CountriesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCountriesUseCase get() {
    // The repository is fetched again on every call, so two use cases share one repository only if
    // the provider itself hands back the same object.
    return newInstance(repositoryProvider.get());
  }

  public static GetCountriesUseCase_Factory create(Provider<CountriesRepository> repositoryProvider) {
    return new GetCountriesUseCase_Factory(repositoryProvider);
  }

  public static GetCountriesUseCase newInstance(CountriesRepository repository) {
    return new GetCountriesUseCase(repository);
  }
}
