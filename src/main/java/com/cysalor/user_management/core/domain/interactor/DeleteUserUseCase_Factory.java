/*
 * Supplies DeleteUserUseCase to Dagger. get() resolves the UserManagementRepository provider on
 * each call and passes it through newInstance to the constructor, so every call builds a new use
 * case.
 */
package com.cysalor.user_management.core.domain.interactor;

import com.cysalor.user_management.core.domain.repository.UserManagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUserUseCase_Factory implements Factory<DeleteUserUseCase> {
  private final Provider<UserManagementRepository> managementRepositoryProvider;

  public DeleteUserUseCase_Factory(
      Provider<UserManagementRepository> managementRepositoryProvider) {
    this.managementRepositoryProvider = managementRepositoryProvider;
  }

  @Override
  public DeleteUserUseCase get() {
    return newInstance(managementRepositoryProvider.get());
  }

  public static DeleteUserUseCase_Factory create(
      Provider<UserManagementRepository> managementRepositoryProvider) {
    return new DeleteUserUseCase_Factory(managementRepositoryProvider);
  }

  /**
   * Static construction path for callers that already hold the repository, bypassing the provider.
   */
  public static DeleteUserUseCase newInstance(UserManagementRepository managementRepository) {
    return new DeleteUserUseCase(managementRepository);
  }
}
