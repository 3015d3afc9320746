/*
 * Supplies ProfileEventContractImpl objects that have no dependencies. create returns one shared
 * factory, and each get or newInstance call constructs a separate contract.
 */
package com.cysalor.practice.modules.user.settings.contract.events;

import dagger.internal.Factory;

public final class ProfileEventContractImpl_Factory implements Factory<ProfileEventContractImpl> {
  @Override
  public ProfileEventContractImpl get() {
    return newInstance();
  }

  public static ProfileEventContractImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileEventContractImpl newInstance() {
    return new ProfileEventContractImpl();
  }

  /**
   * The JVM runs this holder's initialization once, on first access, so only one factory is ever
   * made.
   */
  private static final class InstanceHolder {
    private static final ProfileEventContractImpl_Factory INSTANCE = new ProfileEventContractImpl_Factory();
  }
}
