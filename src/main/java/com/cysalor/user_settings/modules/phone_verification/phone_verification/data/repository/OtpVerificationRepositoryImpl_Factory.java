/*
 * Constructs OtpVerificationRepositoryImpl in two steps. First, the remote data source and the
 * phone verification contract go through the constructor. Then the user status contract is set
 * afterwards by BaseUserSettingsRepository_MembersInjector, the injector of the base repository
 * type. get() runs both steps on every call, but newInstance runs only the first, so an object
 * built through newInstance directly comes back without the status contract set.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_verification.data.repository;

import com.cysalor.user_settings.base.repository.BaseUserSettingsRepository_MembersInjector;
import com.cysalor.user_settings.core.contract.user_setting_status.UserSettingStatusContract;
import com.cysalor.user_settings.modules.phone_verification.core.contract.PhoneVerificationContract;
import com.cysalor.user_settings.modules.phone_verification.phone_verification.data.source.OtpVerificationRemoteDs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OtpVerificationRepositoryImpl_Factory implements Factory<OtpVerificationRepositoryImpl> {
  private final Provider<OtpVerificationRemoteDs> otpVerificationRemoteDsProvider;

  private final Provider<PhoneVerificationContract> phoneVerificationContractProvider;

  // This provider is not used for the constructor; get() uses it only for the member injection
  // that follows construction.
  private final Provider<UserSettingStatusContract> userStatusContractProvider;

  public OtpVerificationRepositoryImpl_Factory(
      Provider<OtpVerificationRemoteDs> otpVerificationRemoteDsProvider,
      Provider<PhoneVerificationContract> phoneVerificationContractProvider,
      Provider<UserSettingStatusContract> userStatusContractProvider) {
    this.otpVerificationRemoteDsProvider = otpVerificationRemoteDsProvider;
    this.phoneVerificationContractProvider = phoneVerificationContractProvider;
    this.userStatusContractProvider = userStatusContractProvider;
  }

  @Override
  public OtpVerificationRepositoryImpl get() {
    // Construction has to come first because the injector writes into an instance that already
    // exists. The providers are queried in the order data source, contract, then status contract.
    OtpVerificationRepositoryImpl instance = newInstance(otpVerificationRemoteDsProvider.get(), phoneVerificationContractProvider.get());
    BaseUserSettingsRepository_MembersInjector.injectUserStatusContract(instance, userStatusContractProvider.get());
    return instance;
  }

  public static OtpVerificationRepositoryImpl_Factory create(
      Provider<OtpVerificationRemoteDs> otpVerificationRemoteDsProvider,
      Provider<PhoneVerificationContract> phoneVerificationContractProvider,
      Provider<UserSettingStatusContract> userStatusContractProvider) {
    return new OtpVerificationRepositoryImpl_Factory(otpVerificationRemoteDsProvider, phoneVerificationContractProvider, userStatusContractProvider);
  }

  public static OtpVerificationRepositoryImpl newInstance(
      OtpVerificationRemoteDs otpVerificationRemoteDs,
      PhoneVerificationContract phoneVerificationContract) {
    return new OtpVerificationRepositoryImpl(otpVerificationRemoteDs, phoneVerificationContract);
  }
}
