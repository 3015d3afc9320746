/*
 * Creates SectionsRepositoryImp for Dagger in two steps: seven providers feed the constructor
 * through newInstance, then the user status repository is set on the new object through
 * PracticeRepository_MembersInjector. The constructor never receives that repository, so it is
 * available only after construction returns. Providers are stored when the factory is built and
 * read only when get runs, and each get yields a fresh repository.
 */
package com.cysalor.practice.modules.courses.sections.data.repository;

import com.cysalor.practice.base.data.repository.PracticeRepository_MembersInjector;
import com.cysalor.practice.core.cache.source.EngineLocalDs;
import com.cysalor.practice.core.cache.source.LessonsLocalDS;
import com.cysalor.practice.core.cache.source.UnitsLocalDS;
import com.cysalor.practice.core.cache.source.UserFlashcardsLogsDS;
import com.cysalor.practice.modules.courses.core.contract.CoursesDependenciesContract;
import com.cysalor.practice.modules.courses.sections.data.source.SectionDetailsRemoteDS;
import com.cysalor.practice.modules.courses.sections.data.source.SectionsRemoteDs;
import com.cysalor.practice.modules.user.user_status.domain.repository.UserStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionsRepositoryImp_Factory implements Factory<SectionsRepositoryImp> {
  /**
   * Providers are read once per get; uniLocalDSProvider and homeDependenciesContractProvider keep
   * those names, and the latter supplies the CoursesDependenciesContract.
   */
  private final Provider<SectionsRemoteDs> sectionsRemoteDsProvider;

  private final Provider<EngineLocalDs> engineLocalDsProvider;

  private final Provider<UnitsLocalDS> uniLocalDSProvider;

  private final Provider<LessonsLocalDS> lessonsLocalDSProvider;

  private final Provider<SectionDetailsRemoteDS> sectionDetailsRemoteDSProvider;

  private final Provider<UserFlashcardsLogsDS> userFlashcardsLogsDSProvider;

  private final Provider<CoursesDependenciesContract> homeDependenciesContractProvider;

  /**
   * Used only for the injection step in get that follows construction, and never passed to the
   * constructor.
   */
  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  /**
   * Only stores the providers; no dependency is created until get runs.
   */
  public SectionsRepositoryImp_Factory(Provider<SectionsRemoteDs> sectionsRemoteDsProvider,
      Provider<EngineLocalDs> engineLocalDsProvider, Provider<UnitsLocalDS> uniLocalDSProvider,
      Provider<LessonsLocalDS> lessonsLocalDSProvider,
      Provider<SectionDetailsRemoteDS> sectionDetailsRemoteDSProvider,
      Provider<UserFlashcardsLogsDS> userFlashcardsLogsDSProvider,
      Provider<CoursesDependenciesContract> homeDependenciesContractProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    this.sectionsRemoteDsProvider = sectionsRemoteDsProvider;
    this.engineLocalDsProvider = engineLocalDsProvider;
    this.uniLocalDSProvider = uniLocalDSProvider;
    this.lessonsLocalDSProvider = lessonsLocalDSProvider;
    this.sectionDetailsRemoteDSProvider = sectionDetailsRemoteDSProvider;
    this.userFlashcardsLogsDSProvider = userFlashcardsLogsDSProvider;
    this.homeDependenciesContractProvider = homeDependenciesContractProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
  }

  @Override
  public SectionsRepositoryImp get() {
    // Resolves the seven constructor dependencies in parameter order; userStatusRepositoryProvider
    // is not read yet.
    SectionsRepositoryImp instance = newInstance(sectionsRemoteDsProvider.get(), engineLocalDsProvider.get(), uniLocalDSProvider.get(), lessonsLocalDSProvider.get(), sectionDetailsRemoteDSProvider.get(), userFlashcardsLogsDSProvider.get(), homeDependenciesContractProvider.get());
    // Because injection happens after newInstance, code in the SectionsRepositoryImp constructor
    // cannot rely on the user status repository; it is set before the instance is returned, so
    // callers of get receive it already assigned.
    PracticeRepository_MembersInjector.injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
    return instance;
  }

  /**
   * Mirrors the constructor, taking all eight providers in the same order.
   */
  public static SectionsRepositoryImp_Factory create(
      Provider<SectionsRemoteDs> sectionsRemoteDsProvider,
      Provider<EngineLocalDs> engineLocalDsProvider, Provider<UnitsLocalDS> uniLocalDSProvider,
      Provider<LessonsLocalDS> lessonsLocalDSProvider,
      Provider<SectionDetailsRemoteDS> sectionDetailsRemoteDSProvider,
      Provider<UserFlashcardsLogsDS> userFlashcardsLogsDSProvider,
      Provider<CoursesDependenciesContract> homeDependenciesContractProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    return new SectionsRepositoryImp_Factory(sectionsRemoteDsProvider, engineLocalDsProvider, uniLocalDSProvider, lessonsLocalDSProvider, sectionDetailsRemoteDSProvider, userFlashcardsLogsDSProvider, homeDependenciesContractProvider, userStatusRepositoryProvider);
  }

  /**
   * Takes only the seven constructor arguments, so a repository built here directly has no user
   * status repository until something such as SectionsRepositoryImp_MembersInjector injects it.
   */
  public static SectionsRepositoryImp newInstance(SectionsRemoteDs sectionsRemoteDs,
      EngineLocalDs engineLocalDs, UnitsLocalDS uniLocalDS, LessonsLocalDS lessonsLocalDS,
      SectionDetailsRemoteDS sectionDetailsRemoteDS, UserFlashcardsLogsDS userFlashcardsLogsDS,
      CoursesDependenciesContract homeDependenciesContract) {
    return new SectionsRepositoryImp(sectionsRemoteDs, engineLocalDs, uniLocalDS, lessonsLocalDS, sectionDetailsRemoteDS, userFlashcardsLogsDS, homeDependenciesContract);
  }
}
