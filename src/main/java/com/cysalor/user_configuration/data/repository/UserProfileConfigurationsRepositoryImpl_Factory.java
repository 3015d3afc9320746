/*
 * Creates a UserProfileConfigurationsRepositoryImpl from a single profile local source provider,
 * with no field injection after construction.
 */
package com.cysalor.user_configuration.data.repository;

import com.cysalor.user_configuration.data.source.ConfigurationsProfileLocalSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileConfigurationsRepositoryImpl_Factory 
		implements Factory<UserProfileConfigurationsRepositoryImpl> {
  private final Provider<ConfigurationsProfileLocalSource> configurationsProfileLocalSourceProvider;

  public UserProfileConfigurationsRepositoryImpl_Factory(
      Provider<ConfigurationsProfileLocalSource> configurationsProfileLocalSourceProvider) {
    this.configurationsProfileLocalSourceProvider = configurationsProfileLocalSourceProvider;
  }

  @Override
  public UserProfileConfigurationsRepositoryImpl get() {
    // Each call asks the provider once and builds a new repository; the provider decides whether
    // the source object is shared between repositories.
    return newInstance(configurationsProfileLocalSourceProvider.get());
  }

  public static UserProfileConfigurationsRepositoryImpl_Factory create(
      Provider<ConfigurationsProfileLocalSource> configurationsProfileLocalSourceProvider) {
    return new UserProfileConfigurationsRepositoryImpl_Factory(configurationsProfileLocalSourceProvider);
  }

  /**
   * Constructs from a source the caller already holds, bypassing the provider entirely, for
   * example when the source is built by hand.
   */
  public static UserProfileConfigurationsRepositoryImpl newInstance(
      ConfigurationsProfileLocalSource configurationsProfileLocalSource) {
    return new UserProfileConfigurationsRepositoryImpl(configurationsProfileLocalSource);
  }
}
