/*
 * Builds ValidatePromoCodeUseCase for Dagger from a single PromoCodeRepository provider, which is
 * resolved on each get call. The use case depends on the repository interface, so the binding
 * behind the provider decides which implementation it receives.
 */
package com.cysalor.npayment.promocode.domain.interactor;

import com.cysalor.npayment.promocode.domain.repository.PromoCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidatePromoCodeUseCase_Factory implements Factory<ValidatePromoCodeUseCase> {
  private final Provider<PromoCodeRepository> repositoryProvider;

  public ValidatePromoCodeUseCase_Factory(Provider<PromoCodeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidatePromoCodeUseCase get() {
    // Every call returns a new use case instance wrapping whatever repository the provider returns
    // then.
    return newInstance(repositoryProvider.get());
  }

  public static ValidatePromoCodeUseCase_Factory create(
      Provider<PromoCodeRepository> repositoryProvider) {
    return new ValidatePromoCodeUseCase_Factory(repositoryProvider);
  }

  public static ValidatePromoCodeUseCase newInstance(PromoCodeRepository repository) {
    return new ValidatePromoCodeUseCase(repository);
  }
}
