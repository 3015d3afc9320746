/*
 * Supplies OptionsEventContractImpl objects without dependencies. create always hands back the
 * same factory, and every get makes a new contract through newInstance.
 */
package com.cysalor.practice.modules.user.settings.contract.events;

import dagger.internal.Factory;

public final class OptionsEventContractImpl_Factory implements Factory<OptionsEventContractImpl> {
  @Override
  public OptionsEventContractImpl get() {
    return newInstance();
  }

  public static OptionsEventContractImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OptionsEventContractImpl newInstance() {
    return new OptionsEventContractImpl();
  }

  /**
   * This holder is initialized lazily and thread-safely the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final OptionsEventContractImpl_Factory INSTANCE = new OptionsEventContractImpl_Factory();
  }
}
