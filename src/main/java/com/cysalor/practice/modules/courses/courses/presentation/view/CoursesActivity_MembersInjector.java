/*
 * Dagger members injector for CoursesActivity: it holds providers for a practice-level navigation
 * coordinator, a courses-level navigation coordinator and a CoursesAdapter, and on injection
 * assigns each one straight into the activity's fields. The static inject methods write those
 * fields directly, so the fields must be visible from this package and cannot be private.
 */
package com.cysalor.practice.modules.courses.courses.presentation.view;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.practice.core.navigation.PracticeNavigationEvents;
import com.cysalor.practice.modules.courses.core.navigation.CoursesNavigationEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursesActivity_MembersInjector implements MembersInjector<CoursesActivity> {
  private final Provider<NavigationCoordinator<PracticeNavigationEvents>> coordinatorProvider;

  /**
   * Same NavigationCoordinator type as the field above but parameterised by
   * CoursesNavigationEvents, so the two bindings stay distinct and cannot be swapped for each
   * other.
   */
  private final Provider<NavigationCoordinator<CoursesNavigationEvents>> coursesCoordinatorProvider;

  private final Provider<CoursesAdapter> coursesAdapterProvider;

  public CoursesActivity_MembersInjector(
      Provider<NavigationCoordinator<PracticeNavigationEvents>> coordinatorProvider,
      Provider<NavigationCoordinator<CoursesNavigationEvents>> coursesCoordinatorProvider,
      Provider<CoursesAdapter> coursesAdapterProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.coursesCoordinatorProvider = coursesCoordinatorProvider;
    this.coursesAdapterProvider = coursesAdapterProvider;
  }

  public static MembersInjector<CoursesActivity> create(
      Provider<NavigationCoordinator<PracticeNavigationEvents>> coordinatorProvider,
      Provider<NavigationCoordinator<CoursesNavigationEvents>> coursesCoordinatorProvider,
      Provider<CoursesAdapter> coursesAdapterProvider) {
    return new CoursesActivity_MembersInjector(coordinatorProvider, coursesCoordinatorProvider, coursesAdapterProvider);
  }

  @Override
  public void injectMembers(CoursesActivity instance) {
    // Fields are set in this fixed order, practice coordinator first and adapter last, and each
    // provider is queried once per injection.
    injectCoordinator(instance, coordinatorProvider.get());
    injectCoursesCoordinator(instance, coursesCoordinatorProvider.get());
    injectCoursesAdapter(instance, coursesAdapterProvider.get());
  }

  public static void injectCoordinator(CoursesActivity instance,
      NavigationCoordinator<PracticeNavigationEvents> coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectCoursesCoordinator(CoursesActivity instance,
      NavigationCoordinator<CoursesNavigationEvents> coursesCoordinator) {
    instance.coursesCoordinator = coursesCoordinator;
  }

  /**
   * Can be called alone to replace only the adapter, leaving both coordinators as they are.
   */
  public static void injectCoursesAdapter(CoursesActivity instance, CoursesAdapter coursesAdapter) {
    instance.coursesAdapter = coursesAdapter;
  }
}
