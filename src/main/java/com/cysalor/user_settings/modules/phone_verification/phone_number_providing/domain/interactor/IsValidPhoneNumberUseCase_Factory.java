/*
 * Supplies IsValidPhoneNumberUseCase objects for Dagger. The use case has no constructor
 * arguments, so create returns one shared factory held by InstanceHolder, while get builds a new
 * use case on every call.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_number_providing.domain.interactor;

import dagger.internal.Factory;

public final class IsValidPhoneNumberUseCase_Factory implements Factory<IsValidPhoneNumberUseCase> {
  @Override
  public IsValidPhoneNumberUseCase get() {
    return newInstance();
  }

  public static IsValidPhoneNumberUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsValidPhoneNumberUseCase newInstance() {
    return new IsValidPhoneNumberUseCase();
  }

  private static final class InstanceHolder {
    private static final IsValidPhoneNumberUseCase_Factory INSTANCE = new IsValidPhoneNumberUseCase_Factory();
  }
}
