/*
 * Supplies GetExamDetailsUseCase instances, each wrapping an ExamRepository obtained from a stored
 * Provider.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.domain.interactor;

import com.cysalor.practice.modules.questions_practice.exams.core.domain.repository.ExamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetExamDetailsUseCase_Factory implements Factory<GetExamDetailsUseCase> {
  private final Provider<ExamRepository> examRepositoryProvider;

  public GetExamDetailsUseCase_Factory(Provider<ExamRepository> examRepositoryProvider) {
    this.examRepositoryProvider = examRepositoryProvider;
  }

  @Override
  public GetExamDetailsUseCase get() {
    // The repository is requested here rather than when the factory is built, so the provider need
    // not be ready until the first get. Each call constructs a fresh use case.
    return newInstance(examRepositoryProvider.get());
  }

  public static GetExamDetailsUseCase_Factory create(
      Provider<ExamRepository> examRepositoryProvider) {
    return new GetExamDetailsUseCase_Factory(examRepositoryProvider);
  }

  public static GetExamDetailsUseCase newInstance(ExamRepository examRepository) {
    return new GetExamDetailsUseCase(examRepository);
  }
}
