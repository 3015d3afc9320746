/*
 * Fills the navigator field of an already created ChangePasswordFragment with a navigation
 * coordinator typed to UserSettingsNavigatorEvents.
 */
package com.cysalor.user_settings.modules.profile.change_password.presention.view;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.user_settings.core.presentation.navigation.UserSettingsNavigatorEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<NavigationCoordinator<UserSettingsNavigatorEvents>> navigatorProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<NavigationCoordinator<UserSettingsNavigatorEvents>> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<NavigationCoordinator<UserSettingsNavigatorEvents>> navigatorProvider) {
    return new ChangePasswordFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // The fragment is constructed elsewhere, so its dependency arrives by field assignment after
    // creation rather than through a constructor.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(ChangePasswordFragment instance,
      NavigationCoordinator<UserSettingsNavigatorEvents> navigator) {
    // Writes the field directly, so navigator must be non-private and accessible from this
    // package. It stays unset until injection runs.
    instance.navigator = navigator;
  }
}
