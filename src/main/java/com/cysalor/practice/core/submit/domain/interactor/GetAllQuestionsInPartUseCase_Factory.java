/*
 * Builds GetAllQuestionsInPartUseCase objects for Dagger, each from the ExamPracticeRepository
 * that the single provider returns at the time get() is called.
 */
package com.cysalor.practice.core.submit.domain.interactor;

import com.cysalor.practice.modules.questions_practice.exams.practice.domain.repository.ExamPracticeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllQuestionsInPartUseCase_Factory implements Factory<GetAllQuestionsInPartUseCase> {
  private final Provider<ExamPracticeRepository> examPracticeRepositoryProvider;

  public GetAllQuestionsInPartUseCase_Factory(
      Provider<ExamPracticeRepository> examPracticeRepositoryProvider) {
    this.examPracticeRepositoryProvider = examPracticeRepositoryProvider;
  }

  @Override
  public GetAllQuestionsInPartUseCase get() {
    return newInstance(examPracticeRepositoryProvider.get());
  }

  public static GetAllQuestionsInPartUseCase_Factory create(
      Provider<ExamPracticeRepository> examPracticeRepositoryProvider) {
    return new GetAllQuestionsInPartUseCase_Factory(examPracticeRepositoryProvider);
  }

  /**
   * Constructs the use case without a provider, for callers that already hold an
   * ExamPracticeRepository; get() also routes through here, so both paths build the use case the
   * same way.
   */
  public static GetAllQuestionsInPartUseCase newInstance(
      ExamPracticeRepository examPracticeRepository) {
    return new GetAllQuestionsInPartUseCase(examPracticeRepository);
  }
}
