/*
 * Fills the two navigation coordinator fields of an existing FlashcardsActivity, one for
 * practice-level navigation events and one for courses navigation events. injectMembers resolves
 * each Provider and assigns its value through a static setter, the root coordinator first and then
 * the courses coordinator. The setters write the fields directly, so those fields cannot be
 * private. create bundles the two Providers into an injector.
 */
package com.cysalor.practice.modules.flashcards.practice.presentation;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.practice.core.navigation.PracticeNavigationEvents;
import com.cysalor.practice.modules.courses.core.navigation.CoursesNavigationEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlashcardsActivity_MembersInjector implements MembersInjector<FlashcardsActivity> {
  private final Provider<NavigationCoordinator<PracticeNavigationEvents>> rootFlowCoordinatorProvider;

  private final Provider<NavigationCoordinator<CoursesNavigationEvents>> coursesFlowCoordinatorProvider;

  public FlashcardsActivity_MembersInjector(
      Provider<NavigationCoordinator<PracticeNavigationEvents>> rootFlowCoordinatorProvider,
      Provider<NavigationCoordinator<CoursesNavigationEvents>> coursesFlowCoordinatorProvider) {
    this.rootFlowCoordinatorProvider = rootFlowCoordinatorProvider;
    this.coursesFlowCoordinatorProvider = coursesFlowCoordinatorProvider;
  }

  public static MembersInjector<FlashcardsActivity> create(
      Provider<NavigationCoordinator<PracticeNavigationEvents>> rootFlowCoordinatorProvider,
      Provider<NavigationCoordinator<CoursesNavigationEvents>> coursesFlowCoordinatorProvider) {
    return new FlashcardsActivity_MembersInjector(rootFlowCoordinatorProvider, coursesFlowCoordinatorProvider);
  }

  @Override
  public void injectMembers(FlashcardsActivity instance) {
    // Both fields are overwritten on every call with values freshly taken from the Providers.
    injectRootFlowCoordinator(instance, rootFlowCoordinatorProvider.get());
    injectCoursesFlowCoordinator(instance, coursesFlowCoordinatorProvider.get());
  }

  // Static, so each field can be set on its own with a coordinator supplied directly instead of
  // from a Provider.
  public static void injectRootFlowCoordinator(FlashcardsActivity instance,
      NavigationCoordinator<PracticeNavigationEvents> rootFlowCoordinator) {
    instance.rootFlowCoordinator = rootFlowCoordinator;
  }

  public static void injectCoursesFlowCoordinator(FlashcardsActivity instance,
      NavigationCoordinator<CoursesNavigationEvents> coursesFlowCoordinator) {
    instance.coursesFlowCoordinator = coursesFlowCoordinator;
  }
}
