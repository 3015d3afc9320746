/*
 * Assembles SyncMarketingConsentUseCase from two injected inputs: a MarketConsentRepository and a
 * MarketConsentContract. Both providers are held as fields. On each get(), the repository provider
 * is resolved first and the contract provider second, and the results go through newInstance into
 * the use case constructor.
 */
package com.cysalor.user_settings.modules.market_consent.domain.interactor;

import com.cysalor.user_settings.modules.market_consent.contract.MarketConsentContract;
import com.cysalor.user_settings.modules.market_consent.domain.repository.MarketConsentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncMarketingConsentUseCase_Factory implements Factory<SyncMarketingConsentUseCase> {
  private final Provider<MarketConsentRepository> repositoryProvider;

  private final Provider<MarketConsentContract> marketConsentContractProvider;

  public SyncMarketingConsentUseCase_Factory(
      Provider<MarketConsentRepository> repositoryProvider,
      Provider<MarketConsentContract> marketConsentContractProvider) {
    this.repositoryProvider = repositoryProvider;
    this.marketConsentContractProvider = marketConsentContractProvider;
  }

  @Override
  public SyncMarketingConsentUseCase get() {
    // The argument order must stay repository first, then contract, to match newInstance and the
    // constructor it calls. Swapping the providers would not compile, because their types differ.
    return newInstance(repositoryProvider.get(), marketConsentContractProvider.get());
  }

  public static SyncMarketingConsentUseCase_Factory create(
      Provider<MarketConsentRepository> repositoryProvider,
      Provider<MarketConsentContract> marketConsentContractProvider) {
    return new SyncMarketingConsentUseCase_Factory(repositoryProvider, marketConsentContractProvider);
  }

  /**
   * Static construction path for callers that already hold both dependencies, bypassing the
   * providers.
   */
  public static SyncMarketingConsentUseCase newInstance(MarketConsentRepository repository,
      MarketConsentContract marketConsentContract) {
    return new SyncMarketingConsentUseCase(repository, marketConsentContract);
  }
}
