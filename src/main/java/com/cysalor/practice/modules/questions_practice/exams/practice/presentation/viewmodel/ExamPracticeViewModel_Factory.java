/*
 * Builds ExamPracticeViewModel instances from twelve providers covering question downloads, answer
 * and part updates, duration and result reducers, exam submission, progress upload, sync status,
 * Gson and two threading executors. The providers are stored at construction, and each get() call
 * queries every provider once, in constructor order. It then forwards the values to newInstance,
 * which calls the view model constructor with the same argument order. create mirrors the
 * constructor so callers can build the factory statically, and newInstance lets code that already
 * holds the dependencies skip the providers.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel;

import com.google.gson.Gson;
import com.cysalor.practice.core.download.questions.domain.interactor.GetQuestionsDownloadUseCase;
import com.cysalor.practice.core.submit.domain.interactor.SubmitUserProgressUseCase;
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.UpdateExamSyncStatusUseCase;
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.UpdatePartUseCase;
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.UpdateQuestionAnswerUseCase;
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel.reducer.GetExamDetailsReducer;
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel.reducer.SaveExamResultReducer;
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel.reducer.SubmitExamReducer;
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel.reducer.UpdateRemainingDurationReducer;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamPracticeViewModel_Factory implements Factory<ExamPracticeViewModel> {
  /**
   * Provider of the download use case, whose value becomes the first argument passed to the view
   * model.
   */
  private final Provider<GetQuestionsDownloadUseCase> getDownloadsUseCaseProvider;

  private final Provider<GetExamDetailsReducer> getExamDetailsReducerProvider;

  private final Provider<UpdateQuestionAnswerUseCase> updateQuestionUseCaseProvider;

  private final Provider<UpdatePartUseCase> updatePartUseCaseProvider;

  private final Provider<UpdateRemainingDurationReducer> updateRemainingDurationReducerProvider;

  private final Provider<SaveExamResultReducer> saveExamResultReducerProvider;

  private final Provider<SubmitExamReducer> submitExamReducerProvider;

  private final Provider<SubmitUserProgressUseCase> submitUserProgressUseCaseProvider;

  private final Provider<UpdateExamSyncStatusUseCase> updateExamSyncStatusUseCaseProvider;

  /**
   * Gson instance handed to the view model as its tenth argument.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * The thread executor and post-execution thread are the last two arguments, and they are passed
   * straight through without any use here.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Post-execution thread provider, the twelfth and last constructor argument.
   */
  private final Provider<PostExecutionThread> postExecutorProvider;

  /**
   * Takes one provider per view model dependency, in the same order newInstance uses.
   */
  public ExamPracticeViewModel_Factory(Provider<GetQuestionsDownloadUseCase> getDownloadsUseCaseProvider,
      Provider<GetExamDetailsReducer> getExamDetailsReducerProvider,
      Provider<UpdateQuestionAnswerUseCase> updateQuestionUseCaseProvider,
      Provider<UpdatePartUseCase> updatePartUseCaseProvider,
      Provider<UpdateRemainingDurationReducer> updateRemainingDurationReducerProvider,
      Provider<SaveExamResultReducer> saveExamResultReducerProvider,
      Provider<SubmitExamReducer> submitExamReducerProvider,
      Provider<SubmitUserProgressUseCase> submitUserProgressUseCaseProvider,
      Provider<UpdateExamSyncStatusUseCase> updateExamSyncStatusUseCaseProvider,
      Provider<Gson> gsonProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    // Each assignment only stores the provider, and no dependency is requested until get() runs,
    // so constructing the factory triggers no provider calls.
    this.getDownloadsUseCaseProvider = getDownloadsUseCaseProvider;
    this.getExamDetailsReducerProvider = getExamDetailsReducerProvider;
    this.updateQuestionUseCaseProvider = updateQuestionUseCaseProvider;
    this.updatePartUseCaseProvider = updatePartUseCaseProvider;
    this.updateRemainingDurationReducerProvider = updateRemainingDurationReducerProvider;
    this.saveExamResultReducerProvider = saveExamResultReducerProvider;
    this.submitExamReducerProvider = submitExamReducerProvider;
    this.submitUserProgressUseCaseProvider = submitUserProgressUseCaseProvider;
    this.updateExamSyncStatusUseCaseProvider = updateExamSyncStatusUseCaseProvider;
    this.gsonProvider = gsonProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public ExamPracticeViewModel get() {
    // Every call yields a new ExamPracticeViewModel, since newInstance always invokes the
    // constructor, while the collaborators it receives are new or shared depending on how each
    // provider is bound. Arguments are fetched left to right, so a provider that throws stops the
    // remaining ones from being queried and no view model is built.
    return newInstance(getDownloadsUseCaseProvider.get(), getExamDetailsReducerProvider.get(), updateQuestionUseCaseProvider.get(), updatePartUseCaseProvider.get(), updateRemainingDurationReducerProvider.get(), saveExamResultReducerProvider.get(), submitExamReducerProvider.get(), submitUserProgressUseCaseProvider.get(), updateExamSyncStatusUseCaseProvider.get(), gsonProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  /**
   * Same inputs and order as the constructor; it exists so the factory can be obtained through a
   * static call.
   */
  public static ExamPracticeViewModel_Factory create(
      Provider<GetQuestionsDownloadUseCase> getDownloadsUseCaseProvider,
      Provider<GetExamDetailsReducer> getExamDetailsReducerProvider,
      Provider<UpdateQuestionAnswerUseCase> updateQuestionUseCaseProvider,
      Provider<UpdatePartUseCase> updatePartUseCaseProvider,
      Provider<UpdateRemainingDurationReducer> updateRemainingDurationReducerProvider,
      Provider<SaveExamResultReducer> saveExamResultReducerProvider,
      Provider<SubmitExamReducer> submitExamReducerProvider,
      Provider<SubmitUserProgressUseCase> submitUserProgressUseCaseProvider,
      Provider<UpdateExamSyncStatusUseCase> updateExamSyncStatusUseCaseProvider,
      Provider<Gson> gsonProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new ExamPracticeViewModel_Factory(getDownloadsUseCaseProvider, getExamDetailsReducerProvider, updateQuestionUseCaseProvider, updatePartUseCaseProvider, updateRemainingDurationReducerProvider, saveExamResultReducerProvider, submitExamReducerProvider, submitUserProgressUseCaseProvider, updateExamSyncStatusUseCaseProvider, gsonProvider, threadExecutorProvider, postExecutorProvider);
  }

  /**
   * Positional pass-through: the parameter order here must match the ExamPracticeViewModel
   * constructor, though the distinct parameter types mean most swaps would not compile.
   */
  public static ExamPracticeViewModel newInstance(GetQuestionsDownloadUseCase getDownloadsUseCase,
      GetExamDetailsReducer getExamDetailsReducer,
      UpdateQuestionAnswerUseCase updateQuestionUseCase, UpdatePartUseCase updatePartUseCase,
      UpdateRemainingDurationReducer updateRemainingDurationReducer,
      SaveExamResultReducer saveExamResultReducer, SubmitExamReducer submitExamReducer,
      SubmitUserProgressUseCase submitUserProgressUseCase,
      UpdateExamSyncStatusUseCase updateExamSyncStatusUseCase, Gson gson,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutor) {
    // Null arguments are not checked here and reach the constructor as they are.
    return new ExamPracticeViewModel(getDownloadsUseCase, getExamDetailsReducer, updateQuestionUseCase, updatePartUseCase, updateRemainingDurationReducer, saveExamResultReducer, submitExamReducer, submitUserProgressUseCase, updateExamSyncStatusUseCase, gson, threadExecutor, postExecutor);
  }
}
