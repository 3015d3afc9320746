/*
 * Assembles SectionsViewModel instances from seven providers covering its use cases, its reducers
 * and the two execution-thread objects. Each get() asks every provider once and forwards the
 * results, in constructor order, to newInstance, which calls the view model constructor. create()
 * only stores the providers, so nothing is resolved until a view model is requested.
 */
package com.cysalor.practice.modules.courses.sections.presentation.viewmodel;

import com.cysalor.practice.core.practice_limit.domain.interactor.CheckFreeUserLimitationUseCase;
import com.cysalor.practice.modules.courses.sections.domain.interactor.GetSectionsUseCase;
import com.cysalor.practice.modules.courses.sections.presentation.viewmodel.reducer.GetLessonDetailsReducer;
import com.cysalor.practice.modules.courses.sections.presentation.viewmodel.reducer.NavigateToFlashcardReducer;
import com.cysalor.practice.modules.payment.payment_status.domain.interactor.IsCoursePurchasedUseCase;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionsViewModel_Factory implements Factory<SectionsViewModel> {
  /**
   * The seven providers are held in the same order as the constructor parameters, which keeps
   * get(), create() and newInstance easy to check against one another.
   */
  private final Provider<GetSectionsUseCase> getSectionsUseCaseProvider;

  private final Provider<CheckFreeUserLimitationUseCase> checkFreeUserLimitationUseCaseProvider;

  private final Provider<GetLessonDetailsReducer> getLessonDetailsReducerProvider;

  private final Provider<IsCoursePurchasedUseCase> isCoursePurchasedUseCaseProvider;

  private final Provider<NavigateToFlashcardReducer> navigateToFlashcardReducerProvider;

  /**
   * Passed to the view model unchanged; this factory does not choose or start any thread itself.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SectionsViewModel_Factory(Provider<GetSectionsUseCase> getSectionsUseCaseProvider,
      Provider<CheckFreeUserLimitationUseCase> checkFreeUserLimitationUseCaseProvider,
      Provider<GetLessonDetailsReducer> getLessonDetailsReducerProvider,
      Provider<IsCoursePurchasedUseCase> isCoursePurchasedUseCaseProvider,
      Provider<NavigateToFlashcardReducer> navigateToFlashcardReducerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getSectionsUseCaseProvider = getSectionsUseCaseProvider;
    this.checkFreeUserLimitationUseCaseProvider = checkFreeUserLimitationUseCaseProvider;
    this.getLessonDetailsReducerProvider = getLessonDetailsReducerProvider;
    this.isCoursePurchasedUseCaseProvider = isCoursePurchasedUseCaseProvider;
    this.navigateToFlashcardReducerProvider = navigateToFlashcardReducerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SectionsViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in the listed
    // order. Because nothing is cached here, two get() calls give two separate view models, each
    // built with whatever its providers return at that time.
    return newInstance(getSectionsUseCaseProvider.get(), checkFreeUserLimitationUseCaseProvider.get(), getLessonDetailsReducerProvider.get(), isCoursePurchasedUseCaseProvider.get(), navigateToFlashcardReducerProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SectionsViewModel_Factory create(
      Provider<GetSectionsUseCase> getSectionsUseCaseProvider,
      Provider<CheckFreeUserLimitationUseCase> checkFreeUserLimitationUseCaseProvider,
      Provider<GetLessonDetailsReducer> getLessonDetailsReducerProvider,
      Provider<IsCoursePurchasedUseCase> isCoursePurchasedUseCaseProvider,
      Provider<NavigateToFlashcardReducer> navigateToFlashcardReducerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Returns a new factory on each call, unlike the dependency-free factories that share one
    // instance, because this one has to hold the providers it is given.
    return new SectionsViewModel_Factory(getSectionsUseCaseProvider, checkFreeUserLimitationUseCaseProvider, getLessonDetailsReducerProvider, isCoursePurchasedUseCaseProvider, navigateToFlashcardReducerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets code that already has the seven objects build the view model without providers; the
   * argument order must match SectionsViewModel's constructor, which get() relies on.
   */
  public static SectionsViewModel newInstance(GetSectionsUseCase getSectionsUseCase,
      CheckFreeUserLimitationUseCase checkFreeUserLimitationUseCase,
      GetLessonDetailsReducer getLessonDetailsReducer,
      IsCoursePurchasedUseCase isCoursePurchasedUseCase,
      NavigateToFlashcardReducer navigateToFlashcardReducer, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new SectionsViewModel(getSectionsUseCase, checkFreeUserLimitationUseCase, getLessonDetailsReducer, isCoursePurchasedUseCase, navigateToFlashcardReducer, threadExecutor, postExecutionThread);
  }
}
