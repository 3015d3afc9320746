/*
 * Builds AccountManagementRepositoryImpl in two stages. newInstance passes the remote data source
 * and settings contract to the constructor, then get sets the status contract through the base
 * repository's member injector. newInstance alone therefore returns an object whose status
 * contract is still unset. The constructor and create only store the three providers, so no
 * dependency is resolved until get runs.
 */
package com.cysalor.user_settings.modules.account_management.core.data.repository;

import com.cysalor.user_settings.base.repository.BaseUserSettingsRepository_MembersInjector;
import com.cysalor.user_settings.core.contract.managament.UserSettingsContract;
import com.cysalor.user_settings.core.contract.user_setting_status.UserSettingStatusContract;
import com.cysalor.user_settings.modules.account_management.core.data.source.AccountManagementRemoteDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManagementRepositoryImpl_Factory implements Factory<AccountManagementRepositoryImpl> {
  private final Provider<AccountManagementRemoteDs> accountManagementRemoteDsProvider;

  private final Provider<UserSettingsContract> userSettingsContractProvider;

  private final Provider<UserSettingStatusContract> userStatusContractProvider;

  public AccountManagementRepositoryImpl_Factory(
      Provider<AccountManagementRemoteDs> accountManagementRemoteDsProvider,
      Provider<UserSettingsContract> userSettingsContractProvider,
      Provider<UserSettingStatusContract> userStatusContractProvider) {
    this.accountManagementRemoteDsProvider = accountManagementRemoteDsProvider;
    this.userSettingsContractProvider = userSettingsContractProvider;
    this.userStatusContractProvider = userStatusContractProvider;
  }

  @Override
  public AccountManagementRepositoryImpl get() {
    // Constructor arguments come first, because the status contract is a field of the base
    // repository that can only be set once the object exists.
    AccountManagementRepositoryImpl instance = newInstance(accountManagementRemoteDsProvider.get(), userSettingsContractProvider.get());
    // This is the same call the AccountManagementRepositoryImpl members injector makes, so both
    // paths leave the repository with its status contract set the same way.
    BaseUserSettingsRepository_MembersInjector.injectUserStatusContract(instance, userStatusContractProvider.get());
    return instance;
  }

  public static AccountManagementRepositoryImpl_Factory create(
      Provider<AccountManagementRemoteDs> accountManagementRemoteDsProvider,
      Provider<UserSettingsContract> userSettingsContractProvider,
      Provider<UserSettingStatusContract> userStatusContractProvider) {
    return new AccountManagementRepositoryImpl_Factory(accountManagementRemoteDsProvider, userSettingsContractProvider, userStatusContractProvider);
  }

  public static AccountManagementRepositoryImpl newInstance(
      AccountManagementRemoteDs accountManagementRemoteDs,
      UserSettingsContract userSettingsContract) {
    return new AccountManagementRepositoryImpl(accountManagementRemoteDs, userSettingsContract);
  }
}
