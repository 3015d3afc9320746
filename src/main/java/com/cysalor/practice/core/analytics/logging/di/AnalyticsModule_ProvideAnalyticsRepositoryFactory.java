/*
 * Turns AnalyticsModule's provideAnalyticsRepository method into a Dagger factory for
 * IAnalyticsRepo. It keeps the module instance and a provider of the IAnalytics set. get()
 * resolves the set and calls the static helper, which invokes the module method and rejects a null
 * result.
 */
package com.cysalor.practice.core.analytics.logging.di;

import com.cysalor.practice.core.analytics.logging.base.IAnalytics;
import com.cysalor.practice.core.analytics.logging.base.IAnalyticsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsRepositoryFactory implements Factory<IAnalyticsRepo> {
  private final AnalyticsModule module;

  private final Provider<Set<IAnalytics>> analyticsProvider;

  public AnalyticsModule_ProvideAnalyticsRepositoryFactory(AnalyticsModule module,
      Provider<Set<IAnalytics>> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public IAnalyticsRepo get() {
    return provideAnalyticsRepository(module, analyticsProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsRepositoryFactory create(AnalyticsModule module,
      Provider<Set<IAnalytics>> analyticsProvider) {
    return new AnalyticsModule_ProvideAnalyticsRepositoryFactory(module, analyticsProvider);
  }

  public static IAnalyticsRepo provideAnalyticsRepository(AnalyticsModule instance,
      Set<IAnalytics> analytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsRepository(analytics));
  }
}
