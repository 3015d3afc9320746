/*
 * Creates ExamReportViewModel for Dagger from eight providers. They supply use cases for question
 * downloads, exam sync status, part updates, progress submission and retaking an exam, plus a
 * reducer for report details and the worker and post-execution executors. The providers are held
 * from construction onward. get resolves all eight and passes them to newInstance, which forwards
 * them to the view model constructor in the same order.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.presentation.viewmodel;

import com.cysalor.practice.core.download.questions.domain.interactor.GetQuestionsDownloadUseCase;
import com.cysalor.practice.core.submit.domain.interactor.SubmitUserProgressUseCase;
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.GetExamSyncStatusUseCase;
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.UpdatePartUseCase;
import com.cysalor.practice.modules.questions_practice.exams.report.domain.interactor.RetakeExamUseCase;
import com.cysalor.practice.modules.questions_practice.exams.report.presentation.viewmodel.reducer.GetExamReportDetailsReducer;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamReportViewModel_Factory implements Factory<ExamReportViewModel> {
  private final Provider<GetQuestionsDownloadUseCase> getDownloadsUseCaseProvider;

  private final Provider<GetExamReportDetailsReducer> getExamDetailsReducerProvider;

  private final Provider<RetakeExamUseCase> retakeExamUseCaseProvider;

  private final Provider<GetExamSyncStatusUseCase> getExamSyncStatusUseCaseProvider;

  private final Provider<UpdatePartUseCase> updatePartUseCaseProvider;

  private final Provider<SubmitUserProgressUseCase> submitUserProgressUseCaseProvider;

  /**
   * Supplies the executor for background work, which becomes the view model's seventh constructor
   * argument.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Supplies the post-execution thread, the last constructor argument, which pairs with
   * threadExecutorProvider.
   */
  private final Provider<PostExecutionThread> postExecutorProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs. The
   * parameter order must match create and newInstance.
   */
  public ExamReportViewModel_Factory(Provider<GetQuestionsDownloadUseCase> getDownloadsUseCaseProvider,
      Provider<GetExamReportDetailsReducer> getExamDetailsReducerProvider,
      Provider<RetakeExamUseCase> retakeExamUseCaseProvider,
      Provider<GetExamSyncStatusUseCase> getExamSyncStatusUseCaseProvider,
      Provider<UpdatePartUseCase> updatePartUseCaseProvider,
      Provider<SubmitUserProgressUseCase> submitUserProgressUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.getDownloadsUseCaseProvider = getDownloadsUseCaseProvider;
    this.getExamDetailsReducerProvider = getExamDetailsReducerProvider;
    this.retakeExamUseCaseProvider = retakeExamUseCaseProvider;
    this.getExamSyncStatusUseCaseProvider = getExamSyncStatusUseCaseProvider;
    this.updatePartUseCaseProvider = updatePartUseCaseProvider;
    this.submitUserProgressUseCaseProvider = submitUserProgressUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public ExamReportViewModel get() {
    // All eight get calls run left to right on every invocation, so each new view model causes
    // eight provider lookups. Scoped bindings may hand back shared objects, while unscoped ones
    // yield fresh objects.
    return newInstance(getDownloadsUseCaseProvider.get(), getExamDetailsReducerProvider.get(), retakeExamUseCaseProvider.get(), getExamSyncStatusUseCaseProvider.get(), updatePartUseCaseProvider.get(), submitUserProgressUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  /**
   * Builds the factory statically. It only wraps the providers and resolves nothing.
   */
  public static ExamReportViewModel_Factory create(
      Provider<GetQuestionsDownloadUseCase> getDownloadsUseCaseProvider,
      Provider<GetExamReportDetailsReducer> getExamDetailsReducerProvider,
      Provider<RetakeExamUseCase> retakeExamUseCaseProvider,
      Provider<GetExamSyncStatusUseCase> getExamSyncStatusUseCaseProvider,
      Provider<UpdatePartUseCase> updatePartUseCaseProvider,
      Provider<SubmitUserProgressUseCase> submitUserProgressUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new ExamReportViewModel_Factory(getDownloadsUseCaseProvider, getExamDetailsReducerProvider, retakeExamUseCaseProvider, getExamSyncStatusUseCaseProvider, updatePartUseCaseProvider, submitUserProgressUseCaseProvider, threadExecutorProvider, postExecutorProvider);
  }

  /**
   * Builds the view model straight from ready values and skips the providers. The parameter order
   * here follows the constructor, so reordering the constructor's parameters requires changing
   * this method, get and create together.
   */
  public static ExamReportViewModel newInstance(GetQuestionsDownloadUseCase getDownloadsUseCase,
      GetExamReportDetailsReducer getExamDetailsReducer, RetakeExamUseCase retakeExamUseCase,
      GetExamSyncStatusUseCase getExamSyncStatusUseCase, UpdatePartUseCase updatePartUseCase,
      SubmitUserProgressUseCase submitUserProgressUseCase, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutor) {
    return new ExamReportViewModel(getDownloadsUseCase, getExamDetailsReducer, retakeExamUseCase, getExamSyncStatusUseCase, updatePartUseCase, submitUserProgressUseCase, threadExecutor, postExecutor);
  }
}
