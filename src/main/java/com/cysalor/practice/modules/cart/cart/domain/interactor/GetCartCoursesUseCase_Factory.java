package com.cysalor.practice.modules.cart.cart.domain.interactor;

import com.cysalor.practice.modules.cart.core.domain.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type Get cart courses use case factory.
 */
public final class GetCartCoursesUseCase_Factory implements Factory<GetCartCoursesUseCase> {
  /**
   * Holds the provider rather than a repository, so the repository is looked up only when get()
   * runs, not when this factory is built.
   */
  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Instantiates a new Get cart courses use case factory.
   *
   * @param cartRepositoryProvider the cart repository provider
   */
  public GetCartCoursesUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public GetCartCoursesUseCase get() {
    // Asks the provider on every call, so each get() builds a fresh use case; whether the
    // repository is shared depends on the provider's scope.
    return newInstance(cartRepositoryProvider.get());
  }

  /**
   * Create get cart courses use case factory.
   *
   * @param cartRepositoryProvider the cart repository provider
   * @return the get cart courses use case factory
   */
  public static GetCartCoursesUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new GetCartCoursesUseCase_Factory(cartRepositoryProvider);
  }

  /**
   * New instance get cart courses use case.
   *
   * @param cartRepository the cart repository
   * @return the get cart courses use case
   */
  public static GetCartCoursesUseCase newInstance(CartRepository cartRepository) {
    return new GetCartCoursesUseCase(cartRepository);
  }
}
