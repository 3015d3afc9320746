/*
 * Builds the Gson instance from AppModule, passing it the ExclusionStrategy taken from
 * strategyProvider. The strategy is fetched first on every get(), so a failure there surfaces
 * before the module method runs. A null Gson from the module is turned into a NullPointerException
 * by checkNotNullFromProvides.
 */
package com.cysalor.practice.core.di;

import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  private final AppModule module;

  private final Provider<ExclusionStrategy> strategyProvider;

  public AppModule_ProvideGsonFactory(AppModule module,
      Provider<ExclusionStrategy> strategyProvider) {
    this.module = module;
    this.strategyProvider = strategyProvider;
  }

  @Override
  public Gson get() {
    return provideGson(module, strategyProvider.get());
  }

  public static AppModule_ProvideGsonFactory create(AppModule module,
      Provider<ExclusionStrategy> strategyProvider) {
    return new AppModule_ProvideGsonFactory(module, strategyProvider);
  }

  public static Gson provideGson(AppModule instance, ExclusionStrategy strategy) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson(strategy));
  }
}
