package com.cysalor.practice.modules.cart.cart.presentation.viewmodel;

import com.cysalor.practice.modules.cart.cart.domain.interactor.GetCartCoursesUseCase;
import com.cysalor.practice.modules.cart.cart.domain.interactor.RemoveCourseFromCartUseCase;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type Cart view model factory.
 */
public final class CartViewModel_Factory implements Factory<CartViewModel> {
  /**
   * The two executors come first because the view model constructor takes them in that order;
   * newInstance passes all four arguments positionally.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  private final Provider<GetCartCoursesUseCase> getCartCoursesUseCaseProvider;

  private final Provider<RemoveCourseFromCartUseCase> removeCourseFromCartUseCaseProvider;

  /**
   * Instantiates a new Cart view model factory.
   *
   * @param threadExecutorProvider           the thread executor provider
   * @param postExecutorProvider             the post executor provider
   * @param getCartCoursesUseCaseProvider    the get cart courses use case provider
   * @param removeCourseFromCartUseCaseProvider the remove course from cart use case provider
   */
  public CartViewModel_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<GetCartCoursesUseCase> getCartCoursesUseCaseProvider,
      Provider<RemoveCourseFromCartUseCase> removeCourseFromCartUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.getCartCoursesUseCaseProvider = getCartCoursesUseCaseProvider;
    this.removeCourseFromCartUseCaseProvider = removeCourseFromCartUseCaseProvider;
  }

  @Override
  public CartViewModel get() {
    // Resolves all four providers on every call, in the order thread executor, post-execution
    // thread, get-courses use case, remove-course use case, and builds a new view model each time;
    // keeping one instance alive is left to whoever stores the result.
    return newInstance(threadExecutorProvider.get(), postExecutorProvider.get(), getCartCoursesUseCaseProvider.get(), removeCourseFromCartUseCaseProvider.get());
  }

  /**
   * Create cart view model factory.
   *
   * @param threadExecutorProvider           the thread executor provider
   * @param postExecutorProvider             the post executor provider
   * @param getCartCoursesUseCaseProvider    the get cart courses use case provider
   * @param removeCourseFromCartUseCaseProvider the remove course from cart use case provider
   * @return the cart view model factory
   */
  public static CartViewModel_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<GetCartCoursesUseCase> getCartCoursesUseCaseProvider,
      Provider<RemoveCourseFromCartUseCase> removeCourseFromCartUseCaseProvider) {
    return new CartViewModel_Factory(threadExecutorProvider, postExecutorProvider, getCartCoursesUseCaseProvider, removeCourseFromCartUseCaseProvider);
  }

  /**
   * New instance cart view model.
   *
   * @param threadExecutor           the thread executor
   * @param postExecutor             the post executor
   * @param getCartCoursesUseCase    the get cart courses use case
   * @param removeCourseFromCartUseCase the remove course from cart use case
   * @return the cart view model
   */
  public static CartViewModel newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutor, GetCartCoursesUseCase getCartCoursesUseCase,
      RemoveCourseFromCartUseCase removeCourseFromCartUseCase) {
    // Arguments reach the constructor by position. Because the four parameter types all differ, a
    // reordered signature fails at build time rather than silently swapping dependencies.
    return new CartViewModel(threadExecutor, postExecutor, getCartCoursesUseCase, removeCourseFromCartUseCase);
  }
}
