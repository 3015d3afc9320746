/*
 * Supplies NavigateToFlashcardReducer to Dagger from three providers: the free-limit use case, a
 * UIThread post executor and a ThreadExecutor. create() stores the providers, and get() resolves
 * each of them on every call and forwards the values to newInstance, which calls the reducer
 * constructor.
 */
package com.cysalor.practice.modules.courses.sections.presentation.viewmodel.reducer;

import com.cysalor.practice.core.submit.domain.interactor.GetFreeLimitUseCase;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.rx.presentation.executors.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigateToFlashcardReducer_Factory implements Factory<NavigateToFlashcardReducer> {
  private final Provider<GetFreeLimitUseCase> getFreeLimitUseCaseProvider;

  private final Provider<UIThread> postExecutorProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public NavigateToFlashcardReducer_Factory(
      Provider<GetFreeLimitUseCase> getFreeLimitUseCaseProvider,
      Provider<UIThread> postExecutorProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.getFreeLimitUseCaseProvider = getFreeLimitUseCaseProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public NavigateToFlashcardReducer get() {
    // Each call asks every provider again, so whether two reducers share dependencies depends on
    // how those providers are scoped.
    return newInstance(getFreeLimitUseCaseProvider.get(), postExecutorProvider.get(), threadExecutorProvider.get());
  }

  public static NavigateToFlashcardReducer_Factory create(
      Provider<GetFreeLimitUseCase> getFreeLimitUseCaseProvider,
      Provider<UIThread> postExecutorProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new NavigateToFlashcardReducer_Factory(getFreeLimitUseCaseProvider, postExecutorProvider, threadExecutorProvider);
  }

  /**
   * The parameter order mirrors the constructor: use case, post executor, then worker executor.
   */
  public static NavigateToFlashcardReducer newInstance(GetFreeLimitUseCase getFreeLimitUseCase,
      UIThread postExecutor, ThreadExecutor threadExecutor) {
    return new NavigateToFlashcardReducer(getFreeLimitUseCase, postExecutor, threadExecutor);
  }
}
