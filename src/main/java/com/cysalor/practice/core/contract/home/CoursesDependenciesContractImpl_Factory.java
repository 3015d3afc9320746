/*
 * Builds CoursesDependenciesContractImpl objects from providers of GetUserDataUseCase and
 * GetConfigurationProfileUseCase. Construction only records the providers. Each get() pulls one
 * value from each provider and passes both to newInstance, which calls the constructor with the
 * same argument order. Because no result is kept, every get() yields a separate object unless the
 * factory is wrapped in a scope.
 */
package com.cysalor.practice.core.contract.home;

import com.cysalor.user_configuration.domain.interactor.GetConfigurationProfileUseCase;
import com.cysalor.user_management.core.domain.interactor.GetUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursesDependenciesContractImpl_Factory implements Factory<CoursesDependenciesContractImpl> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetConfigurationProfileUseCase> getConfigurationProfileUseCaseProvider;

  public CoursesDependenciesContractImpl_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetConfigurationProfileUseCase> getConfigurationProfileUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getConfigurationProfileUseCaseProvider = getConfigurationProfileUseCaseProvider;
  }

  @Override
  public CoursesDependenciesContractImpl get() {
    // The argument order matches the constructor: user data use case first, configuration profile
    // use case second. Swapping them would not compile, since the types differ.
    return newInstance(getUserDataUseCaseProvider.get(), getConfigurationProfileUseCaseProvider.get());
  }

  public static CoursesDependenciesContractImpl_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetConfigurationProfileUseCase> getConfigurationProfileUseCaseProvider) {
    // Creates the factory without resolving either provider, so it can be called early in graph
    // setup.
    return new CoursesDependenciesContractImpl_Factory(getUserDataUseCaseProvider, getConfigurationProfileUseCaseProvider);
  }

  public static CoursesDependenciesContractImpl newInstance(
      GetUserDataUseCase getUserDataUseCase,
      GetConfigurationProfileUseCase getConfigurationProfileUseCase) {
    // Usable directly by code that already holds both use cases, bypassing the providers entirely.
    return new CoursesDependenciesContractImpl(getUserDataUseCase, getConfigurationProfileUseCase);
  }
}
