/*
 * Creates ExamDependenciesContractImp objects from a GetUserDataUseCase provider and a
 * GetConfigurationProfileUseCase provider. The constructor and create() just keep the providers.
 * Both get() and outside callers reach the constructor through newInstance, so a change to the
 * constructor's parameters needs only that one call updated here.
 */
package com.cysalor.practice.core.contract.exam;

import com.cysalor.user_configuration.domain.interactor.GetConfigurationProfileUseCase;
import com.cysalor.user_management.core.domain.interactor.GetUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamDependenciesContractImp_Factory implements Factory<ExamDependenciesContractImp> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetConfigurationProfileUseCase> getConfigurationProfileUseCaseProvider;

  public ExamDependenciesContractImp_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetConfigurationProfileUseCase> getConfigurationProfileUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getConfigurationProfileUseCaseProvider = getConfigurationProfileUseCaseProvider;
  }

  @Override
  public ExamDependenciesContractImp get() {
    // Reads the user data provider before the configuration profile provider and returns a fresh
    // object on each call. Any sharing of the use cases between objects comes from the providers
    // themselves.
    return newInstance(getUserDataUseCaseProvider.get(), getConfigurationProfileUseCaseProvider.get());
  }

  /**
   * Wraps the given providers without calling them, so it is cheap to invoke while the graph is
   * set up.
   */
  public static ExamDependenciesContractImp_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetConfigurationProfileUseCase> getConfigurationProfileUseCaseProvider) {
    return new ExamDependenciesContractImp_Factory(getUserDataUseCaseProvider, getConfigurationProfileUseCaseProvider);
  }

  public static ExamDependenciesContractImp newInstance(GetUserDataUseCase getUserDataUseCase,
      GetConfigurationProfileUseCase getConfigurationProfileUseCase) {
    return new ExamDependenciesContractImp(getUserDataUseCase, getConfigurationProfileUseCase);
  }
}
