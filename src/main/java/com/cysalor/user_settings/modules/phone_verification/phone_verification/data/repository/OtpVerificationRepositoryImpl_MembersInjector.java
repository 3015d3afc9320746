/*
 * Sets the user status contract on an existing OtpVerificationRepositoryImpl through the base
 * repository's injector. It performs the same step that
 * OtpVerificationRepositoryImpl_Factory.get() runs after construction, and it takes a value from
 * its provider on every injectMembers call.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_verification.data.repository;

import com.cysalor.user_settings.base.repository.BaseUserSettingsRepository_MembersInjector;
import com.cysalor.user_settings.core.contract.user_setting_status.UserSettingStatusContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OtpVerificationRepositoryImpl_MembersInjector implements MembersInjector<OtpVerificationRepositoryImpl> {
  private final Provider<UserSettingStatusContract> userStatusContractProvider;

  public OtpVerificationRepositoryImpl_MembersInjector(
      Provider<UserSettingStatusContract> userStatusContractProvider) {
    this.userStatusContractProvider = userStatusContractProvider;
  }

  public static MembersInjector<OtpVerificationRepositoryImpl> create(
      Provider<UserSettingStatusContract> userStatusContractProvider) {
    return new OtpVerificationRepositoryImpl_MembersInjector(userStatusContractProvider);
  }

  // Only the base-type member is set here; the values that came in through the constructor are
  // left untouched.
  @Override
  public void injectMembers(OtpVerificationRepositoryImpl instance) {
    BaseUserSettingsRepository_MembersInjector.injectUserStatusContract(instance, userStatusContractProvider.get());
  }
}
