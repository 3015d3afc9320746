/*
 * Supplies WorksheetRepositoryImp instances built from a local lessons data source and an exams
 * dependency contract. The providers are kept from construction and resolved only when get() runs,
 * so both dependencies are looked up lazily, once for each requested repository.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.data.repository;

import com.cysalor.practice.core.cache.source.LessonsLocalDS;
import com.cysalor.practice.modules.questions_practice.exams.core.contract.ExamsDependenciesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorksheetRepositoryImp_Factory implements Factory<WorksheetRepositoryImp> {
  private final Provider<LessonsLocalDS> lessonsLocalDSProvider;

  private final Provider<ExamsDependenciesContract> examsDependenciesContractProvider;

  public WorksheetRepositoryImp_Factory(Provider<LessonsLocalDS> lessonsLocalDSProvider,
      Provider<ExamsDependenciesContract> examsDependenciesContractProvider) {
    this.lessonsLocalDSProvider = lessonsLocalDSProvider;
    this.examsDependenciesContractProvider = examsDependenciesContractProvider;
  }

  @Override
  public WorksheetRepositoryImp get() {
    // The lessons source is resolved before the contract, matching the parameter order of the
    // repository constructor that newInstance calls.
    return newInstance(lessonsLocalDSProvider.get(), examsDependenciesContractProvider.get());
  }

  public static WorksheetRepositoryImp_Factory create(
      Provider<LessonsLocalDS> lessonsLocalDSProvider,
      Provider<ExamsDependenciesContract> examsDependenciesContractProvider) {
    return new WorksheetRepositoryImp_Factory(lessonsLocalDSProvider, examsDependenciesContractProvider);
  }

  // Takes ready objects instead of providers, for callers that already hold both dependencies.
  public static WorksheetRepositoryImp newInstance(LessonsLocalDS lessonsLocalDS,
      ExamsDependenciesContract examsDependenciesContract) {
    return new WorksheetRepositoryImp(lessonsLocalDS, examsDependenciesContract);
  }
}
