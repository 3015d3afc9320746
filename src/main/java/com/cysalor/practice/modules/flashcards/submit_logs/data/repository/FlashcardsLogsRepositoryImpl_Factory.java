/*
 * Builds FlashcardsLogsRepositoryImpl for Dagger from three providers: a remote data source plus
 * two cache sources, one for flashcards logs and one for practice limits. The constructor stores
 * the providers, get() resolves each once and hands the results to newInstance, and create offers
 * a static way to build the factory. The order remote, logs cache, practice limit cache is
 * positional and must match the repository constructor.
 */
package com.cysalor.practice.modules.flashcards.submit_logs.data.repository;

import com.cysalor.practice.core.cache.source.UserFlashcardsLogsDS;
import com.cysalor.practice.core.cache.source.UserPracticeLimitDS;
import com.cysalor.practice.modules.flashcards.submit_logs.data.source.FlashcardsLogsRemoteDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashcardsLogsRepositoryImpl_Factory implements Factory<FlashcardsLogsRepositoryImpl> {
  /**
   * Providers are held unresolved, so no data source is created until get() is called.
   */
  private final Provider<FlashcardsLogsRemoteDS> flashcardsLogsRemoteDSProvider;

  private final Provider<UserFlashcardsLogsDS> userFlashcardsLogsDSProvider;

  private final Provider<UserPracticeLimitDS> userPracticeLimitDSProvider;

  public FlashcardsLogsRepositoryImpl_Factory(
      Provider<FlashcardsLogsRemoteDS> flashcardsLogsRemoteDSProvider,
      Provider<UserFlashcardsLogsDS> userFlashcardsLogsDSProvider,
      Provider<UserPracticeLimitDS> userPracticeLimitDSProvider) {
    // Only assigns the fields; no provider is called and nulls are not checked here.
    this.flashcardsLogsRemoteDSProvider = flashcardsLogsRemoteDSProvider;
    this.userFlashcardsLogsDSProvider = userFlashcardsLogsDSProvider;
    this.userPracticeLimitDSProvider = userPracticeLimitDSProvider;
  }

  @Override
  public FlashcardsLogsRepositoryImpl get() {
    // Each call resolves the three providers in field order and returns a new repository; a
    // failure in any provider aborts before the repository is constructed.
    return newInstance(flashcardsLogsRemoteDSProvider.get(), userFlashcardsLogsDSProvider.get(), userPracticeLimitDSProvider.get());
  }

  public static FlashcardsLogsRepositoryImpl_Factory create(
      Provider<FlashcardsLogsRemoteDS> flashcardsLogsRemoteDSProvider,
      Provider<UserFlashcardsLogsDS> userFlashcardsLogsDSProvider,
      Provider<UserPracticeLimitDS> userPracticeLimitDSProvider) {
    return new FlashcardsLogsRepositoryImpl_Factory(flashcardsLogsRemoteDSProvider, userFlashcardsLogsDSProvider, userPracticeLimitDSProvider);
  }

  /**
   * Plain construction with already resolved data sources, usable without Dagger providers.
   */
  public static FlashcardsLogsRepositoryImpl newInstance(
      FlashcardsLogsRemoteDS flashcardsLogsRemoteDS,
      UserFlashcardsLogsDS userFlashcardsLogsDS, UserPracticeLimitDS userPracticeLimitDS) {
    return new FlashcardsLogsRepositoryImpl(flashcardsLogsRemoteDS, userFlashcardsLogsDS, userPracticeLimitDS);
  }
}
