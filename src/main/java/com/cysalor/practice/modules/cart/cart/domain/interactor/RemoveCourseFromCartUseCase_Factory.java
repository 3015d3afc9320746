package com.cysalor.practice.modules.cart.cart.domain.interactor;

import com.cysalor.practice.modules.cart.core.domain.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type Remove course from cart use case factory.
 */
public final class RemoveCourseFromCartUseCase_Factory implements Factory<RemoveCourseFromCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Instantiates a new Remove course from cart use case factory.
   *
   * @param cartRepositoryProvider the cart repository provider
   */
  public RemoveCourseFromCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public RemoveCourseFromCartUseCase get() {
    // Each call resolves the repository again and wraps it in a new use case; this factory never
    // caches the result.
    return newInstance(cartRepositoryProvider.get());
  }

  /**
   * Create remove course from cart use case factory.
   *
   * @param cartRepositoryProvider the cart repository provider
   * @return the remove course from cart use case factory
   */
  public static RemoveCourseFromCartUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new RemoveCourseFromCartUseCase_Factory(cartRepositoryProvider);
  }

  /**
   * New instance remove course from cart use case.
   *
   * @param cartRepository the cart repository
   * @return the remove course from cart use case
   */
  public static RemoveCourseFromCartUseCase newInstance(CartRepository cartRepository) {
    // Static so a caller that already holds a repository can build the use case without a
    // provider; the repository goes straight to the constructor.
    return new RemoveCourseFromCartUseCase(cartRepository);
  }
}
