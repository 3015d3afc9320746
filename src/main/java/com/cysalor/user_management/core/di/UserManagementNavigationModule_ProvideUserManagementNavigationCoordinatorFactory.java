/*
 * Exposes the module's provideUserManagementNavigationCoordinator method to Dagger as a factory of
 * NavigationCoordinator typed to UserManagementNavigatorEvents. The module is held directly rather
 * than through a provider, while the flow navigator is resolved on each get(). get() delegates to
 * the static helper, which calls the module method and rejects a null result.
 */
package com.cysalor.user_management.core.di;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.user_management.core.presentation.navigation.UserManagementFlowNavigator;
import com.cysalor.user_management.core.presentation.navigation.UserManagementNavigatorEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagementNavigationModule_ProvideUserManagementNavigationCoordinatorFactory implements Factory<NavigationCoordinator<UserManagementNavigatorEvents>> {
  private final UserManagementNavigationModule module;

  private final Provider<UserManagementFlowNavigator> navigatorProvider;

  public UserManagementNavigationModule_ProvideUserManagementNavigationCoordinatorFactory(
      UserManagementNavigationModule module,
      Provider<UserManagementFlowNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public NavigationCoordinator<UserManagementNavigatorEvents> get() {
    // A navigator is requested on every call and passed to the module method, so each call goes
    // through that method again.
    return provideUserManagementNavigationCoordinator(module, navigatorProvider.get());
  }

  public static UserManagementNavigationModule_ProvideUserManagementNavigationCoordinatorFactory create(
      UserManagementNavigationModule module,
      Provider<UserManagementFlowNavigator> navigatorProvider) {
    return new UserManagementNavigationModule_ProvideUserManagementNavigationCoordinatorFactory(module, navigatorProvider);
  }

  public static NavigationCoordinator<UserManagementNavigatorEvents> provideUserManagementNavigationCoordinator(
      UserManagementNavigationModule instance, UserManagementFlowNavigator navigator) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // A missing coordinator therefore fails at this point, not later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideUserManagementNavigationCoordinator(navigator));
  }
}
