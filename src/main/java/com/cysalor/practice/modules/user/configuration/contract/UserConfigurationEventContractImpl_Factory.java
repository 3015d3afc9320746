/*
 * Creates UserConfigurationEventContractImpl, which takes no dependencies, so one stateless
 * factory instance serves every caller.
 */
package com.cysalor.practice.modules.user.configuration.contract;

import dagger.internal.Factory;

public final class UserConfigurationEventContractImpl_Factory implements Factory<UserConfigurationEventContractImpl> {
  @Override
  public UserConfigurationEventContractImpl get() {
    return newInstance();
  }

  public static UserConfigurationEventContractImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserConfigurationEventContractImpl newInstance() {
    return new UserConfigurationEventContractImpl();
  }

  /**
   * The holder class defers creating the shared factory until create() first touches it, relying
   * on JVM class initialization to build it only once even under concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final UserConfigurationEventContractImpl_Factory INSTANCE = new UserConfigurationEventContractImpl_Factory();
  }
}
