/*
 * Builds RequestOtpUseCase from a PhoneVerificationRepository and an IsValidPhoneNumberUseCase,
 * each taken from a Dagger provider. get resolves both providers at call time and passes them to
 * newInstance in constructor order. create only stores providers and resolves nothing.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_number_providing.domain.interactor;

import com.cysalor.user_settings.modules.phone_verification.core.domain.repository.PhoneVerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestOtpUseCase_Factory implements Factory<RequestOtpUseCase> {
  private final Provider<PhoneVerificationRepository> repositoryProvider;

  private final Provider<IsValidPhoneNumberUseCase> isValidPhoneNumberUseCaseProvider;

  public RequestOtpUseCase_Factory(Provider<PhoneVerificationRepository> repositoryProvider,
      Provider<IsValidPhoneNumberUseCase> isValidPhoneNumberUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.isValidPhoneNumberUseCaseProvider = isValidPhoneNumberUseCaseProvider;
  }

  @Override
  public RequestOtpUseCase get() {
    // Both providers are resolved again on each call. Separate RequestOtpUseCase objects share a
    // repository or validator only when the providers themselves return cached objects.
    return newInstance(repositoryProvider.get(), isValidPhoneNumberUseCaseProvider.get());
  }

  public static RequestOtpUseCase_Factory create(
      Provider<PhoneVerificationRepository> repositoryProvider,
      Provider<IsValidPhoneNumberUseCase> isValidPhoneNumberUseCaseProvider) {
    return new RequestOtpUseCase_Factory(repositoryProvider, isValidPhoneNumberUseCaseProvider);
  }

  public static RequestOtpUseCase newInstance(PhoneVerificationRepository repository,
      IsValidPhoneNumberUseCase isValidPhoneNumberUseCase) {
    return new RequestOtpUseCase(repository, isValidPhoneNumberUseCase);
  }
}
