/*
 * Supplies DeactivateViewModel instances for Dagger from four providers: a thread executor, a
 * post-execution thread, the deactivate-account use case and a logging-event contract typed to
 * AccountManagementLoggingEvent. The static create method builds the factory once around the
 * providers. get then pulls one value from each provider and hands them to newInstance, which
 * calls the view model constructor with the arguments in the same order. newInstance can also be
 * called directly when the four dependencies are already at hand.
 */
package com.cysalor.user_settings.modules.account_management.deactivate.presentation.viewmodel;

import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract;
import com.cysalor.user_settings.modules.account_management.core.presentation.uimodel.AccountManagementLoggingEvent;
import com.cysalor.user_settings.modules.account_management.deactivate.domain.DeactivateAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeactivateViewModel_Factory implements Factory<DeactivateViewModel> {
  private final Provider<ThreadExecutor> executorThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DeactivateAccountUseCase> deactivateAccountUseCaseProvider;

  /**
   * The type argument is part of the Dagger key, so this provider only matches a binding for
   * UserSettingsEventContract<AccountManagementLoggingEvent>, not another event type.
   */
  private final Provider<UserSettingsEventContract<AccountManagementLoggingEvent>> accountManagementLoggingEventContractProvider;

  public DeactivateViewModel_Factory(Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DeactivateAccountUseCase> deactivateAccountUseCaseProvider,
      Provider<UserSettingsEventContract<AccountManagementLoggingEvent>> accountManagementLoggingEventContractProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.deactivateAccountUseCaseProvider = deactivateAccountUseCaseProvider;
    this.accountManagementLoggingEventContractProvider = accountManagementLoggingEventContractProvider;
  }

  @Override
  public DeactivateViewModel get() {
    // Each call asks every provider again and builds a new view model, so no state is carried
    // between calls. The providers are read in constructor order.
    return newInstance(executorThreadProvider.get(), postExecutionThreadProvider.get(), deactivateAccountUseCaseProvider.get(), accountManagementLoggingEventContractProvider.get());
  }

  public static DeactivateViewModel_Factory create(
      Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DeactivateAccountUseCase> deactivateAccountUseCaseProvider,
      Provider<UserSettingsEventContract<AccountManagementLoggingEvent>> accountManagementLoggingEventContractProvider) {
    return new DeactivateViewModel_Factory(executorThreadProvider, postExecutionThreadProvider, deactivateAccountUseCaseProvider, accountManagementLoggingEventContractProvider);
  }

  /**
   * The argument order mirrors the DeactivateViewModel constructor, so the two must change
   * together.
   */
  public static DeactivateViewModel newInstance(ThreadExecutor executorThread,
      PostExecutionThread postExecutionThread,
      DeactivateAccountUseCase deactivateAccountUseCase,
      UserSettingsEventContract<AccountManagementLoggingEvent> accountManagementLoggingEventContract) {
    return new DeactivateViewModel(executorThread, postExecutionThread, deactivateAccountUseCase, accountManagementLoggingEventContract);
  }
}
