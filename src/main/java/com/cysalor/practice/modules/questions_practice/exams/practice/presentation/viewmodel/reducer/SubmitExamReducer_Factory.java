/*
 * Builds SubmitExamReducer objects for Dagger from an exam-submit use case, a part-submit use
 * case, a UI-thread executor and a ThreadExecutor. Providers are stored at construction and
 * resolved only inside get(), which forwards the four values to newInstance and so to the
 * reducer's constructor. create builds the factory, and newInstance accepts values that are
 * already resolved.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel.reducer;

import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.SubmitExamUseCase;
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.SubmitPartUseCase;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.rx.presentation.executors.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitExamReducer_Factory implements Factory<SubmitExamReducer> {
  private final Provider<SubmitExamUseCase> submitExamUseCaseProvider;

  // Part-level submit use case, passed as the reducer's second argument after the exam-level one.
  private final Provider<SubmitPartUseCase> submitPartUseCaseProvider;

  private final Provider<UIThread> postExecutorProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public SubmitExamReducer_Factory(Provider<SubmitExamUseCase> submitExamUseCaseProvider,
      Provider<SubmitPartUseCase> submitPartUseCaseProvider,
      Provider<UIThread> postExecutorProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.submitExamUseCaseProvider = submitExamUseCaseProvider;
    this.submitPartUseCaseProvider = submitPartUseCaseProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SubmitExamReducer get() {
    // Resolves all four providers on each call, so repeated calls may yield reducers with
    // different dependency instances unless the bindings say otherwise.
    return newInstance(submitExamUseCaseProvider.get(), submitPartUseCaseProvider.get(), postExecutorProvider.get(), threadExecutorProvider.get());
  }

  public static SubmitExamReducer_Factory create(
      Provider<SubmitExamUseCase> submitExamUseCaseProvider,
      Provider<SubmitPartUseCase> submitPartUseCaseProvider,
      Provider<UIThread> postExecutorProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new SubmitExamReducer_Factory(submitExamUseCaseProvider, submitPartUseCaseProvider, postExecutorProvider, threadExecutorProvider);
  }

  public static SubmitExamReducer newInstance(SubmitExamUseCase submitExamUseCase,
      SubmitPartUseCase submitPartUseCase, UIThread postExecutor, ThreadExecutor threadExecutor) {
    // Used by get(); callers may call it directly to skip the providers.
    return new SubmitExamReducer(submitExamUseCase, submitPartUseCase, postExecutor, threadExecutor);
  }
}
