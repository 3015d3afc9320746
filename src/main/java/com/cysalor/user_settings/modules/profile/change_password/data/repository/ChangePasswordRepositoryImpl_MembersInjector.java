/*
 * Injects members into an existing ChangePasswordRepositoryImpl. Here that means only the user
 * status contract inherited from BaseUserSettingsRepository, and the assignment itself is
 * delegated to that base class's injector.
 */
package com.cysalor.user_settings.modules.profile.change_password.data.repository;

import com.cysalor.user_settings.base.repository.BaseUserSettingsRepository_MembersInjector;
import com.cysalor.user_settings.core.contract.user_setting_status.UserSettingStatusContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordRepositoryImpl_MembersInjector implements MembersInjector<ChangePasswordRepositoryImpl> {
  private final Provider<UserSettingStatusContract> userStatusContractProvider;

  public ChangePasswordRepositoryImpl_MembersInjector(
      Provider<UserSettingStatusContract> userStatusContractProvider) {
    this.userStatusContractProvider = userStatusContractProvider;
  }

  public static MembersInjector<ChangePasswordRepositoryImpl> create(
      Provider<UserSettingStatusContract> userStatusContractProvider) {
    return new ChangePasswordRepositoryImpl_MembersInjector(userStatusContractProvider);
  }

  @Override
  public void injectMembers(ChangePasswordRepositoryImpl instance) {
    // Queries the provider on each call, so two injected instances may get different contracts
    // depending on the provider's scope.
    BaseUserSettingsRepository_MembersInjector.injectUserStatusContract(instance, userStatusContractProvider.get());
  }
}
