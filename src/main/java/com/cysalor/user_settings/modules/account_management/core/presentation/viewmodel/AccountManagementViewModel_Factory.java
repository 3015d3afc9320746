/*
 * Builds AccountManagementViewModel from a thread executor, a post-execution thread and an event
 * contract for account management logging events. get asks the three providers in constructor
 * order each time, and newInstance calls the constructor, so every get returns a new view model.
 * create only stores the providers. The Hilt modules bind this type into the ViewModel map under
 * its class name.
 */
package com.cysalor.user_settings.modules.account_management.core.presentation.viewmodel;

import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract;
import com.cysalor.user_settings.modules.account_management.core.presentation.uimodel.AccountManagementLoggingEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManagementViewModel_Factory implements Factory<AccountManagementViewModel> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  /**
   * Typed to AccountManagementLoggingEvent, so only a contract for that event type can be supplied
   * here.
   */
  private final Provider<UserSettingsEventContract<AccountManagementLoggingEvent>> accountManagementLoggingEventContractProvider;

  public AccountManagementViewModel_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<UserSettingsEventContract<AccountManagementLoggingEvent>> accountManagementLoggingEventContractProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.accountManagementLoggingEventContractProvider = accountManagementLoggingEventContractProvider;
  }

  @Override
  public AccountManagementViewModel get() {
    // If any provider throws, the ones after it are not asked and no view model is built.
    return newInstance(threadExecutorProvider.get(), postExecutorProvider.get(), accountManagementLoggingEventContractProvider.get());
  }

  public static AccountManagementViewModel_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<UserSettingsEventContract<AccountManagementLoggingEvent>> accountManagementLoggingEventContractProvider) {
    return new AccountManagementViewModel_Factory(threadExecutorProvider, postExecutorProvider, accountManagementLoggingEventContractProvider);
  }

  /**
   * Lets a caller with ready values build the view model without providers.
   */
  public static AccountManagementViewModel newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutorThread,
      UserSettingsEventContract<AccountManagementLoggingEvent> accountManagementLoggingEventContract) {
    return new AccountManagementViewModel(threadExecutor, postExecutorThread, accountManagementLoggingEventContract);
  }
}
