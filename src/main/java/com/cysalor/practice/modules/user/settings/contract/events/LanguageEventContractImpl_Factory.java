/*
 * Supplies LanguageEventContractImpl objects that take no dependencies. create returns one shared
 * factory, while each get builds a new contract through newInstance.
 */
package com.cysalor.practice.modules.user.settings.contract.events;

import dagger.internal.Factory;

public final class LanguageEventContractImpl_Factory implements Factory<LanguageEventContractImpl> {
  @Override
  public LanguageEventContractImpl get() {
    return newInstance();
  }

  public static LanguageEventContractImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageEventContractImpl newInstance() {
    return new LanguageEventContractImpl();
  }

  /**
   * The JVM initializes this holder on first access only, which gives lazy, thread-safe creation
   * of the single factory.
   */
  private static final class InstanceHolder {
    private static final LanguageEventContractImpl_Factory INSTANCE = new LanguageEventContractImpl_Factory();
  }
}
