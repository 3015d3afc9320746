/*
 * Builds ChangePasswordRepositoryImpl in two steps. First it constructs the repository with the
 * remote data source and the settings contract, then it injects the user status contract that
 * belongs to BaseUserSettingsRepository. get() resolves the providers again on each call and
 * returns a fresh repository. The status contract is not a constructor argument, so code that
 * calls newInstance directly gets an object without it until
 * BaseUserSettingsRepository_MembersInjector is applied.
 */
package com.cysalor.user_settings.modules.profile.change_password.data.repository;

import com.cysalor.user_settings.base.repository.BaseUserSettingsRepository_MembersInjector;
import com.cysalor.user_settings.core.contract.managament.UserSettingsContract;
import com.cysalor.user_settings.core.contract.user_setting_status.UserSettingStatusContract;
import com.cysalor.user_settings.modules.profile.change_password.data.source.ChangePasswordRemoteDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordRepositoryImpl_Factory implements Factory<ChangePasswordRepositoryImpl> {
  private final Provider<ChangePasswordRemoteDs> changePasswordRemoteDsProvider;

  private final Provider<UserSettingsContract> userSettingsContractProvider;

  /**
   * Used only after construction, to set the member inherited from the base repository.
   */
  private final Provider<UserSettingStatusContract> userStatusContractProvider;

  public ChangePasswordRepositoryImpl_Factory(
      Provider<ChangePasswordRemoteDs> changePasswordRemoteDsProvider,
      Provider<UserSettingsContract> userSettingsContractProvider,
      Provider<UserSettingStatusContract> userStatusContractProvider) {
    this.changePasswordRemoteDsProvider = changePasswordRemoteDsProvider;
    this.userSettingsContractProvider = userSettingsContractProvider;
    this.userStatusContractProvider = userStatusContractProvider;
  }

  @Override
  public ChangePasswordRepositoryImpl get() {
    ChangePasswordRepositoryImpl instance = newInstance(changePasswordRemoteDsProvider.get(), userSettingsContractProvider.get());
    // Must run after construction, because the base-class member is set on the finished instance.
    // Without this step the repository would lack its status contract.
    BaseUserSettingsRepository_MembersInjector.injectUserStatusContract(instance, userStatusContractProvider.get());
    return instance;
  }

  public static ChangePasswordRepositoryImpl_Factory create(
      Provider<ChangePasswordRemoteDs> changePasswordRemoteDsProvider,
      Provider<UserSettingsContract> userSettingsContractProvider,
      Provider<UserSettingStatusContract> userStatusContractProvider) {
    return new ChangePasswordRepositoryImpl_Factory(changePasswordRemoteDsProvider, userSettingsContractProvider, userStatusContractProvider);
  }

  public static ChangePasswordRepositoryImpl newInstance(
      ChangePasswordRemoteDs changePasswordRemoteDs, UserSettingsContract userSettingsContract) {
    return new ChangePasswordRepositoryImpl(changePasswordRemoteDs, userSettingsContract);
  }
}
