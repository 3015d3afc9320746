/*
 * Builds DeleteAccountUseCase objects for Dagger from a provider of the account-management
 * repository and a provider of the user-settings contract. create wraps the providers once, and
 * each get call fetches one value from each provider and passes them through newInstance to the
 * use case constructor.
 */
package com.cysalor.user_settings.modules.account_management.delete.domain;

import com.cysalor.user_settings.core.contract.managament.UserSettingsContract;
import com.cysalor.user_settings.modules.account_management.core.domain.repository.AccountManagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  private final Provider<AccountManagementRepository> repositoryProvider;

  private final Provider<UserSettingsContract> contractProvider;

  public DeleteAccountUseCase_Factory(Provider<AccountManagementRepository> repositoryProvider,
      Provider<UserSettingsContract> contractProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contractProvider = contractProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // A new use case is built on every call, with the repository fetched before the contract.
    // Whether callers share one depends on the providers' scoping, not on this factory.
    return newInstance(repositoryProvider.get(), contractProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(
      Provider<AccountManagementRepository> repositoryProvider,
      Provider<UserSettingsContract> contractProvider) {
    return new DeleteAccountUseCase_Factory(repositoryProvider, contractProvider);
  }

  /**
   * Lets callers construct the use case directly when both dependencies are already resolved.
   */
  public static DeleteAccountUseCase newInstance(AccountManagementRepository repository,
      UserSettingsContract contract) {
    return new DeleteAccountUseCase(repository, contract);
  }
}
