/*
 * Builds ExamReportRepositoryImp objects in two steps. First, newInstance calls the constructor
 * with a remote retake data source, the parts, exams and questions local data sources, and an
 * exams dependencies contract. Then get() sets the user-status repository on the finished object
 * through PracticeRepository_MembersInjector. The sixth provider is therefore used only after
 * construction, never by the constructor. create builds the factory, and newInstance yields an
 * object that has not had the user-status repository set.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.data.repository;

import com.cysalor.practice.base.data.repository.PracticeRepository_MembersInjector;
import com.cysalor.practice.core.cache.source.ExamsLocalDS;
import com.cysalor.practice.core.cache.source.PartsLocalDS;
import com.cysalor.practice.core.cache.source.QuestionsLocalDS;
import com.cysalor.practice.modules.questions_practice.exams.core.contract.ExamsDependenciesContract;
import com.cysalor.practice.modules.questions_practice.exams.report.data.source.RetakeExamRemoteDS;
import com.cysalor.practice.modules.user.user_status.domain.repository.UserStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExamReportRepositoryImp_Factory implements Factory<ExamReportRepositoryImp> {
  // Remote source for retaking an exam; the first constructor argument.
  private final Provider<RetakeExamRemoteDS> retakeExamRemoteDSProvider;

  private final Provider<PartsLocalDS> partsLocalDSProvider;

  private final Provider<ExamsLocalDS> examsLocalDSProvider;

  private final Provider<QuestionsLocalDS> questionsLocalDSProvider;

  private final Provider<ExamsDependenciesContract> examsDependenciesContractProvider;

  // Not a constructor argument: get() hands its value to the members injector after the instance
  // exists.
  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  public ExamReportRepositoryImp_Factory(Provider<RetakeExamRemoteDS> retakeExamRemoteDSProvider,
      Provider<PartsLocalDS> partsLocalDSProvider,
      Provider<ExamsLocalDS> examsLocalDSProvider,
      Provider<QuestionsLocalDS> questionsLocalDSProvider,
      Provider<ExamsDependenciesContract> examsDependenciesContractProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    this.retakeExamRemoteDSProvider = retakeExamRemoteDSProvider;
    this.partsLocalDSProvider = partsLocalDSProvider;
    this.examsLocalDSProvider = examsLocalDSProvider;
    this.questionsLocalDSProvider = questionsLocalDSProvider;
    this.examsDependenciesContractProvider = examsDependenciesContractProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
  }

  @Override
  public ExamReportRepositoryImp get() {
    // Resolves the five constructor providers and builds the repository; the user-status
    // repository is still unset at this point, so the constructor cannot rely on it.
    ExamReportRepositoryImp instance = newInstance(retakeExamRemoteDSProvider.get(), partsLocalDSProvider.get(), examsLocalDSProvider.get(), questionsLocalDSProvider.get(), examsDependenciesContractProvider.get());
    // Must run after construction and before the instance is returned, otherwise callers of get()
    // would receive the repository without its user-status dependency.
    PracticeRepository_MembersInjector.injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
    // Returns a fresh instance on each call, fully injected.
    return instance;
  }

  public static ExamReportRepositoryImp_Factory create(
      Provider<RetakeExamRemoteDS> retakeExamRemoteDSProvider,
      Provider<PartsLocalDS> partsLocalDSProvider, Provider<ExamsLocalDS> examsLocalDSProvider,
      Provider<QuestionsLocalDS> questionsLocalDSProvider,
      Provider<ExamsDependenciesContract> examsDependenciesContractProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    return new ExamReportRepositoryImp_Factory(retakeExamRemoteDSProvider, partsLocalDSProvider, examsLocalDSProvider, questionsLocalDSProvider, examsDependenciesContractProvider, userStatusRepositoryProvider);
  }

  public static ExamReportRepositoryImp newInstance(RetakeExamRemoteDS retakeExamRemoteDS,
      PartsLocalDS partsLocalDS, ExamsLocalDS examsLocalDS, QuestionsLocalDS questionsLocalDS,
      ExamsDependenciesContract examsDependenciesContract) {
    // Constructor arguments only; a caller using this directly must supply the user-status
    // repository itself, for example through the members injector.
    return new ExamReportRepositoryImp(retakeExamRemoteDS, partsLocalDS, examsLocalDS, questionsLocalDS, examsDependenciesContract);
  }
}
