/*
 * Supplies the ThreadExecutor from ExecutorsModule. get() calls the static provideExecutor, which
 * invokes the stored module and throws NullPointerException on a null result. The same
 * ThreadExecutor type is a constructor dependency of TimerViewModel and is also passed to the
 * UserStatusViewModel factory.
 */
package com.cysalor.practice.core.di;

import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutorsModule_ProvideExecutorFactory implements Factory<ThreadExecutor> {
  private final ExecutorsModule module;

  public ExecutorsModule_ProvideExecutorFactory(ExecutorsModule module) {
    this.module = module;
  }

  @Override
  public ThreadExecutor get() {
    return provideExecutor(module);
  }

  public static ExecutorsModule_ProvideExecutorFactory create(ExecutorsModule module) {
    return new ExecutorsModule_ProvideExecutorFactory(module);
  }

  public static ThreadExecutor provideExecutor(ExecutorsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExecutor());
  }
}
