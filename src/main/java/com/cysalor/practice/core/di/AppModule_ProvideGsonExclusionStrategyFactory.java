/*
 * Supplies the Gson ExclusionStrategy declared by AppModule. get() calls the module through the
 * static method, which throws NullPointerException when the module returns null. Its result is the
 * input that the Gson factory in this package takes through its ExclusionStrategy provider.
 */
package com.cysalor.practice.core.di;

import com.google.gson.ExclusionStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGsonExclusionStrategyFactory implements Factory<ExclusionStrategy> {
  private final AppModule module;

  public AppModule_ProvideGsonExclusionStrategyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ExclusionStrategy get() {
    return provideGsonExclusionStrategy(module);
  }

  public static AppModule_ProvideGsonExclusionStrategyFactory create(AppModule module) {
    return new AppModule_ProvideGsonExclusionStrategyFactory(module);
  }

  public static ExclusionStrategy provideGsonExclusionStrategy(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonExclusionStrategy());
  }
}
