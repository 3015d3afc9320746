/*
 * Supplies AccountManagementEventContractImpl objects, which need no dependencies. The factory
 * itself is a single instance kept in InstanceHolder, so create always returns the same factory.
 * get and newInstance build a new contract on every call.
 */
package com.cysalor.practice.modules.user.settings.contract.events;

import dagger.internal.Factory;

public final class AccountManagementEventContractImpl_Factory implements Factory<AccountManagementEventContractImpl> {
  @Override
  public AccountManagementEventContractImpl get() {
    return newInstance();
  }

  public static AccountManagementEventContractImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountManagementEventContractImpl newInstance() {
    return new AccountManagementEventContractImpl();
  }

  /**
   * The JVM initializes this holder only when INSTANCE is first accessed, which makes creating the
   * factory lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final AccountManagementEventContractImpl_Factory INSTANCE = new AccountManagementEventContractImpl_Factory();
  }
}
