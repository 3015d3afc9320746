/*
 * Builds OtpVerificationViewModel instances for Dagger by taking one value from each of six
 * providers and passing them, in a fixed order, to the view model's constructor. The constructor
 * only stores the providers. Nothing is resolved until get() runs, so each get() call asks every
 * provider again and returns a new view model. The static create method wraps the providers into a
 * factory. newInstance takes values that are already resolved, so callers holding the dependencies
 * directly can skip the providers.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract;
import com.cysalor.user_settings.modules.phone_verification.core.events.PhoneVerificationEvents;
import com.cysalor.user_settings.modules.phone_verification.phone_verification.domain.interactor.ResendUseCase;
import com.cysalor.user_settings.modules.phone_verification.phone_verification.domain.interactor.VerifyOtpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpVerificationViewModel_Factory implements Factory<OtpVerificationViewModel> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider;

  private final Provider<ResendUseCase> resendUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the event contract typed to PhoneVerificationEvents, which the view model receives as
   * its last constructor argument.
   */
  private final Provider<UserSettingsEventContract<PhoneVerificationEvents>> phoneVerificationLoggingEventProvider;

  public OtpVerificationViewModel_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider,
      Provider<ResendUseCase> resendUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserSettingsEventContract<PhoneVerificationEvents>> phoneVerificationLoggingEventProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.verifyOtpUseCaseProvider = verifyOtpUseCaseProvider;
    this.resendUseCaseProvider = resendUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.phoneVerificationLoggingEventProvider = phoneVerificationLoggingEventProvider;
  }

  @Override
  public OtpVerificationViewModel get() {
    // Providers are queried left to right in constructor-argument order. Whether a provider
    // returns a shared or a fresh object depends on its own binding scope, not on this factory.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), verifyOtpUseCaseProvider.get(), resendUseCaseProvider.get(), savedStateHandleProvider.get(), phoneVerificationLoggingEventProvider.get());
  }

  public static OtpVerificationViewModel_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider,
      Provider<ResendUseCase> resendUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserSettingsEventContract<PhoneVerificationEvents>> phoneVerificationLoggingEventProvider) {
    return new OtpVerificationViewModel_Factory(threadExecutorProvider, postExecutionThreadProvider, verifyOtpUseCaseProvider, resendUseCaseProvider, savedStateHandleProvider, phoneVerificationLoggingEventProvider);
  }

  /**
   * Values are forwarded by position, so the argument order must match the
   * OtpVerificationViewModel constructor exactly. Adding a dependency means changing the fields,
   * the constructor, create, get and this method together.
   */
  public static OtpVerificationViewModel newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, VerifyOtpUseCase verifyOtpUseCase,
      ResendUseCase resendUseCase, SavedStateHandle savedStateHandle,
      UserSettingsEventContract<PhoneVerificationEvents> phoneVerificationLoggingEvent) {
    return new OtpVerificationViewModel(threadExecutor, postExecutionThread, verifyOtpUseCase, resendUseCase, savedStateHandle, phoneVerificationLoggingEvent);
  }
}
