/*
 * Builds ValidateEgyptianMobileNumberUseCase, which takes no dependencies. create returns one
 * shared factory from a lazily initialised holder class, while get() still makes a new use case on
 * every call.
 */
package com.cysalor.npayment.core.domain.interactor;

import dagger.internal.Factory;

public final class ValidateEgyptianMobileNumberUseCase_Factory implements Factory<ValidateEgyptianMobileNumberUseCase> {
  @Override
  public ValidateEgyptianMobileNumberUseCase get() {
    return newInstance();
  }

  public static ValidateEgyptianMobileNumberUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateEgyptianMobileNumberUseCase newInstance() {
    return new ValidateEgyptianMobileNumberUseCase();
  }

  private static final class InstanceHolder {
    private static final ValidateEgyptianMobileNumberUseCase_Factory INSTANCE = new ValidateEgyptianMobileNumberUseCase_Factory();
  }
}
