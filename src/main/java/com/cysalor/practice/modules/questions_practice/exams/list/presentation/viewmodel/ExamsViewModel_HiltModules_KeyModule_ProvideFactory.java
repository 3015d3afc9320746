/*
 * Exposes the ExamsViewModel key string as a Dagger Factory. One shared factory instance lives in
 * a lazily loaded holder. Every get() returns the KeyModule literal after Dagger's null check,
 * which would throw on null.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExamsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExamsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExamsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExamsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
