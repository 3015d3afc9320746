/*
 * Performs field injection for BaseUserSettingsRepository. injectMembers takes a
 * UserSettingStatusContract from the provider and writes it into the repository's
 * userStatusContract field through the static helper.
 */
package com.cysalor.user_settings.base.repository;

import com.cysalor.user_settings.core.contract.user_setting_status.UserSettingStatusContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseUserSettingsRepository_MembersInjector implements MembersInjector<BaseUserSettingsRepository> {
  private final Provider<UserSettingStatusContract> userStatusContractProvider;

  public BaseUserSettingsRepository_MembersInjector(
      Provider<UserSettingStatusContract> userStatusContractProvider) {
    this.userStatusContractProvider = userStatusContractProvider;
  }

  public static MembersInjector<BaseUserSettingsRepository> create(
      Provider<UserSettingStatusContract> userStatusContractProvider) {
    return new BaseUserSettingsRepository_MembersInjector(userStatusContractProvider);
  }

  @Override
  public void injectMembers(BaseUserSettingsRepository instance) {
    // Asks the provider on every call, so each instance receives whatever the provider yields at
    // that moment.
    injectUserStatusContract(instance, userStatusContractProvider.get());
  }

  public static void injectUserStatusContract(BaseUserSettingsRepository instance,
      UserSettingStatusContract userStatusContract) {
    // Assigns the field directly, so the field must be visible from this package.
    instance.userStatusContract = userStatusContract;
  }
}
