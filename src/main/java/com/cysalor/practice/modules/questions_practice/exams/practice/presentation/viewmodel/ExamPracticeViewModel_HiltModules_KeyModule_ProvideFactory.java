/*
 * Supplies the ExamPracticeViewModel key string from KeyModule.provide, rejecting a null result,
 * through one shared stateless factory instance.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamPracticeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExamPracticeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide returns null.
    return Preconditions.checkNotNullFromProvides(ExamPracticeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once by class initialization when create first touches InstanceHolder.
     */
    private static final ExamPracticeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExamPracticeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
