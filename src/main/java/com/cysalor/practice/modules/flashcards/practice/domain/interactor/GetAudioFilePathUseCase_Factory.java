/*
 * Builds GetAudioFilePathUseCase from a FlashcardsRepository. get() resolves the repository
 * Provider and hands the value to newInstance, which calls the constructor. create wraps a
 * Provider into a new factory.
 */
package com.cysalor.practice.modules.flashcards.practice.domain.interactor;

import com.cysalor.practice.modules.flashcards.practice.domain.repository.FlashcardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetAudioFilePathUseCase_Factory implements Factory<GetAudioFilePathUseCase> {
  // The field is typed as the FlashcardsRepository interface. The concrete repository is therefore
  // whatever the graph binds to that interface, not necessarily FlashcardsRepositoryImpl.
  private final Provider<FlashcardsRepository> flashcardsRepositoryProvider;

  public GetAudioFilePathUseCase_Factory(
      Provider<FlashcardsRepository> flashcardsRepositoryProvider) {
    this.flashcardsRepositoryProvider = flashcardsRepositoryProvider;
  }

  @Override
  public GetAudioFilePathUseCase get() {
    return newInstance(flashcardsRepositoryProvider.get());
  }

  public static GetAudioFilePathUseCase_Factory create(
      Provider<FlashcardsRepository> flashcardsRepositoryProvider) {
    return new GetAudioFilePathUseCase_Factory(flashcardsRepositoryProvider);
  }

  public static GetAudioFilePathUseCase newInstance(FlashcardsRepository flashcardsRepository) {
    return new GetAudioFilePathUseCase(flashcardsRepository);
  }
}
