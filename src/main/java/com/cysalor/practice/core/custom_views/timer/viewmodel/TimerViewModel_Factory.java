/*
 * Builds TimerViewModel instances for the dependency graph. get() pulls a ThreadExecutor and a
 * PostExecutionThread from the two providers and hands them to newInstance, which calls the view
 * model's constructor. create() is the static way to build the factory from its providers.
 */
package com.cysalor.practice.core.custom_views.timer.viewmodel;

import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerViewModel_Factory implements Factory<TimerViewModel> {
  /**
   * Read again on every get(), so whether each view model shares one executor is decided by the
   * provider passed in, not by this factory.
   */
  private final Provider<ThreadExecutor> executorThreadProvider;

  private final Provider<PostExecutionThread> postThreadExecutionProvider;

  public TimerViewModel_Factory(Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postThreadExecutionProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.postThreadExecutionProvider = postThreadExecutionProvider;
  }

  @Override
  public TimerViewModel get() {
    return newInstance(executorThreadProvider.get(), postThreadExecutionProvider.get());
  }

  public static TimerViewModel_Factory create(
      Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postThreadExecutionProvider) {
    return new TimerViewModel_Factory(executorThreadProvider, postThreadExecutionProvider);
  }

  public static TimerViewModel newInstance(ThreadExecutor executorThread,
      PostExecutionThread postThreadExecution) {
    return new TimerViewModel(executorThread, postThreadExecution);
  }
}
