/*
 * Supplies the view model key string from KeyModule. get() delegates to provide(), which
 * null-checks the result of KeyModule.provide(), and create returns one shared instance.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorksheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorksheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WorksheetViewModel_HiltModules.KeyModule.provide());
  }

  // Java class initialization defers creating INSTANCE until create() first touches this holder.
  private static final class InstanceHolder {
    private static final WorksheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorksheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
