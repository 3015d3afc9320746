/*
 * Builds SubmitRepositoryImp instances for Dagger from nine providers. get() pulls one value from
 * each of eight providers and passes them by position to the constructor through newInstance. Only
 * after that does it set the UserStatusRepository through PracticeRepository_MembersInjector, so
 * construction always comes before member injection. create() and the public constructor only
 * store the providers, and no provider is read until get() runs.
 */
package com.cysalor.practice.core.submit.data.repository;

import com.cysalor.practice.base.data.repository.PracticeRepository_MembersInjector;
import com.cysalor.practice.core.cache.source.ExamsLocalDS;
import com.cysalor.practice.core.cache.source.LessonsLocalDS;
import com.cysalor.practice.core.cache.source.PartsLocalDS;
import com.cysalor.practice.core.cache.source.QuestionsLocalDS;
import com.cysalor.practice.core.cache.source.UserFlashcardsLogsDS;
import com.cysalor.practice.core.cache.source.UserPracticeLimitDS;
import com.cysalor.practice.core.submit.contract.SubmitDependenciesContract;
import com.cysalor.practice.core.submit.data.source.SubmitRemoteDs;
import com.cysalor.practice.modules.user.user_status.domain.repository.UserStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each call to get() reads every provider again and returns a new SubmitRepositoryImp; whether the
 * dependencies inside it are shared depends on what the providers themselves return.
 */
public final class SubmitRepositoryImp_Factory implements Factory<SubmitRepositoryImp> {
  private final Provider<SubmitRemoteDs> submitRemoteDsProvider;

  private final Provider<UserPracticeLimitDS> userPracticeLimitDSProvider;

  private final Provider<UserFlashcardsLogsDS> flashcardsLogsDSProvider;

  private final Provider<LessonsLocalDS> lessonsLocalDSProvider;

  private final Provider<ExamsLocalDS> examsLocalDSProvider;

  private final Provider<PartsLocalDS> partsLocalDSProvider;

  private final Provider<QuestionsLocalDS> questionsLocalDSProvider;

  private final Provider<SubmitDependenciesContract> userDataContractProvider;

  /**
   * Kept apart from the others because its value is not a constructor argument; it is read only in
   * get(), after the instance exists.
   */
  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  public SubmitRepositoryImp_Factory(Provider<SubmitRemoteDs> submitRemoteDsProvider,
      Provider<UserPracticeLimitDS> userPracticeLimitDSProvider,
      Provider<UserFlashcardsLogsDS> flashcardsLogsDSProvider,
      Provider<LessonsLocalDS> lessonsLocalDSProvider, Provider<ExamsLocalDS> examsLocalDSProvider,
      Provider<PartsLocalDS> partsLocalDSProvider,
      Provider<QuestionsLocalDS> questionsLocalDSProvider,
      Provider<SubmitDependenciesContract> userDataContractProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    this.submitRemoteDsProvider = submitRemoteDsProvider;
    this.userPracticeLimitDSProvider = userPracticeLimitDSProvider;
    this.flashcardsLogsDSProvider = flashcardsLogsDSProvider;
    this.lessonsLocalDSProvider = lessonsLocalDSProvider;
    this.examsLocalDSProvider = examsLocalDSProvider;
    this.partsLocalDSProvider = partsLocalDSProvider;
    this.questionsLocalDSProvider = questionsLocalDSProvider;
    this.userDataContractProvider = userDataContractProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
  }

  @Override
  public SubmitRepositoryImp get() {
    // Arguments are evaluated left to right, with one get() per provider, and matched to
    // newInstance by position.
    SubmitRepositoryImp instance = newInstance(submitRemoteDsProvider.get(), userPracticeLimitDSProvider.get(), flashcardsLogsDSProvider.get(), lessonsLocalDSProvider.get(), examsLocalDSProvider.get(), partsLocalDSProvider.get(), questionsLocalDSProvider.get(), userDataContractProvider.get());
    // Sets the UserStatusRepository on the finished object; without this line the returned
    // instance would never have its status repository set.
    PracticeRepository_MembersInjector.injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
    return instance;
  }

  /**
   * Wraps the given providers without reading them, so dependencies are resolved later, at each
   * get().
   */
  public static SubmitRepositoryImp_Factory create(
      Provider<SubmitRemoteDs> submitRemoteDsProvider,
      Provider<UserPracticeLimitDS> userPracticeLimitDSProvider,
      Provider<UserFlashcardsLogsDS> flashcardsLogsDSProvider,
      Provider<LessonsLocalDS> lessonsLocalDSProvider, Provider<ExamsLocalDS> examsLocalDSProvider,
      Provider<PartsLocalDS> partsLocalDSProvider,
      Provider<QuestionsLocalDS> questionsLocalDSProvider,
      Provider<SubmitDependenciesContract> userDataContractProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    return new SubmitRepositoryImp_Factory(submitRemoteDsProvider, userPracticeLimitDSProvider, flashcardsLogsDSProvider, lessonsLocalDSProvider, examsLocalDSProvider, partsLocalDSProvider, questionsLocalDSProvider, userDataContractProvider, userStatusRepositoryProvider);
  }

  /**
   * Calls the constructor only; an instance made here directly has no UserStatusRepository until
   * something such as SubmitRepositoryImp_MembersInjector supplies it.
   */
  public static SubmitRepositoryImp newInstance(SubmitRemoteDs submitRemoteDs,
      UserPracticeLimitDS userPracticeLimitDS, UserFlashcardsLogsDS flashcardsLogsDS,
      LessonsLocalDS lessonsLocalDS, ExamsLocalDS examsLocalDS, PartsLocalDS partsLocalDS,
      QuestionsLocalDS questionsLocalDS, SubmitDependenciesContract userDataContract) {
    return new SubmitRepositoryImp(submitRemoteDs, userPracticeLimitDS, flashcardsLogsDS, lessonsLocalDS, examsLocalDS, partsLocalDS, questionsLocalDS, userDataContract);
  }
}
