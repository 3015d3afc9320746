/*
 * Supplies SetInstallReferrerReportedUseCase instances for Dagger, each wrapping a
 * GoogleAnalyticsRepository taken from the stored provider. The provider is resolved only when
 * get() runs, not at construction, so the repository is not looked up until an instance is
 * requested.
 */
package com.cysalor.practice.core.analytics.google_referrer.domain.interactor;

import com.cysalor.practice.core.analytics.google_referrer.domain.repository.GoogleAnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetInstallReferrerReportedUseCase_Factory implements Factory<SetInstallReferrerReportedUseCase> {
  private final Provider<GoogleAnalyticsRepository> googleAnalyticsRepositoryProvider;

  public SetInstallReferrerReportedUseCase_Factory(
      Provider<GoogleAnalyticsRepository> googleAnalyticsRepositoryProvider) {
    this.googleAnalyticsRepositoryProvider = googleAnalyticsRepositoryProvider;
  }

  @Override
  public SetInstallReferrerReportedUseCase get() {
    // Each call yields a new use case object, since the factory keeps no instance of its own.
    return newInstance(googleAnalyticsRepositoryProvider.get());
  }

  public static SetInstallReferrerReportedUseCase_Factory create(
      Provider<GoogleAnalyticsRepository> googleAnalyticsRepositoryProvider) {
    return new SetInstallReferrerReportedUseCase_Factory(googleAnalyticsRepositoryProvider);
  }

  public static SetInstallReferrerReportedUseCase newInstance(
      GoogleAnalyticsRepository googleAnalyticsRepository) {
    return new SetInstallReferrerReportedUseCase(googleAnalyticsRepository);
  }
}
