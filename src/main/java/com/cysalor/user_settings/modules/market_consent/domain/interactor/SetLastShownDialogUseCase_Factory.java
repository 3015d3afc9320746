/*
 * Creates a SetLastShownDialogUseCase for dependency injection from one MarketConsentRepository
 * provider. The provider is stored at construction, and get() reads it and passes the result to
 * newInstance.
 */
package com.cysalor.user_settings.modules.market_consent.domain.interactor;

import com.cysalor.user_settings.modules.market_consent.domain.repository.MarketConsentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLastShownDialogUseCase_Factory implements Factory<SetLastShownDialogUseCase> {
  private final Provider<MarketConsentRepository> marketConsentProvider;

  public SetLastShownDialogUseCase_Factory(Provider<MarketConsentRepository> marketConsentProvider) {
    this.marketConsentProvider = marketConsentProvider;
  }

  @Override
  public SetLastShownDialogUseCase get() {
    // The provider is queried on every call, so each get() returns a new use case. Whether the
    // repository behind it is shared depends on how that provider is bound.
    return newInstance(marketConsentProvider.get());
  }

  public static SetLastShownDialogUseCase_Factory create(
      Provider<MarketConsentRepository> marketConsentProvider) {
    return new SetLastShownDialogUseCase_Factory(marketConsentProvider);
  }

  public static SetLastShownDialogUseCase newInstance(MarketConsentRepository marketConsent) {
    return new SetLastShownDialogUseCase(marketConsent);
  }
}
