/*
 * Fills the navigator field of an EditProfileFragment. injectMembers resolves the provider and
 * hands the result to injectNavigator, which assigns the field directly.
 */
package com.cysalor.user_settings.modules.profile.edit_profile.presentation.view;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.user_settings.core.presentation.navigation.UserSettingsNavigatorEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<NavigationCoordinator<UserSettingsNavigatorEvents>> navigatorProvider;

  public EditProfileFragment_MembersInjector(
      Provider<NavigationCoordinator<UserSettingsNavigatorEvents>> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<NavigationCoordinator<UserSettingsNavigatorEvents>> navigatorProvider) {
    return new EditProfileFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // The provider is queried on each injection, so every injected fragment receives whatever
    // instance the provider supplies at that moment.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(EditProfileFragment instance,
      NavigationCoordinator<UserSettingsNavigatorEvents> navigator) {
    // This direct field assignment requires navigator to be non-private in EditProfileFragment.
    instance.navigator = navigator;
  }
}
