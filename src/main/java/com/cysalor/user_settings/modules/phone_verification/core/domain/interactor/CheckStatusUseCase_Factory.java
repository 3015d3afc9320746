/*
 * Creates a CheckStatusUseCase around a PhoneVerificationRepository that is taken from a provider
 * on each request; the static newInstance lets callers that already hold a repository skip the
 * provider.
 */
package com.cysalor.user_settings.modules.phone_verification.core.domain.interactor;

import com.cysalor.user_settings.modules.phone_verification.core.domain.repository.PhoneVerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckStatusUseCase_Factory implements Factory<CheckStatusUseCase> {
  private final Provider<PhoneVerificationRepository> repositoryProvider;

  public CheckStatusUseCase_Factory(Provider<PhoneVerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckStatusUseCase get() {
    // The repository is resolved per call, so each get() yields a new use case, possibly with a
    // different repository instance.
    return newInstance(repositoryProvider.get());
  }

  public static CheckStatusUseCase_Factory create(
      Provider<PhoneVerificationRepository> repositoryProvider) {
    return new CheckStatusUseCase_Factory(repositoryProvider);
  }

  public static CheckStatusUseCase newInstance(PhoneVerificationRepository repository) {
    return new CheckStatusUseCase(repository);
  }
}
