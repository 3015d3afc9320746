/*
 * Creates UserSettingsViewModel instances from a ThreadExecutor and a PostExecutionThread. The
 * factory keeps one provider for each and, on every get, draws both and passes them to
 * newInstance, so each call yields a new view model built with the providers' current values.
 */
package com.cysalor.user_settings.core.presentation.viewmodel;

import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingsViewModel_Factory implements Factory<UserSettingsViewModel> {
  private final Provider<ThreadExecutor> executorThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserSettingsViewModel_Factory(Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UserSettingsViewModel get() {
    // Executor is fetched before the post-execution thread, matching the order of the
    // constructor's parameters.
    return newInstance(executorThreadProvider.get(), postExecutionThreadProvider.get());
  }

  public static UserSettingsViewModel_Factory create(
      Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserSettingsViewModel_Factory(executorThreadProvider, postExecutionThreadProvider);
  }

  /**
   * Shared by get and by callers that already hold both dependencies; passes them through
   * unchanged.
   */
  public static UserSettingsViewModel newInstance(ThreadExecutor executorThread,
      PostExecutionThread postExecutionThread) {
    return new UserSettingsViewModel(executorThread, postExecutionThread);
  }
}
