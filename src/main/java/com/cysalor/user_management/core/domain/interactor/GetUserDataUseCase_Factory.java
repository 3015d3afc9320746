/*
 * Supplies GetUserDataUseCase to Dagger. get() resolves the UserManagementRepository provider on
 * every call and passes the repository through newInstance to the constructor.
 */
package com.cysalor.user_management.core.domain.interactor;

import com.cysalor.user_management.core.domain.repository.UserManagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserDataUseCase_Factory implements Factory<GetUserDataUseCase> {
  private final Provider<UserManagementRepository> repositoryProvider;

  public GetUserDataUseCase_Factory(Provider<UserManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserDataUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserDataUseCase_Factory create(
      Provider<UserManagementRepository> repositoryProvider) {
    return new GetUserDataUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already has, with no provider involved.
   */
  public static GetUserDataUseCase newInstance(UserManagementRepository repository) {
    return new GetUserDataUseCase(repository);
  }
}
