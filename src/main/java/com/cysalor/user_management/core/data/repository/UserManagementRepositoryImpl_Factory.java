/*
 * Supplies UserManagementRepositoryImpl to Dagger by pairing a local data source with a
 * ThreadExecutor. get() resolves both providers each time and passes the results to newInstance.
 * newInstance calls the constructor with the local source first and the executor second.
 */
package com.cysalor.user_management.core.data.repository;

import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.user_management.core.data.source.UserManagementLocalDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManagementRepositoryImpl_Factory implements Factory<UserManagementRepositoryImpl> {
  private final Provider<UserManagementLocalDS> userManagementLocalDSProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public UserManagementRepositoryImpl_Factory(
      Provider<UserManagementLocalDS> userManagementLocalDSProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.userManagementLocalDSProvider = userManagementLocalDSProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public UserManagementRepositoryImpl get() {
    // Each call resolves both providers afresh, and this factory stores no instance between calls.
    return newInstance(userManagementLocalDSProvider.get(), threadExecutorProvider.get());
  }

  public static UserManagementRepositoryImpl_Factory create(
      Provider<UserManagementLocalDS> userManagementLocalDSProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new UserManagementRepositoryImpl_Factory(userManagementLocalDSProvider, threadExecutorProvider);
  }

  /**
   * Constructs the repository directly, for code that already holds the local source and the
   * executor.
   */
  public static UserManagementRepositoryImpl newInstance(UserManagementLocalDS userManagementLocalDS,
      ThreadExecutor threadExecutor) {
    return new UserManagementRepositoryImpl(userManagementLocalDS, threadExecutor);
  }
}
