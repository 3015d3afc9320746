/*
 * Supplies DeleteUserViewModel instances for Dagger from four providers: a thread executor, a
 * post-execution thread, the delete-account use case and a logging-event contract typed to
 * AccountManagementLoggingEvent. create builds the factory once around these providers. Each get
 * call then pulls one value from every provider and passes them to newInstance, which calls the
 * view model constructor in the same argument order. newInstance can also be used directly when
 * the dependencies are already resolved.
 */
package com.cysalor.user_settings.modules.account_management.delete.presentation.viewmodel;

import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract;
import com.cysalor.user_settings.modules.account_management.core.presentation.uimodel.AccountManagementLoggingEvent;
import com.cysalor.user_settings.modules.account_management.delete.domain.DeleteAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUserViewModel_Factory implements Factory<DeleteUserViewModel> {
  private final Provider<ThreadExecutor> executorThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  /**
   * The full generic type forms the Dagger key, so only a binding for this exact event type
   * satisfies the provider.
   */
  private final Provider<UserSettingsEventContract<AccountManagementLoggingEvent>> accountManagementLoggingEventContractProvider;

  public DeleteUserViewModel_Factory(Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<UserSettingsEventContract<AccountManagementLoggingEvent>> accountManagementLoggingEventContractProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.accountManagementLoggingEventContractProvider = accountManagementLoggingEventContractProvider;
  }

  @Override
  public DeleteUserViewModel get() {
    // The providers are queried again on each call and a new view model is returned, so this
    // factory holds no view model state of its own.
    return newInstance(executorThreadProvider.get(), postExecutionThreadProvider.get(), deleteAccountUseCaseProvider.get(), accountManagementLoggingEventContractProvider.get());
  }

  public static DeleteUserViewModel_Factory create(
      Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<UserSettingsEventContract<AccountManagementLoggingEvent>> accountManagementLoggingEventContractProvider) {
    return new DeleteUserViewModel_Factory(executorThreadProvider, postExecutionThreadProvider, deleteAccountUseCaseProvider, accountManagementLoggingEventContractProvider);
  }

  /**
   * The parameter order matches the DeleteUserViewModel constructor, so the two must change
   * together.
   */
  public static DeleteUserViewModel newInstance(ThreadExecutor executorThread,
      PostExecutionThread postExecutionThread, DeleteAccountUseCase deleteAccountUseCase,
      UserSettingsEventContract<AccountManagementLoggingEvent> accountManagementLoggingEventContract) {
    return new DeleteUserViewModel(executorThread, postExecutionThread, deleteAccountUseCase, accountManagementLoggingEventContract);
  }
}
