/*
 * Builds CoursesViewModel instances for Dagger from eight providers, one per constructor
 * dependency: use cases for courses, progress submission, payment status and marketing consent,
 * plus the thread executor and post-execution thread. The constructor and create only store the
 * providers, and nothing is resolved until get runs. get pulls one value from each provider and
 * passes them positionally to newInstance, which calls the view model constructor. newInstance can
 * also be called directly with dependencies that are already built.
 */
package com.cysalor.practice.modules.courses.courses.presentation.viewmodel;

import com.cysalor.practice.core.submit.domain.interactor.SubmitUserProgressUseCase;
import com.cysalor.practice.modules.courses.courses.domain.interactor.GetCoursesUseCase;
import com.cysalor.practice.modules.courses.courses.domain.interactor.UpdateCoursesUseCase;
import com.cysalor.practice.modules.payment.payment_status.domain.interactor.ObserveOnPaymentStatus;
import com.cysalor.practice.modules.user.marketing_consent.domain.interactor.ShowMarketingConsentUseCase;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.user_settings.modules.market_consent.domain.interactor.SyncMarketingConsentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursesViewModel_Factory implements Factory<CoursesViewModel> {
  /**
   * Each provider field is read only in get, once per call, so every get receives whatever value
   * its provider returns at that moment.
   */
  private final Provider<SubmitUserProgressUseCase> submitUserProgressUseCaseProvider;

  private final Provider<GetCoursesUseCase> getCoursesUseCaseProvider;

  private final Provider<UpdateCoursesUseCase> updateCoursesUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  private final Provider<ObserveOnPaymentStatus> observeOnPaymentStatusProvider;

  private final Provider<ShowMarketingConsentUseCase> showMarketingConsentUseCaseProvider;

  private final Provider<SyncMarketingConsentUseCase> syncMarketingConsentUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency and
   * no view model; create passes its arguments here in this same order.
   */
  public CoursesViewModel_Factory(Provider<SubmitUserProgressUseCase> submitUserProgressUseCaseProvider,
      Provider<GetCoursesUseCase> getCoursesUseCaseProvider,
      Provider<UpdateCoursesUseCase> updateCoursesUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<ObserveOnPaymentStatus> observeOnPaymentStatusProvider,
      Provider<ShowMarketingConsentUseCase> showMarketingConsentUseCaseProvider,
      Provider<SyncMarketingConsentUseCase> syncMarketingConsentUseCaseProvider) {
    this.submitUserProgressUseCaseProvider = submitUserProgressUseCaseProvider;
    this.getCoursesUseCaseProvider = getCoursesUseCaseProvider;
    this.updateCoursesUseCaseProvider = updateCoursesUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.observeOnPaymentStatusProvider = observeOnPaymentStatusProvider;
    this.showMarketingConsentUseCaseProvider = showMarketingConsentUseCaseProvider;
    this.syncMarketingConsentUseCaseProvider = syncMarketingConsentUseCaseProvider;
  }

  /**
   * Each call constructs a new CoursesViewModel; whether the eight dependencies are shared across
   * calls is decided by the providers, not by this method.
   */
  @Override
  public CoursesViewModel get() {
    return newInstance(submitUserProgressUseCaseProvider.get(), getCoursesUseCaseProvider.get(), updateCoursesUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get(), observeOnPaymentStatusProvider.get(), showMarketingConsentUseCaseProvider.get(), syncMarketingConsentUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, passing the eight providers through
   * unchanged and in the same order.
   */
  public static CoursesViewModel_Factory create(
      Provider<SubmitUserProgressUseCase> submitUserProgressUseCaseProvider,
      Provider<GetCoursesUseCase> getCoursesUseCaseProvider,
      Provider<UpdateCoursesUseCase> updateCoursesUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<ObserveOnPaymentStatus> observeOnPaymentStatusProvider,
      Provider<ShowMarketingConsentUseCase> showMarketingConsentUseCaseProvider,
      Provider<SyncMarketingConsentUseCase> syncMarketingConsentUseCaseProvider) {
    return new CoursesViewModel_Factory(submitUserProgressUseCaseProvider, getCoursesUseCaseProvider, updateCoursesUseCaseProvider, threadExecutorProvider, postExecutorProvider, observeOnPaymentStatusProvider, showMarketingConsentUseCaseProvider, syncMarketingConsentUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, skipping the providers;
   * because the arguments go positionally to the CoursesViewModel constructor, any change to that
   * constructor's parameter list must be mirrored here, in get and in create.
   */
  public static CoursesViewModel newInstance(
      SubmitUserProgressUseCase submitUserProgressUseCase, GetCoursesUseCase getCoursesUseCase,
      UpdateCoursesUseCase updateCoursesUseCase, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutor, ObserveOnPaymentStatus observeOnPaymentStatus,
      ShowMarketingConsentUseCase showMarketingConsentUseCase,
      SyncMarketingConsentUseCase syncMarketingConsentUseCase) {
    return new CoursesViewModel(submitUserProgressUseCase, getCoursesUseCase, updateCoursesUseCase, threadExecutor, postExecutor, observeOnPaymentStatus, showMarketingConsentUseCase, syncMarketingConsentUseCase);
  }
}
