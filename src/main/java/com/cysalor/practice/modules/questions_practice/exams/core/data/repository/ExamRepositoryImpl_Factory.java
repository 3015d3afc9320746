/*
 * Assembles an ExamRepositoryImpl from three local data sources, for exams, parts and questions,
 * plus an ExamsDependenciesContract, each held as a Provider. Building the factory only stores the
 * four providers. get resolves all of them and passes them to newInstance, which calls the
 * repository constructor in the same argument order. create and the public constructor are
 * equivalent ways to obtain the factory.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.data.repository;

import com.cysalor.practice.core.cache.source.ExamsLocalDS;
import com.cysalor.practice.core.cache.source.PartsLocalDS;
import com.cysalor.practice.core.cache.source.QuestionsLocalDS;
import com.cysalor.practice.modules.questions_practice.exams.core.contract.ExamsDependenciesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamRepositoryImpl_Factory implements Factory<ExamRepositoryImpl> {
  private final Provider<ExamsLocalDS> examsLocalDSProvider;

  private final Provider<PartsLocalDS> partsLocalDSProvider;

  private final Provider<QuestionsLocalDS> questionsLocalDSProvider;

  private final Provider<ExamsDependenciesContract> examsDependenciesContractProvider;

  public ExamRepositoryImpl_Factory(Provider<ExamsLocalDS> examsLocalDSProvider,
      Provider<PartsLocalDS> partsLocalDSProvider,
      Provider<QuestionsLocalDS> questionsLocalDSProvider,
      Provider<ExamsDependenciesContract> examsDependenciesContractProvider) {
    this.examsLocalDSProvider = examsLocalDSProvider;
    this.partsLocalDSProvider = partsLocalDSProvider;
    this.questionsLocalDSProvider = questionsLocalDSProvider;
    this.examsDependenciesContractProvider = examsDependenciesContractProvider;
  }

  @Override
  public ExamRepositoryImpl get() {
    // Providers are queried left to right on every call, so each get builds a new repository. If
    // any provider throws, no repository is created.
    return newInstance(examsLocalDSProvider.get(), partsLocalDSProvider.get(), questionsLocalDSProvider.get(), examsDependenciesContractProvider.get());
  }

  public static ExamRepositoryImpl_Factory create(
      Provider<ExamsLocalDS> examsLocalDSProvider, Provider<PartsLocalDS> partsLocalDSProvider,
      Provider<QuestionsLocalDS> questionsLocalDSProvider,
      Provider<ExamsDependenciesContract> examsDependenciesContractProvider) {
    return new ExamRepositoryImpl_Factory(examsLocalDSProvider, partsLocalDSProvider, questionsLocalDSProvider, examsDependenciesContractProvider);
  }

  /**
   * Takes already resolved dependencies, so a caller can construct the repository without
   * providers. The parameter order must match the repository constructor.
   */
  public static ExamRepositoryImpl newInstance(ExamsLocalDS examsLocalDS,
      PartsLocalDS partsLocalDS, QuestionsLocalDS questionsLocalDS,
      ExamsDependenciesContract examsDependenciesContract) {
    return new ExamRepositoryImpl(examsLocalDS, partsLocalDS, questionsLocalDS, examsDependenciesContract);
  }
}
