/*
 * Fills the contract and navigator fields of an options fragment from two providers. injectMembers
 * asks each provider for a value at injection time, contract first and navigator second. The
 * static inject methods write the fields directly, so both fields must be visible to this package.
 */
package com.cysalor.user_settings.modules.options.presentation.view;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.user_settings.core.contract.managament.UserSettingsResultContract;
import com.cysalor.user_settings.core.presentation.navigation.UserSettingsNavigatorEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptionsFragment_MembersInjector implements MembersInjector<OptionsFragment> {
  private final Provider<UserSettingsResultContract> contractProvider;

  private final Provider<NavigationCoordinator<UserSettingsNavigatorEvents>> navigatorProvider;

  public OptionsFragment_MembersInjector(
      Provider<UserSettingsResultContract> contractProvider,
      Provider<NavigationCoordinator<UserSettingsNavigatorEvents>> navigatorProvider) {
    this.contractProvider = contractProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Only wraps the two providers, so no provider is called until injectMembers runs.
   */
  public static MembersInjector<OptionsFragment> create(
      Provider<UserSettingsResultContract> contractProvider,
      Provider<NavigationCoordinator<UserSettingsNavigatorEvents>> navigatorProvider) {
    return new OptionsFragment_MembersInjector(contractProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(OptionsFragment instance) {
    // Each call to injectMembers asks the providers again, so which instances the fragment
    // receives depends on each provider's own scoping.
    injectContract(instance, contractProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectContract(OptionsFragment instance, UserSettingsResultContract contract) {
    instance.contract = contract;
  }

  public static void injectNavigator(OptionsFragment instance,
      NavigationCoordinator<UserSettingsNavigatorEvents> navigator) {
    instance.navigator = navigator;
  }
}
