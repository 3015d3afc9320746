/*
 * Builds options view models from five providers: the thread executor, the post-execution thread,
 * the user settings contract, the selected-language use case and an event contract for options
 * logging events. get pulls one value from every provider in constructor order and hands them to
 * newInstance, which calls the view model constructor. create only stores the providers. Nothing
 * is cached here, so each get builds a new view model.
 */
package com.cysalor.user_settings.modules.options.presentation.viewmodel;

import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract;
import com.cysalor.user_settings.core.contract.managament.UserSettingsContract;
import com.cysalor.user_settings.modules.language.domain.interactor.GetSelectedLanguageUseCase;
import com.cysalor.user_settings.modules.options.presentation.uimodel.OptionsLoggingEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptionsViewModel_Factory implements Factory<OptionsViewModel> {
  private final Provider<ThreadExecutor> executorThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserSettingsContract> contractProvider;

  private final Provider<GetSelectedLanguageUseCase> getSelectedLanguageUseCaseProvider;

  private final Provider<UserSettingsEventContract<OptionsLoggingEvent>> optionsLoggingEventContractProvider;

  /**
   * Keeps the providers without calling them, so dependencies are resolved on each get rather than
   * at construction.
   */
  public OptionsViewModel_Factory(Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSettingsContract> contractProvider,
      Provider<GetSelectedLanguageUseCase> getSelectedLanguageUseCaseProvider,
      Provider<UserSettingsEventContract<OptionsLoggingEvent>> optionsLoggingEventContractProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.contractProvider = contractProvider;
    this.getSelectedLanguageUseCaseProvider = getSelectedLanguageUseCaseProvider;
    this.optionsLoggingEventContractProvider = optionsLoggingEventContractProvider;
  }

  @Override
  public OptionsViewModel get() {
    // Argument order must match the view model constructor, and the providers are asked left to
    // right, which fixes the order in which any side effects of their get calls happen.
    return newInstance(executorThreadProvider.get(), postExecutionThreadProvider.get(), contractProvider.get(), getSelectedLanguageUseCaseProvider.get(), optionsLoggingEventContractProvider.get());
  }

  public static OptionsViewModel_Factory create(Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSettingsContract> contractProvider,
      Provider<GetSelectedLanguageUseCase> getSelectedLanguageUseCaseProvider,
      Provider<UserSettingsEventContract<OptionsLoggingEvent>> optionsLoggingEventContractProvider) {
    return new OptionsViewModel_Factory(executorThreadProvider, postExecutionThreadProvider, contractProvider, getSelectedLanguageUseCaseProvider, optionsLoggingEventContractProvider);
  }

  /**
   * Builds a view model from values that are already resolved, so it serves both get and callers
   * that hold the dependencies without providers.
   */
  public static OptionsViewModel newInstance(ThreadExecutor executorThread,
      PostExecutionThread postExecutionThread, UserSettingsContract contract,
      GetSelectedLanguageUseCase getSelectedLanguageUseCase,
      UserSettingsEventContract<OptionsLoggingEvent> optionsLoggingEventContract) {
    return new OptionsViewModel(executorThread, postExecutionThread, contract, getSelectedLanguageUseCase, optionsLoggingEventContract);
  }
}
