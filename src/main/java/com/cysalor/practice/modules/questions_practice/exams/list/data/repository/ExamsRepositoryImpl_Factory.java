/*
 * Builds an ExamsRepositoryImpl from a remote exams source, five local data sources, a
 * CoursesDependenciesContract and a UserStatusRepository, all held as Providers. Creation happens
 * in two steps. First the seven constructor dependencies go through newInstance. Then
 * PracticeRepository_MembersInjector sets the UserStatusRepository on the finished object.
 * ExamsRepositoryImpl_MembersInjector performs that same second step for objects built elsewhere.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.data.repository;

import com.cysalor.practice.base.data.repository.PracticeRepository_MembersInjector;
import com.cysalor.practice.core.cache.source.EngineLocalDs;
import com.cysalor.practice.core.cache.source.ExamsLocalDS;
import com.cysalor.practice.core.cache.source.PartsLocalDS;
import com.cysalor.practice.core.cache.source.QuestionsLocalDS;
import com.cysalor.practice.core.cache.source.UnitsLocalDS;
import com.cysalor.practice.modules.courses.core.contract.CoursesDependenciesContract;
import com.cysalor.practice.modules.questions_practice.exams.list.data.source.ExamsRemoteDs;
import com.cysalor.practice.modules.user.user_status.domain.repository.UserStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamsRepositoryImpl_Factory implements Factory<ExamsRepositoryImpl> {
  private final Provider<ExamsRemoteDs> examsRemoteDsProvider;

  private final Provider<ExamsLocalDS> examsLocalDSProvider;

  private final Provider<UnitsLocalDS> uniLocalDSProvider;

  private final Provider<PartsLocalDS> partsLocalDSProvider;

  private final Provider<QuestionsLocalDS> questionsLocalDSProvider;

  private final Provider<EngineLocalDs> engineLocalDsProvider;

  /**
   * Supplies the CoursesDependenciesContract passed as the repository's last constructor argument.
   */
  private final Provider<CoursesDependenciesContract> homeDependenciesContractProvider;

  /**
   * Not a constructor argument. It is used only after construction, by member injection.
   */
  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  public ExamsRepositoryImpl_Factory(Provider<ExamsRemoteDs> examsRemoteDsProvider,
      Provider<ExamsLocalDS> examsLocalDSProvider, Provider<UnitsLocalDS> uniLocalDSProvider,
      Provider<PartsLocalDS> partsLocalDSProvider,
      Provider<QuestionsLocalDS> questionsLocalDSProvider,
      Provider<EngineLocalDs> engineLocalDsProvider,
      Provider<CoursesDependenciesContract> homeDependenciesContractProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    this.examsRemoteDsProvider = examsRemoteDsProvider;
    this.examsLocalDSProvider = examsLocalDSProvider;
    this.uniLocalDSProvider = uniLocalDSProvider;
    this.partsLocalDSProvider = partsLocalDSProvider;
    this.questionsLocalDSProvider = questionsLocalDSProvider;
    this.engineLocalDsProvider = engineLocalDsProvider;
    this.homeDependenciesContractProvider = homeDependenciesContractProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
  }

  @Override
  public ExamsRepositoryImpl get() {
    // All seven constructor providers are resolved left to right before the constructor runs, and
    // the repository is new on every call.
    ExamsRepositoryImpl instance = newInstance(examsRemoteDsProvider.get(), examsLocalDSProvider.get(), uniLocalDSProvider.get(), partsLocalDSProvider.get(), questionsLocalDSProvider.get(), engineLocalDsProvider.get(), homeDependenciesContractProvider.get());
    // Runs after construction, so the constructor and anything it triggers cannot see the
    // UserStatusRepository this factory sets. Removing this line would leave that member unset by
    // this factory.
    PracticeRepository_MembersInjector.injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the eight providers. None of them is queried until get runs.
   */
  public static ExamsRepositoryImpl_Factory create(
      Provider<ExamsRemoteDs> examsRemoteDsProvider, Provider<ExamsLocalDS> examsLocalDSProvider,
      Provider<UnitsLocalDS> uniLocalDSProvider, Provider<PartsLocalDS> partsLocalDSProvider,
      Provider<QuestionsLocalDS> questionsLocalDSProvider,
      Provider<EngineLocalDs> engineLocalDsProvider,
      Provider<CoursesDependenciesContract> homeDependenciesContractProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    return new ExamsRepositoryImpl_Factory(examsRemoteDsProvider, examsLocalDSProvider, uniLocalDSProvider, partsLocalDSProvider, questionsLocalDSProvider, engineLocalDsProvider, homeDependenciesContractProvider, userStatusRepositoryProvider);
  }

  /**
   * Performs only constructor injection, with parameters in the constructor's order. A caller
   * using it directly must inject the UserStatusRepository separately, for example through
   * ExamsRepositoryImpl_MembersInjector, or that member stays unset.
   */
  public static ExamsRepositoryImpl newInstance(ExamsRemoteDs examsRemoteDs,
      ExamsLocalDS examsLocalDS, UnitsLocalDS uniLocalDS, PartsLocalDS partsLocalDS,
      QuestionsLocalDS questionsLocalDS, EngineLocalDs engineLocalDs,
      CoursesDependenciesContract homeDependenciesContract) {
    return new ExamsRepositoryImpl(examsRemoteDs, examsLocalDS, uniLocalDS, partsLocalDS, questionsLocalDS, engineLocalDs, homeDependenciesContract);
  }
}
