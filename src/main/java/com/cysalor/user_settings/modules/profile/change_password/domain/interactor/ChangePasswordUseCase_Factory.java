/*
 * Creates ChangePasswordUseCase from the change-password repository abstraction and the user
 * settings contract. create stores the providers, get resolves them on each call, and newInstance
 * takes values that are already resolved.
 */
package com.cysalor.user_settings.modules.profile.change_password.domain.interactor;

import com.cysalor.user_settings.core.contract.managament.UserSettingsContract;
import com.cysalor.user_settings.modules.profile.change_password.domain.repository.ChangePasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final Provider<ChangePasswordRepository> repositoryProvider;

  private final Provider<UserSettingsContract> contractProvider;

  public ChangePasswordUseCase_Factory(Provider<ChangePasswordRepository> repositoryProvider,
      Provider<UserSettingsContract> contractProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contractProvider = contractProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    // Receives whatever implementation is bound to the ChangePasswordRepository interface,
    // resolved fresh or shared according to that binding's scope.
    return newInstance(repositoryProvider.get(), contractProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(
      Provider<ChangePasswordRepository> repositoryProvider,
      Provider<UserSettingsContract> contractProvider) {
    return new ChangePasswordUseCase_Factory(repositoryProvider, contractProvider);
  }

  public static ChangePasswordUseCase newInstance(ChangePasswordRepository repository,
      UserSettingsContract contract) {
    return new ChangePasswordUseCase(repository, contract);
  }
}
