/*
 * Constructs ExamsViewModel objects from three providers: the exams use case, a thread executor
 * and a post-execution thread. get() fetches all three in that order and passes them to the
 * constructor, so each view model gets whatever each provider returns at that call. The static
 * newInstance lets code that already holds the three values build the view model without
 * providers.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.presentation.viewmodel;

import com.cysalor.practice.modules.questions_practice.exams.list.domain.interactor.GetExamsUseCase;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamsViewModel_Factory implements Factory<ExamsViewModel> {
  private final Provider<GetExamsUseCase> getExamsUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ExamsViewModel_Factory(Provider<GetExamsUseCase> getExamsUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getExamsUseCaseProvider = getExamsUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ExamsViewModel get() {
    // The three get() calls run left to right, so the use case is resolved before the two
    // threading objects.
    return newInstance(getExamsUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ExamsViewModel_Factory create(
      Provider<GetExamsUseCase> getExamsUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ExamsViewModel_Factory(getExamsUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ExamsViewModel newInstance(GetExamsUseCase getExamsUseCase,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ExamsViewModel(getExamsUseCase, threadExecutor, postExecutionThread);
  }
}
