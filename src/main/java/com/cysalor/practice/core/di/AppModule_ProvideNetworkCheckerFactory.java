/*
 * Supplies a NetworkChecker by handing an Android Context from contextProvider to AppModule's
 * matching method. get() asks the provider for the Context each time and then calls the static
 * provideNetworkChecker. That method throws NullPointerException if the module returns null, so
 * callers never receive a null checker from this factory.
 */
package com.cysalor.practice.core.di;

import android.content.Context;

import com.cysalor.rx.data.NetworkChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkCheckerFactory implements Factory<NetworkChecker> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideNetworkCheckerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkChecker get() {
    return provideNetworkChecker(module, contextProvider.get());
  }

  public static AppModule_ProvideNetworkCheckerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNetworkCheckerFactory(module, contextProvider);
  }

  public static NetworkChecker provideNetworkChecker(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkChecker(context));
  }
}
