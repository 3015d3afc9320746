/*
 * Exposes KeyModule's class-name key as a Dagger Factory of String, backed by one shared factory
 * instance and a provide() that rejects a null key.
 */
package com.cysalor.practice.modules.flashcards.practice.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlashcardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FlashcardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FlashcardsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created during class initialization, which happens once, on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final FlashcardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FlashcardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
