/*
 * Builds a SignInWithEmailViewModel from three injected providers: a ThreadExecutor, a
 * PostExecutionThread and a SignInWithEmailUseCase. The providers are wrapped once by create() or
 * the constructor. After that, get() is called for each request; it pulls one value from every
 * provider and hands them to newInstance, the only place the view model constructor is called.
 */
package com.cysalor.user_management.signin.email.presentation.viewmodel;

import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.user_management.signin.email.domain.interactor.SignInWithEmailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInWithEmailViewModel_Factory implements Factory<SignInWithEmailViewModel> {
  private final Provider<ThreadExecutor> executorThreadProvider;

  private final Provider<PostExecutionThread> postExecutorThreadProvider;

  private final Provider<SignInWithEmailUseCase> signInWithEmailUseCaseProvider;

  public SignInWithEmailViewModel_Factory(Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postExecutorThreadProvider,
      Provider<SignInWithEmailUseCase> signInWithEmailUseCaseProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.postExecutorThreadProvider = postExecutorThreadProvider;
    this.signInWithEmailUseCaseProvider = signInWithEmailUseCaseProvider;
  }

  @Override
  public SignInWithEmailViewModel get() {
    // Each call asks all three providers again and builds a new view model. Whether the
    // dependencies themselves are shared depends on how those providers are scoped.
    return newInstance(executorThreadProvider.get(), postExecutorThreadProvider.get(), signInWithEmailUseCaseProvider.get());
  }

  public static SignInWithEmailViewModel_Factory create(
      Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postExecutorThreadProvider,
      Provider<SignInWithEmailUseCase> signInWithEmailUseCaseProvider) {
    return new SignInWithEmailViewModel_Factory(executorThreadProvider, postExecutorThreadProvider, signInWithEmailUseCaseProvider);
  }

  /**
   * Argument order must match the view model constructor: executor, post-execution thread, then
   * use case.
   */
  public static SignInWithEmailViewModel newInstance(ThreadExecutor executorThread,
      PostExecutionThread postExecutorThread, SignInWithEmailUseCase signInWithEmailUseCase) {
    return new SignInWithEmailViewModel(executorThread, postExecutorThread, signInWithEmailUseCase);
  }
}
