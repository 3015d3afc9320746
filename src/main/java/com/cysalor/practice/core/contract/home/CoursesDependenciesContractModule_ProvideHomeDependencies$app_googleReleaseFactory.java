/*
 * Supplies the CoursesDependenciesContract binding through CoursesDependenciesContractModule's
 * provideHomeDependencies$app_googleRelease method. On each get() the
 * CoursesDependenciesContractImpl provider is asked for an object, which goes to the module.
 * Whatever the module returns is checked for null before being handed back. The module instance
 * and the provider stay fixed for the life of this factory.
 */
package com.cysalor.practice.core.contract.home;

import com.cysalor.practice.modules.courses.core.contract.CoursesDependenciesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursesDependenciesContractModule_ProvideHomeDependencies$app_googleReleaseFactory implements Factory<CoursesDependenciesContract> {
  private final CoursesDependenciesContractModule module;

  /**
   * Only the concrete implementation's provider is stored. The contract type itself comes from the
   * module method, so this factory does not depend on how the implementation maps to the
   * interface.
   */
  private final Provider<CoursesDependenciesContractImpl> coursesDependenciesContractImplProvider;

  public CoursesDependenciesContractModule_ProvideHomeDependencies$app_googleReleaseFactory(
      CoursesDependenciesContractModule module,
      Provider<CoursesDependenciesContractImpl> coursesDependenciesContractImplProvider) {
    this.module = module;
    this.coursesDependenciesContractImplProvider = coursesDependenciesContractImplProvider;
  }

  @Override
  public CoursesDependenciesContract get() {
    // One provider lookup per call. Any caching of the contract depends on the provider and the
    // module.
    return provideHomeDependencies$app_googleRelease(module, coursesDependenciesContractImplProvider.get());
  }

  public static CoursesDependenciesContractModule_ProvideHomeDependencies$app_googleReleaseFactory create(
      CoursesDependenciesContractModule module,
      Provider<CoursesDependenciesContractImpl> coursesDependenciesContractImplProvider) {
    // Stores its arguments without calling the provider or the module.
    return new CoursesDependenciesContractModule_ProvideHomeDependencies$app_googleReleaseFactory(module, coursesDependenciesContractImplProvider);
  }

  public static CoursesDependenciesContract provideHomeDependencies$app_googleRelease(
      CoursesDependenciesContractModule instance,
      CoursesDependenciesContractImpl coursesDependenciesContractImpl) {
    // checkNotNullFromProvides throws a NullPointerException when the module yields null, so this
    // path does not return null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeDependencies$app_googleRelease(coursesDependenciesContractImpl));
  }
}
