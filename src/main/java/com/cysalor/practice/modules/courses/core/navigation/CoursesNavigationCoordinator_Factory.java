/*
 * Dagger factory for CoursesNavigationCoordinator: it keeps a provider of CoursesFlowNavigator
 * and, on each get(), pulls a navigator from it and passes it to the coordinator's constructor.
 */
package com.cysalor.practice.modules.courses.core.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursesNavigationCoordinator_Factory implements Factory<CoursesNavigationCoordinator> {
  private final Provider<CoursesFlowNavigator> navigatorProvider;

  public CoursesNavigationCoordinator_Factory(Provider<CoursesFlowNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CoursesNavigationCoordinator get() {
    // The provider is asked again on every call, so whether coordinators share a navigator depends
    // on how that provider is bound.
    return newInstance(navigatorProvider.get());
  }

  public static CoursesNavigationCoordinator_Factory create(
      Provider<CoursesFlowNavigator> navigatorProvider) {
    return new CoursesNavigationCoordinator_Factory(navigatorProvider);
  }

  public static CoursesNavigationCoordinator newInstance(CoursesFlowNavigator navigator) {
    return new CoursesNavigationCoordinator(navigator);
  }
}
