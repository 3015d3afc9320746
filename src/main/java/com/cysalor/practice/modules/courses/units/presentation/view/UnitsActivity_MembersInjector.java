/*
 * Injects a navigation coordinator typed on CoursesNavigationEvents into a UnitsActivity that
 * already exists. injectMembers resolves the provider and passes the value to the static
 * injectHomeFlowCoordinator, which assigns the activity's homeFlowCoordinator field directly.
 */
package com.cysalor.practice.modules.courses.units.presentation.view;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.practice.modules.courses.core.navigation.CoursesNavigationEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitsActivity_MembersInjector implements MembersInjector<UnitsActivity> {
  private final Provider<NavigationCoordinator<CoursesNavigationEvents>> homeFlowCoordinatorProvider;

  public UnitsActivity_MembersInjector(
      Provider<NavigationCoordinator<CoursesNavigationEvents>> homeFlowCoordinatorProvider) {
    this.homeFlowCoordinatorProvider = homeFlowCoordinatorProvider;
  }

  public static MembersInjector<UnitsActivity> create(
      Provider<NavigationCoordinator<CoursesNavigationEvents>> homeFlowCoordinatorProvider) {
    return new UnitsActivity_MembersInjector(homeFlowCoordinatorProvider);
  }

  @Override
  public void injectMembers(UnitsActivity instance) {
    injectHomeFlowCoordinator(instance, homeFlowCoordinatorProvider.get());
  }

  public static void injectHomeFlowCoordinator(UnitsActivity instance,
      NavigationCoordinator<CoursesNavigationEvents> homeFlowCoordinator) {
    // This is a plain field write from the same package, so the field cannot be private; nothing
    // checks for null, so a null coordinator would be stored as is.
    instance.homeFlowCoordinator = homeFlowCoordinator;
  }
}
