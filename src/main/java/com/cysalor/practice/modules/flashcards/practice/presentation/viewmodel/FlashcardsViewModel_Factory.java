/*
 * Builds FlashcardsViewModel objects for Dagger by keeping one javax.inject Provider for each of
 * the fourteen constructor dependencies and resolving them only when get() is called. create wraps
 * the providers in a factory, get pulls one value from every provider, and newInstance performs
 * the actual constructor call. Arguments are passed purely by position, so the parameter order of
 * the fields, the constructor, create, get, newInstance and FlashcardsViewModel's own constructor
 * must all stay in the same sequence.
 */
package com.cysalor.practice.modules.flashcards.practice.presentation.viewmodel;

import com.cysalor.practice.core.analytics.logging.base.IAnalyticsRepo;
import com.cysalor.practice.core.download.flashcards.domain.interactor.GetFlashcardsDownloadUseCase;
import com.cysalor.practice.core.practice_limit.domain.interactor.CheckUserStopPracticeUseCase;
import com.cysalor.practice.core.practice_limit.domain.interactor.IncrementFreeSolvedQuestionUseCase;
import com.cysalor.practice.core.practice_limit.domain.interactor.ObserveUserPracticeLimitReachUseCase;
import com.cysalor.practice.core.submit.domain.interactor.IncrementSliceCountUseCase;
import com.cysalor.practice.core.submit.domain.interactor.SubmitUserProgressUseCase;
import com.cysalor.practice.modules.flashcards.practice.domain.interactor.GetAudioFilePathUseCase;
import com.cysalor.practice.modules.flashcards.practice.domain.interactor.GetFlashcardsSliceCountUseCase;
import com.cysalor.practice.modules.flashcards.practice.domain.interactor.SaveFlashcardsLogUseCase;
import com.cysalor.practice.modules.payment.payment_status.domain.interactor.IsCoursePurchasedUseCase;
import com.cysalor.practice.modules.user.marketing_consent.domain.interactor.AllowMarketingConsentUseCase;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashcardsViewModel_Factory implements Factory<FlashcardsViewModel> {
  /**
   * Each field holds a provider rather than a resolved object, so nothing is built until get()
   * runs; whether repeated get() calls share instances depends on how each provider is scoped, not
   * on this class.
   */
  private final Provider<SaveFlashcardsLogUseCase> flashcardsLogUseCaseProvider;

  private final Provider<IncrementFreeSolvedQuestionUseCase> incrementFreeSolvedQuestionUseCaseProvider;

  private final Provider<CheckUserStopPracticeUseCase> checkUserStopPracticeUseCaseProvider;

  private final Provider<ObserveUserPracticeLimitReachUseCase> observeUserPracticeLimitReachUseCaseProvider;

  private final Provider<GetAudioFilePathUseCase> getAudioFilePathUseCaseProvider;

  private final Provider<GetFlashcardsSliceCountUseCase> getFlashcardsSliceCountProvider;

  private final Provider<IncrementSliceCountUseCase> incrementSliceCountUseCaseProvider;

  private final Provider<SubmitUserProgressUseCase> submitUserProgressUseCaseProvider;

  private final Provider<IAnalyticsRepo> analyticsProvider;

  private final Provider<IsCoursePurchasedUseCase> isCoursePurchasedUseCaseProvider;

  /**
   * The ThreadExecutor and PostExecutionThread providers are passed through side by side, in this
   * order, as the eleventh and twelfth arguments; swapping them would still type-check only if the
   * types matched, so the positional order is what keeps them correct.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  private final Provider<GetFlashcardsDownloadUseCase> getDownloadsUseCaseProvider;

  private final Provider<AllowMarketingConsentUseCase> allowMarketingConsentUseCaseProvider;

  public FlashcardsViewModel_Factory(
      Provider<SaveFlashcardsLogUseCase> flashcardsLogUseCaseProvider,
      Provider<IncrementFreeSolvedQuestionUseCase> incrementFreeSolvedQuestionUseCaseProvider,
      Provider<CheckUserStopPracticeUseCase> checkUserStopPracticeUseCaseProvider,
      Provider<ObserveUserPracticeLimitReachUseCase> observeUserPracticeLimitReachUseCaseProvider,
      Provider<GetAudioFilePathUseCase> getAudioFilePathUseCaseProvider,
      Provider<GetFlashcardsSliceCountUseCase> getFlashcardsSliceCountProvider,
      Provider<IncrementSliceCountUseCase> incrementSliceCountUseCaseProvider,
      Provider<SubmitUserProgressUseCase> submitUserProgressUseCaseProvider,
      Provider<IAnalyticsRepo> analyticsProvider,
      Provider<IsCoursePurchasedUseCase> isCoursePurchasedUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<GetFlashcardsDownloadUseCase> getDownloadsUseCaseProvider,
      Provider<AllowMarketingConsentUseCase> allowMarketingConsentUseCaseProvider) {
    // The constructor only stores the references and calls no provider, so building the factory
    // has no side effects and does not check for null; a null provider would fail only later,
    // inside get().
    this.flashcardsLogUseCaseProvider = flashcardsLogUseCaseProvider;
    this.incrementFreeSolvedQuestionUseCaseProvider = incrementFreeSolvedQuestionUseCaseProvider;
    this.checkUserStopPracticeUseCaseProvider = checkUserStopPracticeUseCaseProvider;
    this.observeUserPracticeLimitReachUseCaseProvider = observeUserPracticeLimitReachUseCaseProvider;
    this.getAudioFilePathUseCaseProvider = getAudioFilePathUseCaseProvider;
    this.getFlashcardsSliceCountProvider = getFlashcardsSliceCountProvider;
    this.incrementSliceCountUseCaseProvider = incrementSliceCountUseCaseProvider;
    this.submitUserProgressUseCaseProvider = submitUserProgressUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.isCoursePurchasedUseCaseProvider = isCoursePurchasedUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.getDownloadsUseCaseProvider = getDownloadsUseCaseProvider;
    this.allowMarketingConsentUseCaseProvider = allowMarketingConsentUseCaseProvider;
  }

  @Override
  public FlashcardsViewModel get() {
    // Resolves every provider exactly once per call, in declaration order, then delegates to
    // newInstance; each call therefore yields a new FlashcardsViewModel, and a provider that
    // throws stops construction before the view model exists.
    return newInstance(flashcardsLogUseCaseProvider.get(), incrementFreeSolvedQuestionUseCaseProvider.get(), checkUserStopPracticeUseCaseProvider.get(), observeUserPracticeLimitReachUseCaseProvider.get(), getAudioFilePathUseCaseProvider.get(), getFlashcardsSliceCountProvider.get(), incrementSliceCountUseCaseProvider.get(), submitUserProgressUseCaseProvider.get(), analyticsProvider.get(), isCoursePurchasedUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get(), getDownloadsUseCaseProvider.get(), allowMarketingConsentUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning a new factory each time it is
   * called; it performs no caching and no validation of the providers it receives.
   */
  public static FlashcardsViewModel_Factory create(
      Provider<SaveFlashcardsLogUseCase> flashcardsLogUseCaseProvider,
      Provider<IncrementFreeSolvedQuestionUseCase> incrementFreeSolvedQuestionUseCaseProvider,
      Provider<CheckUserStopPracticeUseCase> checkUserStopPracticeUseCaseProvider,
      Provider<ObserveUserPracticeLimitReachUseCase> observeUserPracticeLimitReachUseCaseProvider,
      Provider<GetAudioFilePathUseCase> getAudioFilePathUseCaseProvider,
      Provider<GetFlashcardsSliceCountUseCase> getFlashcardsSliceCountProvider,
      Provider<IncrementSliceCountUseCase> incrementSliceCountUseCaseProvider,
      Provider<SubmitUserProgressUseCase> submitUserProgressUseCaseProvider,
      Provider<IAnalyticsRepo> analyticsProvider,
      Provider<IsCoursePurchasedUseCase> isCoursePurchasedUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<GetFlashcardsDownloadUseCase> getDownloadsUseCaseProvider,
      Provider<AllowMarketingConsentUseCase> allowMarketingConsentUseCaseProvider) {
    return new FlashcardsViewModel_Factory(flashcardsLogUseCaseProvider, incrementFreeSolvedQuestionUseCaseProvider, checkUserStopPracticeUseCaseProvider, observeUserPracticeLimitReachUseCaseProvider, getAudioFilePathUseCaseProvider, getFlashcardsSliceCountProvider, incrementSliceCountUseCaseProvider, submitUserProgressUseCaseProvider, analyticsProvider, isCoursePurchasedUseCaseProvider, threadExecutorProvider, postExecutorProvider, getDownloadsUseCaseProvider, allowMarketingConsentUseCaseProvider);
  }

  /**
   * Direct construction path taking already resolved dependencies, usable without any Provider;
   * get() relies on it so that the argument mapping to the view model constructor lives in one
   * place.
   */
  public static FlashcardsViewModel newInstance(SaveFlashcardsLogUseCase flashcardsLogUseCase,
      IncrementFreeSolvedQuestionUseCase incrementFreeSolvedQuestionUseCase,
      CheckUserStopPracticeUseCase checkUserStopPracticeUseCase,
      ObserveUserPracticeLimitReachUseCase observeUserPracticeLimitReachUseCase,
      GetAudioFilePathUseCase getAudioFilePathUseCase,
      GetFlashcardsSliceCountUseCase getFlashcardsSliceCount,
      IncrementSliceCountUseCase incrementSliceCountUseCase,
      SubmitUserProgressUseCase submitUserProgressUseCase, IAnalyticsRepo analytics,
      IsCoursePurchasedUseCase isCoursePurchasedUseCase, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutor, GetFlashcardsDownloadUseCase getDownloadsUseCase,
      AllowMarketingConsentUseCase allowMarketingConsentUseCase) {
    // The fourteen arguments are forwarded unchanged and in the same order as received, so adding
    // or removing a view model dependency means editing this call together with the parameter
    // lists above.
    return new FlashcardsViewModel(flashcardsLogUseCase, incrementFreeSolvedQuestionUseCase, checkUserStopPracticeUseCase, observeUserPracticeLimitReachUseCase, getAudioFilePathUseCase, getFlashcardsSliceCount, incrementSliceCountUseCase, submitUserProgressUseCase, analytics, isCoursePurchasedUseCase, threadExecutor, postExecutor, getDownloadsUseCase, allowMarketingConsentUseCase);
  }
}
