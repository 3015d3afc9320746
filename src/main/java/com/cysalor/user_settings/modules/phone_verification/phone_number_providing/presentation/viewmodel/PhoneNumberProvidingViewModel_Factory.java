/*
 * Builds PhoneNumberProvidingViewModel instances from four providers captured at construction.
 * Each get() call asks every provider for a value and passes the results, in a fixed order, to the
 * view model constructor through newInstance. Because get() queries the providers anew each time,
 * whether a view model receives fresh or shared dependencies depends on how each provider is
 * scoped, not on this class. The static create method wraps providers for repeated use, while
 * newInstance builds one view model from values the caller already holds.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.viewmodel;

import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract;
import com.cysalor.user_settings.modules.phone_verification.core.events.PhoneVerificationEvents;
import com.cysalor.user_settings.modules.phone_verification.phone_number_providing.domain.interactor.RequestOtpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneNumberProvidingViewModel_Factory implements Factory<PhoneNumberProvidingViewModel> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserSettingsEventContract<PhoneVerificationEvents>> phoneVerificationLoggingEventProvider;

  private final Provider<RequestOtpUseCase> requestOtpUseCaseProvider;

  public PhoneNumberProvidingViewModel_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSettingsEventContract<PhoneVerificationEvents>> phoneVerificationLoggingEventProvider,
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.phoneVerificationLoggingEventProvider = phoneVerificationLoggingEventProvider;
    this.requestOtpUseCaseProvider = requestOtpUseCaseProvider;
  }

  // Each call returns a new view model. Java evaluates the arguments left to right, so the
  // providers are queried in the order thread executor, post-execution thread, logging events,
  // then OTP use case. A provider that throws stops construction before any later provider is
  // touched.
  @Override
  public PhoneNumberProvidingViewModel get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), phoneVerificationLoggingEventProvider.get(), requestOtpUseCaseProvider.get());
  }

  public static PhoneNumberProvidingViewModel_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSettingsEventContract<PhoneVerificationEvents>> phoneVerificationLoggingEventProvider,
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider) {
    return new PhoneNumberProvidingViewModel_Factory(threadExecutorProvider, postExecutionThreadProvider, phoneVerificationLoggingEventProvider, requestOtpUseCaseProvider);
  }

  // This method is the single place that maps the four values onto the constructor's parameter
  // slots, so its argument order must follow the view model constructor's parameter order.
  public static PhoneNumberProvidingViewModel newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserSettingsEventContract<PhoneVerificationEvents> phoneVerificationLoggingEvent,
      RequestOtpUseCase requestOtpUseCase) {
    return new PhoneNumberProvidingViewModel(threadExecutor, postExecutionThread, phoneVerificationLoggingEvent, requestOtpUseCase);
  }
}
