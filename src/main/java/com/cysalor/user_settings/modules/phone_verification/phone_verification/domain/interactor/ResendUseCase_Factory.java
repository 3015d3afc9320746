/*
 * Creates a ResendUseCase around a PhoneVerificationRepository, taking the repository from its
 * provider on each get() call. The create method gives the provider-based route and newInstance
 * the direct-value route. Because the dependency is the shared repository interface, whichever
 * implementation is bound to it decides what the use case calls into.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_verification.domain.interactor;

import com.cysalor.user_settings.modules.phone_verification.core.domain.repository.PhoneVerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResendUseCase_Factory implements Factory<ResendUseCase> {
  private final Provider<PhoneVerificationRepository> repositoryProvider;

  public ResendUseCase_Factory(Provider<PhoneVerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResendUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ResendUseCase_Factory create(
      Provider<PhoneVerificationRepository> repositoryProvider) {
    return new ResendUseCase_Factory(repositoryProvider);
  }

  public static ResendUseCase newInstance(PhoneVerificationRepository repository) {
    return new ResendUseCase(repository);
  }
}
