/*
 * Dagger factory that assembles CoursesRepositoryImpl in two steps. First, five dependencies go
 * through the constructor: the remote and local course sources, the courses dependencies contract,
 * the country local source and the user profile configurations repository. Then the user status
 * repository is set on the finished object through PracticeRepository_MembersInjector. All six
 * providers are stored at construction and only read inside get(), so each get() builds a separate
 * repository from whatever the providers return at that moment.
 */
package com.cysalor.practice.modules.courses.courses.data.repository;

import com.cysalor.practice.base.data.repository.PracticeRepository_MembersInjector;
import com.cysalor.practice.core.cache.source.CoursesLocalDs;
import com.cysalor.practice.modules.courses.core.contract.CoursesDependenciesContract;
import com.cysalor.practice.modules.courses.courses.data.source.CoursesRemoteDs;
import com.cysalor.practice.modules.user.profile.data.source.CountryLocalDS;
import com.cysalor.practice.modules.user.user_status.domain.repository.UserStatusRepository;
import com.cysalor.user_configuration.domain.repository.UserProfileConfigurationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursesRepositoryImpl_Factory implements Factory<CoursesRepositoryImpl> {
  private final Provider<CoursesRemoteDs> coursesRemoteDsProvider;

  private final Provider<CoursesLocalDs> coursesLocalDsProvider;

  private final Provider<CoursesDependenciesContract> homeDependenciesContractProvider;

  private final Provider<CountryLocalDS> countryLocalDSProvider;

  private final Provider<UserProfileConfigurationsRepository> userProfileConfigurationsRepositoryProvider;

  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  public CoursesRepositoryImpl_Factory(Provider<CoursesRemoteDs> coursesRemoteDsProvider,
      Provider<CoursesLocalDs> coursesLocalDsProvider,
      Provider<CoursesDependenciesContract> homeDependenciesContractProvider,
      Provider<CountryLocalDS> countryLocalDSProvider,
      Provider<UserProfileConfigurationsRepository> userProfileConfigurationsRepositoryProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    this.coursesRemoteDsProvider = coursesRemoteDsProvider;
    this.coursesLocalDsProvider = coursesLocalDsProvider;
    this.homeDependenciesContractProvider = homeDependenciesContractProvider;
    this.countryLocalDSProvider = countryLocalDSProvider;
    this.userProfileConfigurationsRepositoryProvider = userProfileConfigurationsRepositoryProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
  }

  @Override
  public CoursesRepositoryImpl get() {
    // Java evaluates arguments left to right, so the five providers are queried in declaration
    // order before the constructor runs.
    CoursesRepositoryImpl instance = newInstance(coursesRemoteDsProvider.get(), coursesLocalDsProvider.get(), homeDependenciesContractProvider.get(), countryLocalDSProvider.get(), userProfileConfigurationsRepositoryProvider.get());
    // This runs after the constructor returns, so the user status repository is not yet set while
    // the constructor executes, and constructor code cannot rely on it.
    PracticeRepository_MembersInjector.injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static CoursesRepositoryImpl_Factory create(
      Provider<CoursesRemoteDs> coursesRemoteDsProvider,
      Provider<CoursesLocalDs> coursesLocalDsProvider,
      Provider<CoursesDependenciesContract> homeDependenciesContractProvider,
      Provider<CountryLocalDS> countryLocalDSProvider,
      Provider<UserProfileConfigurationsRepository> userProfileConfigurationsRepositoryProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    return new CoursesRepositoryImpl_Factory(coursesRemoteDsProvider, coursesLocalDsProvider, homeDependenciesContractProvider, countryLocalDSProvider, userProfileConfigurationsRepositoryProvider, userStatusRepositoryProvider);
  }

  /**
   * Builds the repository without the user status repository. A caller using this directly must
   * still inject that member, for example with CoursesRepositoryImpl_MembersInjector, or it stays
   * unassigned.
   */
  public static CoursesRepositoryImpl newInstance(CoursesRemoteDs coursesRemoteDs,
      CoursesLocalDs coursesLocalDs,
      CoursesDependenciesContract homeDependenciesContract, CountryLocalDS countryLocalDS,
      UserProfileConfigurationsRepository userProfileConfigurationsRepository) {
    return new CoursesRepositoryImpl(coursesRemoteDs, coursesLocalDs, homeDependenciesContract, countryLocalDS, userProfileConfigurationsRepository);
  }
}
