/*
 * Provides the courses flow's NavigationCoordinator for CoursesNavigationEvents by calling
 * provideCoursesFlowCoordinator on a CoursesNavigationModule held since construction, using a
 * CoursesFlowNavigator fetched from a provider on each get. The static
 * provideCoursesFlowCoordinator lets callers that hold both values skip the provider, while create
 * builds the factory from a module and a provider.
 */
package com.cysalor.practice.modules.courses.core.di;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.practice.modules.courses.core.navigation.CoursesFlowNavigator;
import com.cysalor.practice.modules.courses.core.navigation.CoursesNavigationEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursesNavigationModule_ProvideCoursesFlowCoordinatorFactory implements Factory<NavigationCoordinator<CoursesNavigationEvents>> {
  private final CoursesNavigationModule module;

  private final Provider<CoursesFlowNavigator> courseNavigatorProvider;

  public CoursesNavigationModule_ProvideCoursesFlowCoordinatorFactory(
      CoursesNavigationModule module,
      Provider<CoursesFlowNavigator> courseNavigatorProvider) {
    this.module = module;
    this.courseNavigatorProvider = courseNavigatorProvider;
  }

  @Override
  public NavigationCoordinator<CoursesNavigationEvents> get() {
    return provideCoursesFlowCoordinator(module, courseNavigatorProvider.get());
  }

  public static CoursesNavigationModule_ProvideCoursesFlowCoordinatorFactory create(
      CoursesNavigationModule module,
      Provider<CoursesFlowNavigator> courseNavigatorProvider) {
    return new CoursesNavigationModule_ProvideCoursesFlowCoordinatorFactory(module, courseNavigatorProvider);
  }

  public static NavigationCoordinator<CoursesNavigationEvents> provideCoursesFlowCoordinator(
      CoursesNavigationModule instance, CoursesFlowNavigator courseNavigator) {
    // A null return from the module method is rejected here with a NullPointerException, so code
    // that receives the coordinator never gets null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoursesFlowCoordinator(courseNavigator));
  }
}
