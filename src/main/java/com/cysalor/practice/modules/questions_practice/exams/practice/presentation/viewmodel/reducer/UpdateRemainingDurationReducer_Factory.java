/*
 * Builds UpdateRemainingDurationReducer objects for Dagger from exam and part update use cases and
 * two executors. Unlike the other reducer factories here, it takes the ThreadExecutor before the
 * post executor and types the post executor as PostExecutionThread rather than UIThread. The
 * constructor keeps the providers unresolved, and each get() resolves them and passes the values
 * through newInstance to the reducer's constructor.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel.reducer;

import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.UpdateExamUseCase;
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.UpdatePartUseCase;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateRemainingDurationReducer_Factory implements Factory<UpdateRemainingDurationReducer> {
  private final Provider<UpdateExamUseCase> updateExamUseCaseProvider;

  private final Provider<UpdatePartUseCase> updatePartUseCaseProvider;

  // Background executor; it is the third argument here, where the sibling factories put it fourth.
  private final Provider<ThreadExecutor> threadExecutorProvider;

  // Typed PostExecutionThread, so any binding for that type satisfies it, not only UIThread.
  private final Provider<PostExecutionThread> postExecutorProvider;

  public UpdateRemainingDurationReducer_Factory(
      Provider<UpdateExamUseCase> updateExamUseCaseProvider,
      Provider<UpdatePartUseCase> updatePartUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.updateExamUseCaseProvider = updateExamUseCaseProvider;
    this.updatePartUseCaseProvider = updatePartUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public UpdateRemainingDurationReducer get() {
    // The provider calls run in the constructor's parameter order: exam use case, part use case,
    // thread executor, post executor.
    return newInstance(updateExamUseCaseProvider.get(), updatePartUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  public static UpdateRemainingDurationReducer_Factory create(
      Provider<UpdateExamUseCase> updateExamUseCaseProvider,
      Provider<UpdatePartUseCase> updatePartUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new UpdateRemainingDurationReducer_Factory(updateExamUseCaseProvider, updatePartUseCaseProvider, threadExecutorProvider, postExecutorProvider);
  }

  public static UpdateRemainingDurationReducer newInstance(UpdateExamUseCase updateExamUseCase,
      UpdatePartUseCase updatePartUseCase, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutor) {
    // Keeps the thread-then-post order; both executor types are distinct, so swapping them would
    // not compile.
    return new UpdateRemainingDurationReducer(updateExamUseCase, updatePartUseCase, threadExecutor, postExecutor);
  }
}
