/*
 * Assembles UnitsRepositoryImpl in two steps. newInstance runs the constructor with the remote
 * data source, the profile-configurations repository and the CoursesDependenciesContract. get()
 * then sets the UserStatusRepository through PracticeRepository_MembersInjector, so the fourth
 * provider is used only after construction. Callers going through get() receive the repository
 * with all four dependencies. Callers using newInstance directly get one that has not had the
 * user-status injection applied.
 */
package com.cysalor.practice.modules.courses.units.data.repository;

import com.cysalor.practice.base.data.repository.PracticeRepository_MembersInjector;
import com.cysalor.practice.modules.courses.core.contract.CoursesDependenciesContract;
import com.cysalor.practice.modules.courses.units.data.source.UnitsRemoteDs;
import com.cysalor.practice.modules.user.user_status.domain.repository.UserStatusRepository;
import com.cysalor.user_configuration.domain.repository.UserProfileConfigurationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitsRepositoryImpl_Factory implements Factory<UnitsRepositoryImpl> {
  private final Provider<UnitsRemoteDs> unitsRemoteDsProvider;

  private final Provider<UserProfileConfigurationsRepository> profileConfigurationsRepoProvider;

  private final Provider<CoursesDependenciesContract> homeDependenciesContractProvider;

  /**
   * Kept apart from the constructor providers because this dependency is set by member injection
   * after the object exists.
   */
  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  public UnitsRepositoryImpl_Factory(Provider<UnitsRemoteDs> unitsRemoteDsProvider,
      Provider<UserProfileConfigurationsRepository> profileConfigurationsRepoProvider,
      Provider<CoursesDependenciesContract> homeDependenciesContractProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    this.unitsRemoteDsProvider = unitsRemoteDsProvider;
    this.profileConfigurationsRepoProvider = profileConfigurationsRepoProvider;
    this.homeDependenciesContractProvider = homeDependenciesContractProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
  }

  @Override
  public UnitsRepositoryImpl get() {
    // Only three dependencies reach the constructor; the user-status repository is set on the next
    // line.
    UnitsRepositoryImpl instance = newInstance(unitsRemoteDsProvider.get(), profileConfigurationsRepoProvider.get(), homeDependenciesContractProvider.get());
    // This must run after construction and before the instance is returned, because the injector
    // needs an existing object; it makes sure the repository is handed out with its user-status
    // dependency in place.
    PracticeRepository_MembersInjector.injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
    return instance;
  }

  public static UnitsRepositoryImpl_Factory create(Provider<UnitsRemoteDs> unitsRemoteDsProvider,
      Provider<UserProfileConfigurationsRepository> profileConfigurationsRepoProvider,
      Provider<CoursesDependenciesContract> homeDependenciesContractProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    return new UnitsRepositoryImpl_Factory(unitsRemoteDsProvider, profileConfigurationsRepoProvider, homeDependenciesContractProvider, userStatusRepositoryProvider);
  }

  /**
   * Performs no member injection, so when it is used outside get(), follow it with
   * UnitsRepositoryImpl_MembersInjector or the static injector.
   */
  public static UnitsRepositoryImpl newInstance(UnitsRemoteDs unitsRemoteDs,
      UserProfileConfigurationsRepository profileConfigurationsRepo,
      CoursesDependenciesContract homeDependenciesContract) {
    return new UnitsRepositoryImpl(unitsRemoteDs, profileConfigurationsRepo, homeDependenciesContract);
  }
}
