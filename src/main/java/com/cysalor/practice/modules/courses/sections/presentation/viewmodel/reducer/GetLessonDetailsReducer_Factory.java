/*
 * Builds GetLessonDetailsReducer instances for Dagger from four providers: a section-details use
 * case, a free-limit use case, a UIThread post executor and a ThreadExecutor. create() only stores
 * the providers, so nothing is resolved until get() runs. get() then pulls one value from each
 * provider and hands them to newInstance, the one place here that calls the reducer constructor.
 */
package com.cysalor.practice.modules.courses.sections.presentation.viewmodel.reducer;

import com.cysalor.practice.core.submit.domain.interactor.GetFreeLimitUseCase;
import com.cysalor.practice.modules.courses.sections.domain.interactor.GetSectionDetailsUseCase;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.rx.presentation.executors.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLessonDetailsReducer_Factory implements Factory<GetLessonDetailsReducer> {
  private final Provider<GetSectionDetailsUseCase> getSectionDetailsUseCaseProvider;

  private final Provider<GetFreeLimitUseCase> getFreeLimitUseCaseProvider;

  /**
   * Supplies the UIThread that reaches the constructor as the postExecutor argument, third in
   * order.
   */
  private final Provider<UIThread> postExecutorProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public GetLessonDetailsReducer_Factory(
      Provider<GetSectionDetailsUseCase> getSectionDetailsUseCaseProvider,
      Provider<GetFreeLimitUseCase> getFreeLimitUseCaseProvider,
      Provider<UIThread> postExecutorProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.getSectionDetailsUseCaseProvider = getSectionDetailsUseCaseProvider;
    this.getFreeLimitUseCaseProvider = getFreeLimitUseCaseProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public GetLessonDetailsReducer get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, and a
    // provider that throws stops construction before the later providers are touched.
    return newInstance(getSectionDetailsUseCaseProvider.get(), getFreeLimitUseCaseProvider.get(), postExecutorProvider.get(), threadExecutorProvider.get());
  }

  public static GetLessonDetailsReducer_Factory create(
      Provider<GetSectionDetailsUseCase> getSectionDetailsUseCaseProvider,
      Provider<GetFreeLimitUseCase> getFreeLimitUseCaseProvider,
      Provider<UIThread> postExecutorProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new GetLessonDetailsReducer_Factory(getSectionDetailsUseCaseProvider, getFreeLimitUseCaseProvider, postExecutorProvider, threadExecutorProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the reducer without providers;
   * the parameter order must match the reducer constructor.
   */
  public static GetLessonDetailsReducer newInstance(
      GetSectionDetailsUseCase getSectionDetailsUseCase,
      GetFreeLimitUseCase getFreeLimitUseCase, UIThread postExecutor,
      ThreadExecutor threadExecutor) {
    return new GetLessonDetailsReducer(getSectionDetailsUseCase, getFreeLimitUseCase, postExecutor, threadExecutor);
  }
}
