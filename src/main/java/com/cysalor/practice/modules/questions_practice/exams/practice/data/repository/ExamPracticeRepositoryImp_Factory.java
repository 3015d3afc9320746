/*
 * Builds ExamPracticeRepositoryImp objects for Dagger from four providers: local data sources for
 * exams, parts and questions, plus an ExamsDependenciesContract. get() resolves the four providers
 * in that order on every call and passes the results by position to the constructor. No object is
 * cached here, so sharing depends on each provider's scope. create only stores the providers, and
 * nothing is resolved until get() runs.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.data.repository;

import com.cysalor.practice.core.cache.source.ExamsLocalDS;
import com.cysalor.practice.core.cache.source.PartsLocalDS;
import com.cysalor.practice.core.cache.source.QuestionsLocalDS;
import com.cysalor.practice.modules.questions_practice.exams.core.contract.ExamsDependenciesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamPracticeRepositoryImp_Factory implements Factory<ExamPracticeRepositoryImp> {
  private final Provider<ExamsLocalDS> examsLocalDSProvider;

  private final Provider<PartsLocalDS> partsLocalDSProvider;

  private final Provider<QuestionsLocalDS> questionsLocalDSProvider;

  private final Provider<ExamsDependenciesContract> examsDependenciesContractProvider;

  public ExamPracticeRepositoryImp_Factory(Provider<ExamsLocalDS> examsLocalDSProvider,
      Provider<PartsLocalDS> partsLocalDSProvider,
      Provider<QuestionsLocalDS> questionsLocalDSProvider,
      Provider<ExamsDependenciesContract> examsDependenciesContractProvider) {
    this.examsLocalDSProvider = examsLocalDSProvider;
    this.partsLocalDSProvider = partsLocalDSProvider;
    this.questionsLocalDSProvider = questionsLocalDSProvider;
    this.examsDependenciesContractProvider = examsDependenciesContractProvider;
  }

  @Override
  public ExamPracticeRepositoryImp get() {
    // Each call returns a new repository, even when the four providers return the same objects as
    // before.
    return newInstance(examsLocalDSProvider.get(), partsLocalDSProvider.get(), questionsLocalDSProvider.get(), examsDependenciesContractProvider.get());
  }

  public static ExamPracticeRepositoryImp_Factory create(
      Provider<ExamsLocalDS> examsLocalDSProvider, Provider<PartsLocalDS> partsLocalDSProvider,
      Provider<QuestionsLocalDS> questionsLocalDSProvider,
      Provider<ExamsDependenciesContract> examsDependenciesContractProvider) {
    return new ExamPracticeRepositoryImp_Factory(examsLocalDSProvider, partsLocalDSProvider, questionsLocalDSProvider, examsDependenciesContractProvider);
  }

  /**
   * Takes values that are already resolved, so callers building the repository outside the graph
   * use this instead of get(). The argument order must follow the constructor.
   */
  public static ExamPracticeRepositoryImp newInstance(ExamsLocalDS examsLocalDS,
      PartsLocalDS partsLocalDS, QuestionsLocalDS questionsLocalDS,
      ExamsDependenciesContract examsDependenciesContract) {
    return new ExamPracticeRepositoryImp(examsLocalDS, partsLocalDS, questionsLocalDS, examsDependenciesContract);
  }
}
