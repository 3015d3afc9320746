/*
 * Supplies FlashcardsRepositoryImpl to the dependency graph by combining a local flashcards data
 * source with a user flashcard logs data source. get() asks each Provider for a value, local
 * source first, and passes both to newInstance, which calls the constructor. create builds a
 * factory from the two Providers.
 */
package com.cysalor.practice.modules.flashcards.practice.data.repository;

import com.cysalor.practice.core.cache.source.UserFlashcardsLogsDS;
import com.cysalor.practice.modules.flashcards.practice.data.source.FlashcardsLocalDS;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlashcardsRepositoryImpl_Factory implements Factory<FlashcardsRepositoryImpl> {
  private final Provider<FlashcardsLocalDS> flashcardsLocalDSProvider;

  private final Provider<UserFlashcardsLogsDS> userFlashcardsLogsDSProvider;

  public FlashcardsRepositoryImpl_Factory(Provider<FlashcardsLocalDS> flashcardsLocalDSProvider,
      Provider<UserFlashcardsLogsDS> userFlashcardsLogsDSProvider) {
    this.flashcardsLocalDSProvider = flashcardsLocalDSProvider;
    this.userFlashcardsLogsDSProvider = userFlashcardsLogsDSProvider;
  }

  @Override
  public FlashcardsRepositoryImpl get() {
    // Each call reads both Providers afresh. Whether two repositories share a data source is
    // decided by those Providers' scoping, not by this factory.
    return newInstance(flashcardsLocalDSProvider.get(), userFlashcardsLogsDSProvider.get());
  }

  public static FlashcardsRepositoryImpl_Factory create(
      Provider<FlashcardsLocalDS> flashcardsLocalDSProvider,
      Provider<UserFlashcardsLogsDS> userFlashcardsLogsDSProvider) {
    return new FlashcardsRepositoryImpl_Factory(flashcardsLocalDSProvider, userFlashcardsLogsDSProvider);
  }

  // Argument order follows the constructor: the local data source first, then the logs data
  // source.
  public static FlashcardsRepositoryImpl newInstance(FlashcardsLocalDS flashcardsLocalDS,
      UserFlashcardsLogsDS userFlashcardsLogsDS) {
    return new FlashcardsRepositoryImpl(flashcardsLocalDS, userFlashcardsLogsDS);
  }
}
