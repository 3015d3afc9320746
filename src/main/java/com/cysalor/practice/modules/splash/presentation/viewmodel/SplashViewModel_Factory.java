/*
 * Builds SplashViewModel instances for Dagger from a thread executor and a post-execution thread.
 * get() asks each provider for a value and passes both to newInstance, which calls the view
 * model's constructor; create() just wraps the two providers.
 */
package com.cysalor.practice.modules.splash.presentation.viewmodel;

import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SplashViewModel_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call constructs a new view model; whether the executor objects are shared depends on
    // how their providers are bound.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SplashViewModel_Factory(threadExecutorProvider, postExecutionThreadProvider);
  }

  public static SplashViewModel newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new SplashViewModel(threadExecutor, postExecutionThread);
  }
}
