/*
 * Exposes AnalyticsModule.provideAppsFlyerIAnalytics as a Dagger factory of IAnalytics. The module
 * instance and an Application provider are stored at construction. get() resolves the Application
 * on each call and hands it, with the module, to the static helper, which calls the module method.
 */
package com.cysalor.practice.core.analytics.logging.di;

import android.app.Application;

import com.cysalor.practice.core.analytics.logging.base.IAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAppsFlyerIAnalyticsFactory implements Factory<IAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  public AnalyticsModule_ProvideAppsFlyerIAnalyticsFactory(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IAnalytics get() {
    return provideAppsFlyerIAnalytics(module, applicationProvider.get());
  }

  public static AnalyticsModule_ProvideAppsFlyerIAnalyticsFactory create(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProvideAppsFlyerIAnalyticsFactory(module, applicationProvider);
  }

  public static IAnalytics provideAppsFlyerIAnalytics(AnalyticsModule instance,
      Application application) {
    // A null return from the module method fails here with a NullPointerException instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerIAnalytics(application));
  }
}
