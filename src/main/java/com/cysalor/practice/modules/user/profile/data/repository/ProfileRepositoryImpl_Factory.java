/*
 * Builds ProfileRepositoryImpl objects for Dagger from five providers. Four of them feed the
 * constructor through newInstance. The fifth, the user-status repository, is not a constructor
 * argument; get sets it afterwards through the shared PracticeRepository members injector. Each
 * get call asks every provider once, so the scope of those providers, not this factory, decides
 * whether the dependencies are shared or fresh.
 */
package com.cysalor.practice.modules.user.profile.data.repository;

import com.cysalor.practice.base.data.repository.PracticeRepository_MembersInjector;
import com.cysalor.practice.modules.user.profile.data.source.CountryLocalDS;
import com.cysalor.practice.modules.user.profile.data.source.SetProfileRemoteDS;
import com.cysalor.practice.modules.user.user_status.domain.repository.UserStatusRepository;
import com.cysalor.user_configuration.domain.repository.UserProfileConfigurationsRepository;
import com.cysalor.user_management.core.domain.repository.UserManagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<SetProfileRemoteDS> setProfileRemoteDSProvider;

  private final Provider<UserManagementRepository> userManagementRepositoryProvider;

  private final Provider<UserProfileConfigurationsRepository> userConfigurationProfileRepositoryProvider;

  private final Provider<CountryLocalDS> countryLocalDSProvider;

  /**
   * This is the only dependency passed in after construction rather than through the constructor,
   * so newInstance never receives it.
   */
  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  public ProfileRepositoryImpl_Factory(
      Provider<SetProfileRemoteDS> setProfileRemoteDSProvider,
      Provider<UserManagementRepository> userManagementRepositoryProvider,
      Provider<UserProfileConfigurationsRepository> userConfigurationProfileRepositoryProvider,
      Provider<CountryLocalDS> countryLocalDSProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    this.setProfileRemoteDSProvider = setProfileRemoteDSProvider;
    this.userManagementRepositoryProvider = userManagementRepositoryProvider;
    this.userConfigurationProfileRepositoryProvider = userConfigurationProfileRepositoryProvider;
    this.countryLocalDSProvider = countryLocalDSProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // Constructor values are resolved left to right, one provider lookup each. A new
    // ProfileRepositoryImpl is created on every get call.
    ProfileRepositoryImpl instance = newInstance(setProfileRemoteDSProvider.get(), userManagementRepositoryProvider.get(), userConfigurationProfileRepositoryProvider.get(), countryLocalDSProvider.get());
    // This injection has to come after construction because it needs an existing instance. An
    // object made by calling newInstance alone has no user-status repository set.
    PracticeRepository_MembersInjector.injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is resolved until get is called.
   */
  public static ProfileRepositoryImpl_Factory create(
      Provider<SetProfileRemoteDS> setProfileRemoteDSProvider,
      Provider<UserManagementRepository> userManagementRepositoryProvider,
      Provider<UserProfileConfigurationsRepository> userConfigurationProfileRepositoryProvider,
      Provider<CountryLocalDS> countryLocalDSProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    return new ProfileRepositoryImpl_Factory(setProfileRemoteDSProvider, userManagementRepositoryProvider, userConfigurationProfileRepositoryProvider, countryLocalDSProvider, userStatusRepositoryProvider);
  }

  /**
   * Constructs the repository from values that are already resolved and skips the user-status
   * injection that get performs afterwards.
   */
  public static ProfileRepositoryImpl newInstance(SetProfileRemoteDS setProfileRemoteDS,
      UserManagementRepository userManagementRepository,
      UserProfileConfigurationsRepository userConfigurationProfileRepository,
      CountryLocalDS countryLocalDS) {
    return new ProfileRepositoryImpl(setProfileRemoteDS, userManagementRepository, userConfigurationProfileRepository, countryLocalDS);
  }
}
