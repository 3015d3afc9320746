/*
 * Builds ChangePasswordViewModel instances for dependency injection: four providers are stored at
 * construction and only resolved when get() runs, after which newInstance passes the results to
 * the view model constructor. The static create() is equivalent to the public constructor, and
 * newInstance can be called directly when the four dependencies are already at hand.
 */
package com.cysalor.user_settings.modules.profile.change_password.presention.viewmodel;

import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract;
import com.cysalor.user_settings.modules.profile.change_password.domain.interactor.ChangePasswordUseCase;
import com.cysalor.user_settings.modules.profile.core.presentation.uimodel.ProfileLoggingEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  /**
   * Each provider is kept unresolved, so nothing is looked up until a view model is requested.
   */
  private final Provider<ThreadExecutor> executorThreadProvider;

  private final Provider<PostExecutionThread> postThreadExecutionProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<UserSettingsEventContract<ProfileLoggingEvent>> profileLoggingEventContractProvider;

  public ChangePasswordViewModel_Factory(Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postThreadExecutionProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<UserSettingsEventContract<ProfileLoggingEvent>> profileLoggingEventContractProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.postThreadExecutionProvider = postThreadExecutionProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.profileLoggingEventContractProvider = profileLoggingEventContractProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Every call resolves all four providers, left to right in constructor order, and returns a
    // fresh view model. Whether the dependencies themselves are shared between view models depends
    // on how the providers are scoped.
    return newInstance(executorThreadProvider.get(), postThreadExecutionProvider.get(), changePasswordUseCaseProvider.get(), profileLoggingEventContractProvider.get());
  }

  /**
   * Static counterpart to the constructor, with no extra checks.
   */
  public static ChangePasswordViewModel_Factory create(
      Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postThreadExecutionProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<UserSettingsEventContract<ProfileLoggingEvent>> profileLoggingEventContractProvider) {
    return new ChangePasswordViewModel_Factory(executorThreadProvider, postThreadExecutionProvider, changePasswordUseCaseProvider, profileLoggingEventContractProvider);
  }

  /**
   * get() goes through this method, so the argument order here must match the
   * ChangePasswordViewModel constructor exactly.
   */
  public static ChangePasswordViewModel newInstance(ThreadExecutor executorThread,
      PostExecutionThread postThreadExecution, ChangePasswordUseCase changePasswordUseCase,
      UserSettingsEventContract<ProfileLoggingEvent> profileLoggingEventContract) {
    return new ChangePasswordViewModel(executorThread, postThreadExecution, changePasswordUseCase, profileLoggingEventContract);
  }
}
