/*
 * Builds DeactivateAccountUseCase objects for Dagger from two providers, one for the
 * account-management repository and one for the user-settings contract. create wraps the providers
 * once, and each later get call asks both providers for a value and passes them to newInstance,
 * which calls the use case constructor.
 */
package com.cysalor.user_settings.modules.account_management.deactivate.domain;

import com.cysalor.user_settings.core.contract.managament.UserSettingsContract;
import com.cysalor.user_settings.modules.account_management.core.domain.repository.AccountManagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeactivateAccountUseCase_Factory implements Factory<DeactivateAccountUseCase> {
  private final Provider<AccountManagementRepository> repositoryProvider;

  private final Provider<UserSettingsContract> contractProvider;

  public DeactivateAccountUseCase_Factory(
      Provider<AccountManagementRepository> repositoryProvider,
      Provider<UserSettingsContract> contractProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contractProvider = contractProvider;
  }

  @Override
  public DeactivateAccountUseCase get() {
    // Every call builds a new use case, asking for the repository first and the contract second.
    // This factory keeps no instance, so whether callers share one depends on how the providers
    // are scoped.
    return newInstance(repositoryProvider.get(), contractProvider.get());
  }

  public static DeactivateAccountUseCase_Factory create(
      Provider<AccountManagementRepository> repositoryProvider,
      Provider<UserSettingsContract> contractProvider) {
    return new DeactivateAccountUseCase_Factory(repositoryProvider, contractProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold both dependencies.
   */
  public static DeactivateAccountUseCase newInstance(AccountManagementRepository repository,
      UserSettingsContract contract) {
    return new DeactivateAccountUseCase(repository, contract);
  }
}
