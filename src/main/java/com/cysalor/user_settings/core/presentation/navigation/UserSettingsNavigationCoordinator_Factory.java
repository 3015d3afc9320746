/*
 * Builds a UserSettingsNavigationCoordinator around a navigator taken from a Provider. The factory
 * keeps the provider and asks it again on every get, so each coordinator receives whatever
 * navigator the provider returns at that moment.
 */
package com.cysalor.user_settings.core.presentation.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingsNavigationCoordinator_Factory implements Factory<UserSettingsNavigationCoordinator> {
  private final Provider<UserSettingsFlowNavigator> navigatorProvider;

  public UserSettingsNavigationCoordinator_Factory(
      Provider<UserSettingsFlowNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public UserSettingsNavigationCoordinator get() {
    return newInstance(navigatorProvider.get());
  }

  public static UserSettingsNavigationCoordinator_Factory create(
      Provider<UserSettingsFlowNavigator> navigatorProvider) {
    return new UserSettingsNavigationCoordinator_Factory(navigatorProvider);
  }

  /**
   * Static path for callers that already hold a navigator; get also routes through here.
   */
  public static UserSettingsNavigationCoordinator newInstance(UserSettingsFlowNavigator navigator) {
    return new UserSettingsNavigationCoordinator(navigator);
  }
}
