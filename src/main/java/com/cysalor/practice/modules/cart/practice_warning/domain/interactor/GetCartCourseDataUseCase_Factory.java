/*
 * Creates GetCartCourseDataUseCase objects by handing a CartRepository, obtained from a provider,
 * to the use case's constructor, and newInstance does the same from a repository the caller
 * already holds.
 */
package com.cysalor.practice.modules.cart.practice_warning.domain.interactor;

import com.cysalor.practice.modules.cart.core.domain.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCartCourseDataUseCase_Factory implements Factory<GetCartCourseDataUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public GetCartCourseDataUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public GetCartCourseDataUseCase get() {
    // A fresh provider lookup happens per call, so whether use cases share a repository depends on
    // that provider's scope.
    return newInstance(cartRepositoryProvider.get());
  }

  public static GetCartCourseDataUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new GetCartCourseDataUseCase_Factory(cartRepositoryProvider);
  }

  public static GetCartCourseDataUseCase newInstance(CartRepository cartRepository) {
    return new GetCartCourseDataUseCase(cartRepository);
  }
}
