/*
 * Supplies SaveUserDataUseCase to Dagger, and this use case is also a constructor argument of
 * GetRemoteUserDataUseCase. get() resolves the repository provider on each call and builds a new
 * use case through newInstance.
 */
package com.cysalor.user_management.core.domain.interactor;

import com.cysalor.user_management.core.domain.repository.UserManagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveUserDataUseCase_Factory implements Factory<SaveUserDataUseCase> {
  private final Provider<UserManagementRepository> managementRepositoryProvider;

  public SaveUserDataUseCase_Factory(
      Provider<UserManagementRepository> managementRepositoryProvider) {
    this.managementRepositoryProvider = managementRepositoryProvider;
  }

  @Override
  public SaveUserDataUseCase get() {
    return newInstance(managementRepositoryProvider.get());
  }

  public static SaveUserDataUseCase_Factory create(
      Provider<UserManagementRepository> managementRepositoryProvider) {
    return new SaveUserDataUseCase_Factory(managementRepositoryProvider);
  }

  /**
   * Direct construction from a repository already in hand, bypassing the provider.
   */
  public static SaveUserDataUseCase newInstance(UserManagementRepository managementRepository) {
    return new SaveUserDataUseCase(managementRepository);
  }
}
