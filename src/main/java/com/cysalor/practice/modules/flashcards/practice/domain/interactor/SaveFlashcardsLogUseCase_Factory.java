/*
 * Builds SaveFlashcardsLogUseCase from a FlashcardsRepository and a GetUserDataUseCase from the
 * user_management module. get() resolves the repository Provider first, then the user data
 * Provider, and passes both to newInstance. newInstance takes them in that order, which matches
 * the constructor. create wraps the two Providers into a new factory.
 */
package com.cysalor.practice.modules.flashcards.practice.domain.interactor;

import com.cysalor.practice.modules.flashcards.practice.domain.repository.FlashcardsRepository;
import com.cysalor.user_management.core.domain.interactor.GetUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaveFlashcardsLogUseCase_Factory implements Factory<SaveFlashcardsLogUseCase> {
  private final Provider<FlashcardsRepository> flashcardsRepositoryProvider;

  // Resolved on every get(), so a new SaveFlashcardsLogUseCase may receive a different
  // GetUserDataUseCase object if this Provider is unscoped.
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  public SaveFlashcardsLogUseCase_Factory(
      Provider<FlashcardsRepository> flashcardsRepositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.flashcardsRepositoryProvider = flashcardsRepositoryProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  @Override
  public SaveFlashcardsLogUseCase get() {
    return newInstance(flashcardsRepositoryProvider.get(), getUserDataUseCaseProvider.get());
  }

  public static SaveFlashcardsLogUseCase_Factory create(
      Provider<FlashcardsRepository> flashcardsRepositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new SaveFlashcardsLogUseCase_Factory(flashcardsRepositoryProvider, getUserDataUseCaseProvider);
  }

  // Argument order follows the constructor: the repository first, then the user data use case.
  public static SaveFlashcardsLogUseCase newInstance(FlashcardsRepository flashcardsRepository,
      GetUserDataUseCase getUserDataUseCase) {
    return new SaveFlashcardsLogUseCase(flashcardsRepository, getUserDataUseCase);
  }
}
