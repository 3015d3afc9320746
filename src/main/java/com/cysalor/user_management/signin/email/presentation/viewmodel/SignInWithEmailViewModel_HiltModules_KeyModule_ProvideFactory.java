/*
 * Supplies the view model key string declared in SignInWithEmailViewModel_HiltModules.KeyModule
 * through a stateless factory that is shared as one lazily created instance.
 */
package com.cysalor.user_management.signin.email.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInWithEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignInWithEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with a NullPointerException if KeyModule.provide() returns null, instead of passing
    // null into the key set.
    return Preconditions.checkNotNullFromProvides(SignInWithEmailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignInWithEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInWithEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
