/*
 * Builds WorksheetViewModel instances from thirteen dependencies. Eleven are use cases and a
 * reducer covering downloads, worksheet loading and submission, slice counts, free solved
 * questions, practice limits, course purchase status, marketing consent and user progress, and two
 * are executors. The constructor only stores the providers. Nothing is resolved until get(), which
 * pulls every provider once in a fixed order and hands the values to newInstance. newInstance then
 * calls the view model constructor positionally, so the argument order in get(), newInstance and
 * the constructor must stay aligned. create is the static path that returns a factory.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.presentation.viewmodel;

import com.cysalor.practice.core.download.questions.domain.interactor.GetQuestionsDownloadUseCase;
import com.cysalor.practice.core.practice_limit.domain.interactor.IncrementFreeSolvedQuestionUseCase;
import com.cysalor.practice.core.practice_limit.domain.interactor.ObserveUserPracticeLimitReachUseCase;
import com.cysalor.practice.core.submit.domain.interactor.IncrementSliceCountUseCase;
import com.cysalor.practice.core.submit.domain.interactor.SubmitUserProgressUseCase;
import com.cysalor.practice.modules.payment.payment_status.domain.interactor.IsCoursePurchasedUseCase;
import com.cysalor.practice.modules.questions_practice.worksheet.domain.interactor.GetWorksheetUseCase;
import com.cysalor.practice.modules.questions_practice.worksheet.domain.interactor.SubmitWorksheetUseCase;
import com.cysalor.practice.modules.questions_practice.worksheet.domain.interactor.UpdateWorksheetSliceCountUseCase;
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.viewmodel.reducer.LoadQuestionReducer;
import com.cysalor.practice.modules.user.marketing_consent.domain.interactor.AllowMarketingConsentUseCase;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorksheetViewModel_Factory implements Factory<WorksheetViewModel> {
  // Resolved first in get(), so its value is the first argument the view model constructor
  // receives.
  private final Provider<GetQuestionsDownloadUseCase> getDownloadsUseCaseProvider;

  private final Provider<GetWorksheetUseCase> getWorksheetUseCaseProvider;

  // The reducer comes from a provider like the use cases, so the view model gets whatever
  // LoadQuestionReducer the graph binds, not one built in this class.
  private final Provider<LoadQuestionReducer> loadQuestionReducerProvider;

  private final Provider<SubmitWorksheetUseCase> submitWorksheetUseCaseProvider;

  // Slice counts are reached through two providers: this worksheet-level use case and
  // IncrementSliceCountUseCase below. Both are passed through unchanged, and the factory does not
  // choose between them.
  private final Provider<UpdateWorksheetSliceCountUseCase> updateWorksheetSliceCountProvider;

  private final Provider<IncrementSliceCountUseCase> incrementSliceCountUseCaseProvider;

  private final Provider<IncrementFreeSolvedQuestionUseCase> incrementFreeSolvedQuestionUseCaseProvider;

  // Independent of the free-solved-question provider above; the factory links the two only by
  // their argument positions.
  private final Provider<ObserveUserPracticeLimitReachUseCase> observeUserPracticeLimitReachUseCaseProvider;

  private final Provider<IsCoursePurchasedUseCase> isCoursePurchasedUseCaseProvider;

  private final Provider<AllowMarketingConsentUseCase> allowMarketingConsentUseCaseProvider;

  private final Provider<SubmitUserProgressUseCase> submitUserProgressUseCaseProvider;

  // Together with postExecutorProvider, this provider supplies the two executors passed last to
  // the view model. Here the post executor is typed as PostExecutionThread, whereas the exam
  // report reducer factory in this document asks for the concrete UIThread.
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  // All thirteen provider parameters have distinct type arguments, and Provider's type argument
  // must match exactly, so swapping two arguments fails to compile instead of miswiring silently.
  public WorksheetViewModel_Factory(Provider<GetQuestionsDownloadUseCase> getDownloadsUseCaseProvider,
      Provider<GetWorksheetUseCase> getWorksheetUseCaseProvider,
      Provider<LoadQuestionReducer> loadQuestionReducerProvider,
      Provider<SubmitWorksheetUseCase> submitWorksheetUseCaseProvider,
      Provider<UpdateWorksheetSliceCountUseCase> updateWorksheetSliceCountProvider,
      Provider<IncrementSliceCountUseCase> incrementSliceCountUseCaseProvider,
      Provider<IncrementFreeSolvedQuestionUseCase> incrementFreeSolvedQuestionUseCaseProvider,
      Provider<ObserveUserPracticeLimitReachUseCase> observeUserPracticeLimitReachUseCaseProvider,
      Provider<IsCoursePurchasedUseCase> isCoursePurchasedUseCaseProvider,
      Provider<AllowMarketingConsentUseCase> allowMarketingConsentUseCaseProvider,
      Provider<SubmitUserProgressUseCase> submitUserProgressUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    // Assignments only: no provider is called here, so building the factory never triggers
    // creation of any dependency.
    this.getDownloadsUseCaseProvider = getDownloadsUseCaseProvider;
    this.getWorksheetUseCaseProvider = getWorksheetUseCaseProvider;
    this.loadQuestionReducerProvider = loadQuestionReducerProvider;
    this.submitWorksheetUseCaseProvider = submitWorksheetUseCaseProvider;
    this.updateWorksheetSliceCountProvider = updateWorksheetSliceCountProvider;
    this.incrementSliceCountUseCaseProvider = incrementSliceCountUseCaseProvider;
    this.incrementFreeSolvedQuestionUseCaseProvider = incrementFreeSolvedQuestionUseCaseProvider;
    this.observeUserPracticeLimitReachUseCaseProvider = observeUserPracticeLimitReachUseCaseProvider;
    this.isCoursePurchasedUseCaseProvider = isCoursePurchasedUseCaseProvider;
    this.allowMarketingConsentUseCaseProvider = allowMarketingConsentUseCaseProvider;
    this.submitUserProgressUseCaseProvider = submitUserProgressUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public WorksheetViewModel get() {
    // Java evaluates these provider calls left to right, so dependencies are resolved in parameter
    // order. An exception from any provider aborts the call, and no view model is returned.
    return newInstance(getDownloadsUseCaseProvider.get(), getWorksheetUseCaseProvider.get(), loadQuestionReducerProvider.get(), submitWorksheetUseCaseProvider.get(), updateWorksheetSliceCountProvider.get(), incrementSliceCountUseCaseProvider.get(), incrementFreeSolvedQuestionUseCaseProvider.get(), observeUserPracticeLimitReachUseCaseProvider.get(), isCoursePurchasedUseCaseProvider.get(), allowMarketingConsentUseCaseProvider.get(), submitUserProgressUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  public static WorksheetViewModel_Factory create(
      Provider<GetQuestionsDownloadUseCase> getDownloadsUseCaseProvider,
      Provider<GetWorksheetUseCase> getWorksheetUseCaseProvider,
      Provider<LoadQuestionReducer> loadQuestionReducerProvider,
      Provider<SubmitWorksheetUseCase> submitWorksheetUseCaseProvider,
      Provider<UpdateWorksheetSliceCountUseCase> updateWorksheetSliceCountProvider,
      Provider<IncrementSliceCountUseCase> incrementSliceCountUseCaseProvider,
      Provider<IncrementFreeSolvedQuestionUseCase> incrementFreeSolvedQuestionUseCaseProvider,
      Provider<ObserveUserPracticeLimitReachUseCase> observeUserPracticeLimitReachUseCaseProvider,
      Provider<IsCoursePurchasedUseCase> isCoursePurchasedUseCaseProvider,
      Provider<AllowMarketingConsentUseCase> allowMarketingConsentUseCaseProvider,
      Provider<SubmitUserProgressUseCase> submitUserProgressUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    // Returns a new factory each time; unlike the key factory in this package, there is no shared
    // singleton instance.
    return new WorksheetViewModel_Factory(getDownloadsUseCaseProvider, getWorksheetUseCaseProvider, loadQuestionReducerProvider, submitWorksheetUseCaseProvider, updateWorksheetSliceCountProvider, incrementSliceCountUseCaseProvider, incrementFreeSolvedQuestionUseCaseProvider, observeUserPracticeLimitReachUseCaseProvider, isCoursePurchasedUseCaseProvider, allowMarketingConsentUseCaseProvider, submitUserProgressUseCaseProvider, threadExecutorProvider, postExecutorProvider);
  }

  public static WorksheetViewModel newInstance(
      GetQuestionsDownloadUseCase getDownloadsUseCase, GetWorksheetUseCase getWorksheetUseCase,
      LoadQuestionReducer loadQuestionReducer, SubmitWorksheetUseCase submitWorksheetUseCase,
      UpdateWorksheetSliceCountUseCase updateWorksheetSliceCount,
      IncrementSliceCountUseCase incrementSliceCountUseCase,
      IncrementFreeSolvedQuestionUseCase incrementFreeSolvedQuestionUseCase,
      ObserveUserPracticeLimitReachUseCase observeUserPracticeLimitReachUseCase,
      IsCoursePurchasedUseCase isCoursePurchasedUseCase,
      AllowMarketingConsentUseCase allowMarketingConsentUseCase,
      SubmitUserProgressUseCase submitUserProgressUseCase, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutor) {
    // Every dependency arrives already resolved, so this path can build a view model without any
    // provider, for example from objects the caller created itself.
    return new WorksheetViewModel(getDownloadsUseCase, getWorksheetUseCase, loadQuestionReducer, submitWorksheetUseCase, updateWorksheetSliceCount, incrementSliceCountUseCase, incrementFreeSolvedQuestionUseCase, observeUserPracticeLimitReachUseCase, isCoursePurchasedUseCase, allowMarketingConsentUseCase, submitUserProgressUseCase, threadExecutor, postExecutor);
  }
}
