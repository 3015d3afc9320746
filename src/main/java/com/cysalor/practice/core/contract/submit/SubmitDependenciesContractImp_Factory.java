/*
 * Creates SubmitDependenciesContractImp objects from providers for GetUserDataUseCase and
 * GetConfigurationProfileUseCase. The providers are held in final fields from construction onward
 * and are only queried inside get(). get() then builds the object through newInstance, the one
 * place here that calls the constructor. A new object results from every call.
 */
package com.cysalor.practice.core.contract.submit;

import com.cysalor.user_configuration.domain.interactor.GetConfigurationProfileUseCase;
import com.cysalor.user_management.core.domain.interactor.GetUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitDependenciesContractImp_Factory implements Factory<SubmitDependenciesContractImp> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetConfigurationProfileUseCase> getConfigurationProfileUseCaseProvider;

  public SubmitDependenciesContractImp_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetConfigurationProfileUseCase> getConfigurationProfileUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getConfigurationProfileUseCaseProvider = getConfigurationProfileUseCaseProvider;
  }

  @Override
  public SubmitDependenciesContractImp get() {
    // The user data provider is queried before the configuration profile provider. If either
    // provider throws, no object is created.
    return newInstance(getUserDataUseCaseProvider.get(), getConfigurationProfileUseCaseProvider.get());
  }

  public static SubmitDependenciesContractImp_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetConfigurationProfileUseCase> getConfigurationProfileUseCaseProvider) {
    // Wraps the providers without resolving them, keeping graph setup free of use case
    // construction.
    return new SubmitDependenciesContractImp_Factory(getUserDataUseCaseProvider, getConfigurationProfileUseCaseProvider);
  }

  public static SubmitDependenciesContractImp newInstance(GetUserDataUseCase getUserDataUseCase,
      GetConfigurationProfileUseCase getConfigurationProfileUseCase) {
    // Entry point for callers that already have both use cases and want the object without going
    // through providers.
    return new SubmitDependenciesContractImp(getUserDataUseCase, getConfigurationProfileUseCase);
  }
}
