/*
 * Creates GetExamsUseCase objects for Dagger by taking the ExamsRepository from a provider on each
 * get() and passing it to the constructor. create wraps a provider, while newInstance skips the
 * provider when a repository is already held.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.domain.interactor;

import com.cysalor.practice.modules.questions_practice.exams.list.domain.repository.ExamsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetExamsUseCase_Factory implements Factory<GetExamsUseCase> {
  private final Provider<ExamsRepository> examsRepositoryProvider;

  public GetExamsUseCase_Factory(Provider<ExamsRepository> examsRepositoryProvider) {
    this.examsRepositoryProvider = examsRepositoryProvider;
  }

  @Override
  public GetExamsUseCase get() {
    return newInstance(examsRepositoryProvider.get());
  }

  public static GetExamsUseCase_Factory create(
      Provider<ExamsRepository> examsRepositoryProvider) {
    return new GetExamsUseCase_Factory(examsRepositoryProvider);
  }

  /**
   * get() also builds through this method, so both paths construct the use case the same way.
   */
  public static GetExamsUseCase newInstance(ExamsRepository examsRepository) {
    return new GetExamsUseCase(examsRepository);
  }
}
