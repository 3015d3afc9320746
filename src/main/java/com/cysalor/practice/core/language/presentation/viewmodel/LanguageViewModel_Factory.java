/*
 * Builds LanguageViewModel instances for Dagger by keeping four providers from construction and
 * resolving them only when get() runs, which passes their values straight to newInstance. create()
 * wraps providers without resolving any of them. newInstance() takes dependencies that are already
 * resolved and skips providers altogether.
 */
package com.cysalor.practice.core.language.presentation.viewmodel;

import com.cysalor.practice.core.language.domain.interactor.GetLanguageUseCase;
import com.cysalor.practice.core.language.domain.interactor.SaveLanguageAndSetHasUpdate;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<GetLanguageUseCase> getLanguageUseCaseProvider;

  private final Provider<SaveLanguageAndSetHasUpdate> saveLanguageAndSetHasUpdateProvider;

  private final Provider<ThreadExecutor> executorThreadProvider;

  private final Provider<PostExecutionThread> postThreadExecutionProvider;

  // Only stores the providers as given, with no checks and no resolution, so a provider that fails
  // will only show up on the first get().
  public LanguageViewModel_Factory(
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider,
      Provider<SaveLanguageAndSetHasUpdate> saveLanguageAndSetHasUpdateProvider,
      Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postThreadExecutionProvider) {
    this.getLanguageUseCaseProvider = getLanguageUseCaseProvider;
    this.saveLanguageAndSetHasUpdateProvider = saveLanguageAndSetHasUpdateProvider;
    this.executorThreadProvider = executorThreadProvider;
    this.postThreadExecutionProvider = postThreadExecutionProvider;
  }

  @Override
  public LanguageViewModel get() {
    // Every call resolves all four providers again, left to right in argument order. Whether the
    // use cases and executors are shared or fresh for each view model therefore depends on how
    // those providers are bound.
    return newInstance(getLanguageUseCaseProvider.get(), saveLanguageAndSetHasUpdateProvider.get(), executorThreadProvider.get(), postThreadExecutionProvider.get());
  }

  public static LanguageViewModel_Factory create(
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider,
      Provider<SaveLanguageAndSetHasUpdate> saveLanguageAndSetHasUpdateProvider,
      Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postThreadExecutionProvider) {
    return new LanguageViewModel_Factory(getLanguageUseCaseProvider, saveLanguageAndSetHasUpdateProvider, executorThreadProvider, postThreadExecutionProvider);
  }

  // Arguments keep the same order as the providers, with the thread executor before the
  // post-execution thread, and reach the constructor unchanged with no null checks.
  public static LanguageViewModel newInstance(GetLanguageUseCase getLanguageUseCase,
      SaveLanguageAndSetHasUpdate saveLanguageAndSetHasUpdate, ThreadExecutor executorThread,
      PostExecutionThread postThreadExecution) {
    return new LanguageViewModel(getLanguageUseCase, saveLanguageAndSetHasUpdate, executorThread, postThreadExecution);
  }
}
