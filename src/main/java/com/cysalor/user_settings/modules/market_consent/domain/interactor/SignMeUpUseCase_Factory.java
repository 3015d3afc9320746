/*
 * Produces SignMeUpUseCase objects for the injection graph. The repository provider is stored
 * once, and get() resolves it and delegates to newInstance for construction.
 */
package com.cysalor.user_settings.modules.market_consent.domain.interactor;

import com.cysalor.user_settings.modules.market_consent.domain.repository.MarketConsentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignMeUpUseCase_Factory implements Factory<SignMeUpUseCase> {
  private final Provider<MarketConsentRepository> marketConsentRepositoryProvider;

  public SignMeUpUseCase_Factory(
      Provider<MarketConsentRepository> marketConsentRepositoryProvider) {
    this.marketConsentRepositoryProvider = marketConsentRepositoryProvider;
  }

  @Override
  public SignMeUpUseCase get() {
    // Each call yields a fresh use case, because the provider is resolved again rather than
    // reused.
    return newInstance(marketConsentRepositoryProvider.get());
  }

  public static SignMeUpUseCase_Factory create(
      Provider<MarketConsentRepository> marketConsentRepositoryProvider) {
    return new SignMeUpUseCase_Factory(marketConsentRepositoryProvider);
  }

  /**
   * Builds the use case from an already resolved repository, without going through any provider.
   */
  public static SignMeUpUseCase newInstance(MarketConsentRepository marketConsentRepository) {
    return new SignMeUpUseCase(marketConsentRepository);
  }
}
