/*
 * Assembles UserPracticeWarningViewModel instances from four providers: a ThreadExecutor, a
 * PostExecutionThread, the use case that reads cart course data and the use case that adds a
 * course to the cart. The get method resolves all four and forwards them to newInstance, which
 * calls the view model's constructor with them in that fixed order. The static create method sets
 * up the same wiring from providers, while newInstance builds straight from values that are
 * already resolved.
 */
package com.cysalor.practice.modules.cart.practice_warning.presentation.viewmodel;

import com.cysalor.practice.modules.cart.practice_warning.domain.interactor.AddCourseToCartUseCase;
import com.cysalor.practice.modules.cart.practice_warning.domain.interactor.GetCartCourseDataUseCase;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPracticeWarningViewModel_Factory implements Factory<UserPracticeWarningViewModel> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  private final Provider<GetCartCourseDataUseCase> getCartCourseDataUseCaseProvider;

  private final Provider<AddCourseToCartUseCase> addCourseToCartUseCaseProvider;

  public UserPracticeWarningViewModel_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<GetCartCourseDataUseCase> getCartCourseDataUseCaseProvider,
      Provider<AddCourseToCartUseCase> addCourseToCartUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.getCartCourseDataUseCaseProvider = getCartCourseDataUseCaseProvider;
    this.addCourseToCartUseCaseProvider = addCourseToCartUseCaseProvider;
  }

  @Override
  public UserPracticeWarningViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order, and
    // an exception from an earlier provider means the later ones are never called.
    return newInstance(threadExecutorProvider.get(), postExecutorProvider.get(), getCartCourseDataUseCaseProvider.get(), addCourseToCartUseCaseProvider.get());
  }

  public static UserPracticeWarningViewModel_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<GetCartCourseDataUseCase> getCartCourseDataUseCaseProvider,
      Provider<AddCourseToCartUseCase> addCourseToCartUseCaseProvider) {
    return new UserPracticeWarningViewModel_Factory(threadExecutorProvider, postExecutorProvider, getCartCourseDataUseCaseProvider, addCourseToCartUseCaseProvider);
  }

  public static UserPracticeWarningViewModel newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutor, GetCartCourseDataUseCase getCartCourseDataUseCase,
      AddCourseToCartUseCase addCourseToCartUseCase) {
    // The four parameters all have distinct types, so if the view model constructor's parameter
    // order changes, this call stops compiling instead of silently passing arguments to the wrong
    // parameters.
    return new UserPracticeWarningViewModel(threadExecutor, postExecutor, getCartCourseDataUseCase, addCourseToCartUseCase);
  }
}
