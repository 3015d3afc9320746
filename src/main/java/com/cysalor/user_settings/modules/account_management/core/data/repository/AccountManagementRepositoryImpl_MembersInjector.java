/*
 * Fills the one injectable field of an AccountManagementRepositoryImpl built elsewhere: its user
 * status contract. injectMembers delegates to the base repository's injector, so the field write
 * itself stays with the base repository type.
 */
package com.cysalor.user_settings.modules.account_management.core.data.repository;

import com.cysalor.user_settings.base.repository.BaseUserSettingsRepository_MembersInjector;
import com.cysalor.user_settings.core.contract.user_setting_status.UserSettingStatusContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManagementRepositoryImpl_MembersInjector implements MembersInjector<AccountManagementRepositoryImpl> {
  private final Provider<UserSettingStatusContract> userStatusContractProvider;

  public AccountManagementRepositoryImpl_MembersInjector(
      Provider<UserSettingStatusContract> userStatusContractProvider) {
    this.userStatusContractProvider = userStatusContractProvider;
  }

  public static MembersInjector<AccountManagementRepositoryImpl> create(
      Provider<UserSettingStatusContract> userStatusContractProvider) {
    return new AccountManagementRepositoryImpl_MembersInjector(userStatusContractProvider);
  }

  @Override
  public void injectMembers(AccountManagementRepositoryImpl instance) {
    // The provider is asked on every injection, so repeated calls get a new contract whenever the
    // provider makes one.
    BaseUserSettingsRepository_MembersInjector.injectUserStatusContract(instance, userStatusContractProvider.get());
  }
}
