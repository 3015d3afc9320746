/*
 * Exposes AnalyticsModule.provideFirebaseIAnalytics as a Dagger factory of IAnalytics. Since the
 * module method takes no arguments, only the module instance is stored, and get() simply calls it
 * through the static helper.
 */
package com.cysalor.practice.core.analytics.logging.di;

import com.cysalor.practice.core.analytics.logging.base.IAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideFirebaseIAnalyticsFactory implements Factory<IAnalytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideFirebaseIAnalyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public IAnalytics get() {
    return provideFirebaseIAnalytics(module);
  }

  public static AnalyticsModule_ProvideFirebaseIAnalyticsFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideFirebaseIAnalyticsFactory(module);
  }

  public static IAnalytics provideFirebaseIAnalytics(AnalyticsModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseIAnalytics());
  }
}
