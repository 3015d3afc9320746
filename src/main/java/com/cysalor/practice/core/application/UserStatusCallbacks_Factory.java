/*
 * Builds UserStatusCallbacks objects for Dagger from two providers: a navigation coordinator typed
 * to PracticeNavigationEvents and a UserStatusViewModel. create and the constructor only store the
 * providers and do not resolve them. get() resolves both on each call and passes them in that
 * order to newInstance, which only calls the constructor.
 */
package com.cysalor.practice.core.application;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.practice.core.navigation.PracticeNavigationEvents;
import com.cysalor.practice.modules.user.user_status.presentation.viewmodel.UserStatusViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStatusCallbacks_Factory implements Factory<UserStatusCallbacks> {
  /**
   * Supplies the coordinator that the constructor receives as rootFlowCoordinator.
   */
  private final Provider<NavigationCoordinator<PracticeNavigationEvents>> rootFlowCoordinatorProvider;

  private final Provider<UserStatusViewModel> userStatusViewModelProvider;

  public UserStatusCallbacks_Factory(
      Provider<NavigationCoordinator<PracticeNavigationEvents>> rootFlowCoordinatorProvider,
      Provider<UserStatusViewModel> userStatusViewModelProvider) {
    this.rootFlowCoordinatorProvider = rootFlowCoordinatorProvider;
    this.userStatusViewModelProvider = userStatusViewModelProvider;
  }

  @Override
  public UserStatusCallbacks get() {
    // Both values are fetched at call time, and each call returns a new UserStatusCallbacks.
    return newInstance(rootFlowCoordinatorProvider.get(), userStatusViewModelProvider.get());
  }

  public static UserStatusCallbacks_Factory create(
      Provider<NavigationCoordinator<PracticeNavigationEvents>> rootFlowCoordinatorProvider,
      Provider<UserStatusViewModel> userStatusViewModelProvider) {
    return new UserStatusCallbacks_Factory(rootFlowCoordinatorProvider, userStatusViewModelProvider);
  }

  public static UserStatusCallbacks newInstance(
      NavigationCoordinator<PracticeNavigationEvents> rootFlowCoordinator,
      UserStatusViewModel userStatusViewModel) {
    return new UserStatusCallbacks(rootFlowCoordinator, userStatusViewModel);
  }
}
