/*
 * Sets the user status contract on an existing phone verification repository. It asks the provider
 * for a value and passes it to the base repository's static injector.
 */
package com.cysalor.user_settings.modules.phone_verification.core.data.repository;

import com.cysalor.user_settings.base.repository.BaseUserSettingsRepository_MembersInjector;
import com.cysalor.user_settings.core.contract.user_setting_status.UserSettingStatusContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneVerificationRepositoryImpl_MembersInjector implements MembersInjector<PhoneVerificationRepositoryImpl> {
  private final Provider<UserSettingStatusContract> userStatusContractProvider;

  public PhoneVerificationRepositoryImpl_MembersInjector(
      Provider<UserSettingStatusContract> userStatusContractProvider) {
    this.userStatusContractProvider = userStatusContractProvider;
  }

  /**
   * Only stores the provider, which is asked for a value on each injectMembers call.
   */
  public static MembersInjector<PhoneVerificationRepositoryImpl> create(
      Provider<UserSettingStatusContract> userStatusContractProvider) {
    return new PhoneVerificationRepositoryImpl_MembersInjector(userStatusContractProvider);
  }

  @Override
  public void injectMembers(PhoneVerificationRepositoryImpl instance) {
    // Only the status contract is injected here, because the remote data source and the phone
    // verification contract come in through the constructor.
    BaseUserSettingsRepository_MembersInjector.injectUserStatusContract(instance, userStatusContractProvider.get());
  }
}
