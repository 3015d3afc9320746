/*
 * Supplies the PostExecutionThread from ExecutorsModule, as the counterpart of the ThreadExecutor
 * factory beside it. get() delegates to providePostExecutionThread, which calls the module held
 * since construction and throws NullPointerException if it returns null. The TimerViewModel and
 * UserStatusViewModel factories both take this type.
 */
package com.cysalor.practice.core.di;

import com.cysalor.rx.data.executors.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutorsModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final ExecutorsModule module;

  public ExecutorsModule_ProvidePostExecutionThreadFactory(ExecutorsModule module) {
    this.module = module;
  }

  @Override
  public PostExecutionThread get() {
    return providePostExecutionThread(module);
  }

  public static ExecutorsModule_ProvidePostExecutionThreadFactory create(ExecutorsModule module) {
    return new ExecutorsModule_ProvidePostExecutionThreadFactory(module);
  }

  public static PostExecutionThread providePostExecutionThread(ExecutorsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePostExecutionThread());
  }
}
