/*
 * Sets the navigator field of an AccountManagementFragment from a provider. injectMembers asks the
 * provider for a coordinator on each call and passes it to the static injectNavigator, which
 * writes the field directly. A caller that already holds a coordinator can call injectNavigator
 * itself. Unlike the base fragment's injector, this one sets no result contract.
 */
package com.cysalor.user_settings.modules.account_management.core.presentation.view;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.user_settings.core.presentation.navigation.UserSettingsNavigatorEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManagementFragment_MembersInjector implements MembersInjector<AccountManagementFragment> {
  private final Provider<NavigationCoordinator<UserSettingsNavigatorEvents>> navigatorProvider;

  public AccountManagementFragment_MembersInjector(
      Provider<NavigationCoordinator<UserSettingsNavigatorEvents>> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AccountManagementFragment> create(
      Provider<NavigationCoordinator<UserSettingsNavigatorEvents>> navigatorProvider) {
    return new AccountManagementFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(AccountManagementFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(AccountManagementFragment instance,
      NavigationCoordinator<UserSettingsNavigatorEvents> navigator) {
    // Plain field write with no null check, so a null coordinator is stored as given.
    instance.navigator = navigator;
  }
}
