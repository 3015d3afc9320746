/*
 * Dagger factory that builds UpdateCoursesUseCase around a CoursesRepository; the binding behind
 * the provider decides which repository implementation is handed in, so the use case sees only the
 * interface.
 */
package com.cysalor.practice.modules.courses.courses.domain.interactor;

import com.cysalor.practice.modules.courses.courses.domain.repository.CoursesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCoursesUseCase_Factory implements Factory<UpdateCoursesUseCase> {
  private final Provider<CoursesRepository> coursesRepositoryProvider;

  public UpdateCoursesUseCase_Factory(Provider<CoursesRepository> coursesRepositoryProvider) {
    this.coursesRepositoryProvider = coursesRepositoryProvider;
  }

  @Override
  public UpdateCoursesUseCase get() {
    // A new use case is constructed per call, fed whatever repository the provider returns at that
    // moment.
    return newInstance(coursesRepositoryProvider.get());
  }

  public static UpdateCoursesUseCase_Factory create(
      Provider<CoursesRepository> coursesRepositoryProvider) {
    return new UpdateCoursesUseCase_Factory(coursesRepositoryProvider);
  }

  public static UpdateCoursesUseCase newInstance(CoursesRepository coursesRepository) {
    return new UpdateCoursesUseCase(coursesRepository);
  }
}
