/*
 * Builds GetExamDetailsReducer objects for Dagger. The constructor only stores four providers, and
 * each get() call then pulls one value from each provider and passes them to newInstance, which
 * runs the reducer's constructor. A component obtains the factory through create, and callers that
 * already hold the values can call newInstance directly.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel.reducer;

import com.cysalor.practice.modules.questions_practice.core.domain.LoadQuestionUseCase;
import com.cysalor.practice.modules.questions_practice.exams.core.domain.interactor.GetExamDetailsUseCase;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.rx.presentation.executors.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetExamDetailsReducer_Factory implements Factory<GetExamDetailsReducer> {
  // Supplies the use case that becomes the reducer's first constructor argument, although the
  // field name and the type name differ.
  private final Provider<GetExamDetailsUseCase> getExamPracticeDetailsUseCaseProvider;

  private final Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider;

  // The UIThread from this provider goes to the reducer's postExecutor parameter, third, ahead of
  // the ThreadExecutor.
  private final Provider<UIThread> postExecutorProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public GetExamDetailsReducer_Factory(
      Provider<GetExamDetailsUseCase> getExamPracticeDetailsUseCaseProvider,
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider,
      Provider<UIThread> postExecutorProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.getExamPracticeDetailsUseCaseProvider = getExamPracticeDetailsUseCaseProvider;
    this.loadQuestionUseCaseProvider = loadQuestionUseCaseProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public GetExamDetailsReducer get() {
    // The providers are asked again on every call, so whether two reducers share a use case or
    // executor depends on how those providers are bound, not on this factory.
    return newInstance(getExamPracticeDetailsUseCaseProvider.get(), loadQuestionUseCaseProvider.get(), postExecutorProvider.get(), threadExecutorProvider.get());
  }

  public static GetExamDetailsReducer_Factory create(
      Provider<GetExamDetailsUseCase> getExamPracticeDetailsUseCaseProvider,
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider,
      Provider<UIThread> postExecutorProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new GetExamDetailsReducer_Factory(getExamPracticeDetailsUseCaseProvider, loadQuestionUseCaseProvider, postExecutorProvider, threadExecutorProvider);
  }

  public static GetExamDetailsReducer newInstance(
      GetExamDetailsUseCase getExamPracticeDetailsUseCase, LoadQuestionUseCase loadQuestionUseCase,
      UIThread postExecutor, ThreadExecutor threadExecutor) {
    // Performs the actual construction for get(), and also works with ready-made arguments without
    // any provider.
    return new GetExamDetailsReducer(getExamPracticeDetailsUseCase, loadQuestionUseCase, postExecutor, threadExecutor);
  }
}
