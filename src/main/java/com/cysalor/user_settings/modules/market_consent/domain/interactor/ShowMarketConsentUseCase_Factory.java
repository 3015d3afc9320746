/*
 * Supplies ShowMarketConsentUseCase instances to the injection graph from a single
 * MarketConsentRepository provider. create() wraps the provider in a factory, get() resolves it,
 * and newInstance() hands the repository to the use case constructor.
 */
package com.cysalor.user_settings.modules.market_consent.domain.interactor;

import com.cysalor.user_settings.modules.market_consent.domain.repository.MarketConsentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowMarketConsentUseCase_Factory implements Factory<ShowMarketConsentUseCase> {
  private final Provider<MarketConsentRepository> marketConsentRepositoryProvider;

  public ShowMarketConsentUseCase_Factory(
      Provider<MarketConsentRepository> marketConsentRepositoryProvider) {
    this.marketConsentRepositoryProvider = marketConsentRepositoryProvider;
  }

  @Override
  public ShowMarketConsentUseCase get() {
    // Nothing is cached here, so every call resolves the repository and builds a separate use
    // case.
    return newInstance(marketConsentRepositoryProvider.get());
  }

  public static ShowMarketConsentUseCase_Factory create(
      Provider<MarketConsentRepository> marketConsentRepositoryProvider) {
    return new ShowMarketConsentUseCase_Factory(marketConsentRepositoryProvider);
  }

  /**
   * This static route skips the provider, so code that already holds a repository can build the
   * use case directly.
   */
  public static ShowMarketConsentUseCase newInstance(
      MarketConsentRepository marketConsentRepository) {
    return new ShowMarketConsentUseCase(marketConsentRepository);
  }
}
