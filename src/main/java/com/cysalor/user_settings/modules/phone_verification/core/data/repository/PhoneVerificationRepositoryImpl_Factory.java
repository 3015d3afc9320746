/*
 * Builds the phone verification repository in two steps. The constructor takes the remote data
 * source and the phone verification contract, and then the user status contract is set as a member
 * through the injector of the base repository class. get pulls the three providers in that order
 * and returns the fully filled instance. newInstance alone yields an object whose status contract
 * is not yet set.
 */
package com.cysalor.user_settings.modules.phone_verification.core.data.repository;

import com.cysalor.user_settings.base.repository.BaseUserSettingsRepository_MembersInjector;
import com.cysalor.user_settings.core.contract.user_setting_status.UserSettingStatusContract;
import com.cysalor.user_settings.modules.phone_verification.core.contract.PhoneVerificationContract;
import com.cysalor.user_settings.modules.phone_verification.core.data.source.PhoneVerificationRemoteDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneVerificationRepositoryImpl_Factory implements Factory<PhoneVerificationRepositoryImpl> {
  private final Provider<PhoneVerificationRemoteDs> phoneVerificationRemoteDsProvider;

  private final Provider<PhoneVerificationContract> phoneVerificationContractProvider;

  private final Provider<UserSettingStatusContract> userStatusContractProvider;

  public PhoneVerificationRepositoryImpl_Factory(
      Provider<PhoneVerificationRemoteDs> phoneVerificationRemoteDsProvider,
      Provider<PhoneVerificationContract> phoneVerificationContractProvider,
      Provider<UserSettingStatusContract> userStatusContractProvider) {
    this.phoneVerificationRemoteDsProvider = phoneVerificationRemoteDsProvider;
    this.phoneVerificationContractProvider = phoneVerificationContractProvider;
    this.userStatusContractProvider = userStatusContractProvider;
  }

  @Override
  public PhoneVerificationRepositoryImpl get() {
    // Only two of the three providers feed the constructor; the third is for a field declared on
    // the base repository.
    PhoneVerificationRepositoryImpl instance = newInstance(phoneVerificationRemoteDsProvider.get(), phoneVerificationContractProvider.get());
    // Field injection happens after construction, so the status contract is not yet set while the
    // constructor runs, and skipping this line would leave it unset.
    BaseUserSettingsRepository_MembersInjector.injectUserStatusContract(instance, userStatusContractProvider.get());
    return instance;
  }

  public static PhoneVerificationRepositoryImpl_Factory create(
      Provider<PhoneVerificationRemoteDs> phoneVerificationRemoteDsProvider,
      Provider<PhoneVerificationContract> phoneVerificationContractProvider,
      Provider<UserSettingStatusContract> userStatusContractProvider) {
    return new PhoneVerificationRepositoryImpl_Factory(phoneVerificationRemoteDsProvider, phoneVerificationContractProvider, userStatusContractProvider);
  }

  /**
   * Calling this directly gives an instance without the status contract, so a caller must inject
   * it afterwards, as get does.
   */
  public static PhoneVerificationRepositoryImpl newInstance(
      PhoneVerificationRemoteDs phoneVerificationRemoteDs,
      PhoneVerificationContract phoneVerificationContract) {
    return new PhoneVerificationRepositoryImpl(phoneVerificationRemoteDs, phoneVerificationContract);
  }
}
