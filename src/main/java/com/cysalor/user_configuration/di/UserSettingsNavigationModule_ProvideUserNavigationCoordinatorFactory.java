/*
 * Dagger factory that builds the navigation coordinator for user configuration events. It pulls a
 * UserConfigurationFlowNavigator from its provider and passes it to the module's
 * provideUserNavigationCoordinator. Instances come from create or the constructor. get and the
 * static helper share the same path, and the module call's result must not be null.
 */
package com.cysalor.user_configuration.di;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.user_configuration.presentation.navigation.UserConfigurationFlowNavigator;
import com.cysalor.user_configuration.presentation.navigation.UserConfigurationNavigatorEvents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here, and the factory keeps no cached value. Each get call
 * therefore asks the navigator provider again and calls the module method again.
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
public final class UserSettingsNavigationModule_ProvideUserNavigationCoordinatorFactory implements Factory<NavigationCoordinator<UserConfigurationNavigatorEvents>> {
  private final UserSettingsNavigationModule module;

  private final Provider<UserConfigurationFlowNavigator> navigatorProvider;

  public UserSettingsNavigationModule_ProvideUserNavigationCoordinatorFactory(
      UserSettingsNavigationModule module,
      Provider<UserConfigurationFlowNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public NavigationCoordinator<UserConfigurationNavigatorEvents> get() {
    return provideUserNavigationCoordinator(module, navigatorProvider.get());
  }

  public static UserSettingsNavigationModule_ProvideUserNavigationCoordinatorFactory create(
      UserSettingsNavigationModule module,
      Provider<UserConfigurationFlowNavigator> navigatorProvider) {
    return new UserSettingsNavigationModule_ProvideUserNavigationCoordinatorFactory(module, navigatorProvider);
  }

  public static NavigationCoordinator<UserConfigurationNavigatorEvents> provideUserNavigationCoordinator(
      UserSettingsNavigationModule instance, UserConfigurationFlowNavigator navigator) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null coordinator never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideUserNavigationCoordinator(navigator));
  }
}
