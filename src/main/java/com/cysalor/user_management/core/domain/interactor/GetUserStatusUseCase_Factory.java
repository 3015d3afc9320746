/*
 * Creates GetUserStatusUseCase for Dagger around a UserManagementRepository. Each get() resolves
 * the provider anew and forwards the repository to the constructor through newInstance.
 */
package com.cysalor.user_management.core.domain.interactor;

import com.cysalor.user_management.core.domain.repository.UserManagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserStatusUseCase_Factory implements Factory<GetUserStatusUseCase> {
  private final Provider<UserManagementRepository> repositoryProvider;

  public GetUserStatusUseCase_Factory(Provider<UserManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserStatusUseCase get() {
    // This factory caches nothing, so repeated calls return distinct use cases. Those use cases
    // share a repository only if the provider returns the same one.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserStatusUseCase_Factory create(
      Provider<UserManagementRepository> repositoryProvider) {
    return new GetUserStatusUseCase_Factory(repositoryProvider);
  }

  public static GetUserStatusUseCase newInstance(UserManagementRepository repository) {
    return new GetUserStatusUseCase(repository);
  }
}
