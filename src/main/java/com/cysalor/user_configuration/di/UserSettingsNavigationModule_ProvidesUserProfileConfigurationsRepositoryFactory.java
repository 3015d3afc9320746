/*
 * Dagger factory that supplies the UserProfileConfigurationsRepository. It fetches a
 * ConfigurationsProfileLocalSource from its provider and hands it to the module's
 * providesUserProfileConfigurationsRepository. get delegates to the static helper, which lets the
 * same construction run without a factory instance.
 */
package com.cysalor.user_configuration.di;

import com.cysalor.user_configuration.data.source.ConfigurationsProfileLocalSource;
import com.cysalor.user_configuration.domain.repository.UserProfileConfigurationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded Singleton scope is metadata only, and nothing in this class caches. Every get call
 * fetches the local source and invokes the module method anew.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserSettingsNavigationModule_ProvidesUserProfileConfigurationsRepositoryFactory implements Factory<UserProfileConfigurationsRepository> {
  private final UserSettingsNavigationModule module;

  private final Provider<ConfigurationsProfileLocalSource> configurationsProfileLocalSourceProvider;

  public UserSettingsNavigationModule_ProvidesUserProfileConfigurationsRepositoryFactory(
      UserSettingsNavigationModule module,
      Provider<ConfigurationsProfileLocalSource> configurationsProfileLocalSourceProvider) {
    this.module = module;
    this.configurationsProfileLocalSourceProvider = configurationsProfileLocalSourceProvider;
  }

  @Override
  public UserProfileConfigurationsRepository get() {
    // The local source is obtained first, then passed in, so a failure inside the provider
    // surfaces from get before the module method runs.
    return providesUserProfileConfigurationsRepository(module, configurationsProfileLocalSourceProvider.get());
  }

  public static UserSettingsNavigationModule_ProvidesUserProfileConfigurationsRepositoryFactory create(
      UserSettingsNavigationModule module,
      Provider<ConfigurationsProfileLocalSource> configurationsProfileLocalSourceProvider) {
    return new UserSettingsNavigationModule_ProvidesUserProfileConfigurationsRepositoryFactory(module, configurationsProfileLocalSourceProvider);
  }

  public static UserProfileConfigurationsRepository providesUserProfileConfigurationsRepository(
      UserSettingsNavigationModule instance,
      ConfigurationsProfileLocalSource configurationsProfileLocalSource) {
    // A null from the module method is rejected here with a NullPointerException rather than
    // handed on to dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesUserProfileConfigurationsRepository(configurationsProfileLocalSource));
  }
}
