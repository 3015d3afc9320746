/*
 * Builds GetFlashcardsSliceCountUseCase from a FlashcardsLogsRepository taken from the submit_logs
 * module. get() resolves the one Provider and passes the value to newInstance, which calls the
 * constructor. create wraps a Provider into a new factory.
 */
package com.cysalor.practice.modules.flashcards.practice.domain.interactor;

import com.cysalor.practice.modules.flashcards.submit_logs.domain.repository.FlashcardsLogsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetFlashcardsSliceCountUseCase_Factory implements Factory<GetFlashcardsSliceCountUseCase> {
  private final Provider<FlashcardsLogsRepository> repositoryProvider;

  public GetFlashcardsSliceCountUseCase_Factory(
      Provider<FlashcardsLogsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFlashcardsSliceCountUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetFlashcardsSliceCountUseCase_Factory create(
      Provider<FlashcardsLogsRepository> repositoryProvider) {
    return new GetFlashcardsSliceCountUseCase_Factory(repositoryProvider);
  }

  // Usable without any Provider when a repository is already at hand. Each call builds a new use
  // case around the given repository.
  public static GetFlashcardsSliceCountUseCase newInstance(FlashcardsLogsRepository repository) {
    return new GetFlashcardsSliceCountUseCase(repository);
  }
}
