/*
 * Builds a CartRepositoryImpl on demand by pulling a cart dependencies contract and a local
 * courses data source from their providers and passing them, in that order, to the repository's
 * constructor. The static create method wraps two providers in a factory, while newInstance lets
 * callers that already hold both values build the repository without going through providers.
 */
package com.cysalor.practice.modules.cart.core.data.repository;

import com.cysalor.practice.core.cache.source.CoursesLocalDs;
import com.cysalor.practice.modules.cart.core.contract.CartDependenciesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartRepositoryImpl_Factory implements Factory<CartRepositoryImpl> {
  private final Provider<CartDependenciesContract> cartDependenciesContractProvider;

  private final Provider<CoursesLocalDs> coursesLocalDsProvider;

  public CartRepositoryImpl_Factory(
      Provider<CartDependenciesContract> cartDependenciesContractProvider,
      Provider<CoursesLocalDs> coursesLocalDsProvider) {
    this.cartDependenciesContractProvider = cartDependenciesContractProvider;
    this.coursesLocalDsProvider = coursesLocalDsProvider;
  }

  @Override
  public CartRepositoryImpl get() {
    // Both providers are read again on every call, so whether repositories share these
    // dependencies depends entirely on how those providers are scoped.
    return newInstance(cartDependenciesContractProvider.get(), coursesLocalDsProvider.get());
  }

  public static CartRepositoryImpl_Factory create(
      Provider<CartDependenciesContract> cartDependenciesContractProvider,
      Provider<CoursesLocalDs> coursesLocalDsProvider) {
    return new CartRepositoryImpl_Factory(cartDependenciesContractProvider, coursesLocalDsProvider);
  }

  public static CartRepositoryImpl newInstance(CartDependenciesContract cartDependenciesContract,
      CoursesLocalDs coursesLocalDs) {
    return new CartRepositoryImpl(cartDependenciesContract, coursesLocalDs);
  }
}
