/*
 * Fills the navigator field of a UserSettingsDialog: injectMembers pulls a coordinator typed to
 * UserSettingsNavigatorEvents from the stored provider and writes it straight into the dialog.
 */
package com.cysalor.user_settings.core.presentation.view.dialog;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.user_settings.core.presentation.navigation.UserSettingsNavigatorEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSettingsDialog_MembersInjector implements MembersInjector<UserSettingsDialog> {
  private final Provider<NavigationCoordinator<UserSettingsNavigatorEvents>> navigatorProvider;

  public UserSettingsDialog_MembersInjector(
      Provider<NavigationCoordinator<UserSettingsNavigatorEvents>> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<UserSettingsDialog> create(
      Provider<NavigationCoordinator<UserSettingsNavigatorEvents>> navigatorProvider) {
    return new UserSettingsDialog_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(UserSettingsDialog instance) {
    // The provider is queried on each call, so injecting the same dialog twice may hand it a
    // different coordinator.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Plain field write with no null check; a later call replaces the earlier coordinator, and the
   * field must be visible from this package.
   */
  public static void injectNavigator(UserSettingsDialog instance,
      NavigationCoordinator<UserSettingsNavigatorEvents> navigator) {
    instance.navigator = navigator;
  }
}
