/*
 * Creates AddCourseToCartUseCase objects by passing a CartRepository from a provider to the use
 * case's constructor, and newInstance builds one directly from a repository already in hand.
 */
package com.cysalor.practice.modules.cart.practice_warning.domain.interactor;

import com.cysalor.practice.modules.cart.core.domain.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCourseToCartUseCase_Factory implements Factory<AddCourseToCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public AddCourseToCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public AddCourseToCartUseCase get() {
    // The repository is looked up on every get call, so each use case gets whatever the provider
    // yields at that moment.
    return newInstance(cartRepositoryProvider.get());
  }

  public static AddCourseToCartUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new AddCourseToCartUseCase_Factory(cartRepositoryProvider);
  }

  public static AddCourseToCartUseCase newInstance(CartRepository cartRepository) {
    return new AddCourseToCartUseCase(cartRepository);
  }
}
