/*
 * Supplies RetakeExamUseCase instances to Dagger by wrapping an ExamReportRepository provider. get
 * resolves the repository and hands it to newInstance. create builds the factory and newInstance
 * builds the use case, both without going through get.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.domain.interactor;

import com.cysalor.practice.modules.questions_practice.exams.report.domain.repository.ExamReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetakeExamUseCase_Factory implements Factory<RetakeExamUseCase> {
  private final Provider<ExamReportRepository> examReportRepositoryProvider;

  public RetakeExamUseCase_Factory(Provider<ExamReportRepository> examReportRepositoryProvider) {
    this.examReportRepositoryProvider = examReportRepositoryProvider;
  }

  @Override
  public RetakeExamUseCase get() {
    // The provider is asked again on every call, so each use case gets whatever instance the
    // repository binding yields at that moment.
    return newInstance(examReportRepositoryProvider.get());
  }

  public static RetakeExamUseCase_Factory create(
      Provider<ExamReportRepository> examReportRepositoryProvider) {
    return new RetakeExamUseCase_Factory(examReportRepositoryProvider);
  }

  public static RetakeExamUseCase newInstance(ExamReportRepository examReportRepository) {
    return new RetakeExamUseCase(examReportRepository);
  }
}
