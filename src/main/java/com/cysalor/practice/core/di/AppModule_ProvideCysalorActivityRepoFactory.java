/*
 * Supplies the repository returned by the matching AppModule method. get() delegates to the static
 * provide method, which calls the module and throws NullPointerException if it returns null. The
 * module is fixed at construction and reused on every get().
 */
package com.cysalor.practice.core.di;

import com.cysalor.core.data.CysalorActivityRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCysalorActivityRepoFactory implements Factory<CysalorActivityRepo> {
  private final AppModule module;

  public AppModule_ProvideCysalorActivityRepoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CysalorActivityRepo get() {
    return provideCysalorActivityRepo(module);
  }

  public static AppModule_ProvideCysalorActivityRepoFactory create(AppModule module) {
    return new AppModule_ProvideCysalorActivityRepoFactory(module);
  }

  public static CysalorActivityRepo provideCysalorActivityRepo(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCysalorActivityRepo());
  }
}
