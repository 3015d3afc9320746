/*
 * Builds GetRemoteUserDataUseCase for Dagger from a UserManagementDataRepository and a
 * SaveUserDataUseCase. get() resolves both providers on each call and hands them to newInstance in
 * constructor order, repository first. The save use case is itself an injected object, so it must
 * be obtainable through its provider before this use case can be made.
 */
package com.cysalor.user_management.core.domain.interactor;

import com.cysalor.user_management.core.domain.repository.UserManagementDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRemoteUserDataUseCase_Factory implements Factory<GetRemoteUserDataUseCase> {
  private final Provider<UserManagementDataRepository> repositoryProvider;

  private final Provider<SaveUserDataUseCase> saveUserDataUseCaseProvider;

  public GetRemoteUserDataUseCase_Factory(
      Provider<UserManagementDataRepository> repositoryProvider,
      Provider<SaveUserDataUseCase> saveUserDataUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.saveUserDataUseCaseProvider = saveUserDataUseCaseProvider;
  }

  @Override
  public GetRemoteUserDataUseCase get() {
    // The repository is requested before the save use case, and neither result is kept by this
    // factory.
    return newInstance(repositoryProvider.get(), saveUserDataUseCaseProvider.get());
  }

  public static GetRemoteUserDataUseCase_Factory create(
      Provider<UserManagementDataRepository> repositoryProvider,
      Provider<SaveUserDataUseCase> saveUserDataUseCaseProvider) {
    return new GetRemoteUserDataUseCase_Factory(repositoryProvider, saveUserDataUseCaseProvider);
  }

  /**
   * Direct construction when the repository and the save use case are both already available.
   */
  public static GetRemoteUserDataUseCase newInstance(UserManagementDataRepository repository,
      SaveUserDataUseCase saveUserDataUseCase) {
    return new GetRemoteUserDataUseCase(repository, saveUserDataUseCase);
  }
}
