/*
 * Fills two fields of an existing SectionsActivity rather than constructing it: injectMembers
 * pulls a lessons adapter and a courses navigation coordinator from their providers and writes
 * them straight into the activity through the static setters.
 */
package com.cysalor.practice.modules.courses.sections.presentation.view;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.practice.modules.courses.core.navigation.CoursesNavigationEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectionsActivity_MembersInjector implements MembersInjector<SectionsActivity> {
  private final Provider<LessonsAdapter> lessonAdapterProvider;

  private final Provider<NavigationCoordinator<CoursesNavigationEvents>> coursesCoordinatorProvider;

  public SectionsActivity_MembersInjector(Provider<LessonsAdapter> lessonAdapterProvider,
      Provider<NavigationCoordinator<CoursesNavigationEvents>> coursesCoordinatorProvider) {
    this.lessonAdapterProvider = lessonAdapterProvider;
    this.coursesCoordinatorProvider = coursesCoordinatorProvider;
  }

  public static MembersInjector<SectionsActivity> create(
      Provider<LessonsAdapter> lessonAdapterProvider,
      Provider<NavigationCoordinator<CoursesNavigationEvents>> coursesCoordinatorProvider) {
    return new SectionsActivity_MembersInjector(lessonAdapterProvider, coursesCoordinatorProvider);
  }

  @Override
  public void injectMembers(SectionsActivity instance) {
    // The adapter is assigned before the coordinator; each call asks the providers again, so
    // injecting the same activity twice overwrites both fields.
    injectLessonAdapter(instance, lessonAdapterProvider.get());
    injectCoursesCoordinator(instance, coursesCoordinatorProvider.get());
  }

  /**
   * Writes the field directly, so lessonAdapter must stay visible within the package; making it
   * private would stop this from compiling.
   */
  public static void injectLessonAdapter(SectionsActivity instance, LessonsAdapter lessonAdapter) {
    instance.lessonAdapter = lessonAdapter;
  }

  public static void injectCoursesCoordinator(SectionsActivity instance,
      NavigationCoordinator<CoursesNavigationEvents> coursesCoordinator) {
    instance.coursesCoordinator = coursesCoordinator;
  }
}
