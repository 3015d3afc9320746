/*
 * Builds CartDependenciesContractImpl objects from two providers, one for GetUserDataUseCase and
 * one for GetUserProfileCountry. The constructor and create() only store the providers. Nothing is
 * resolved until get() runs, so wiring up the graph does not touch either use case.
 */
package com.cysalor.practice.core.contract.cart;

import com.cysalor.practice.modules.user.profile.domain.interactor.GetUserProfileCountry;
import com.cysalor.user_management.core.domain.interactor.GetUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartDependenciesContractImpl_Factory implements Factory<CartDependenciesContractImpl> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetUserProfileCountry> getUserProfileCountryProvider;

  public CartDependenciesContractImpl_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetUserProfileCountry> getUserProfileCountryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getUserProfileCountryProvider = getUserProfileCountryProvider;
  }

  @Override
  public CartDependenciesContractImpl get() {
    // Each call asks the user data provider first and the country provider second, then builds a
    // new object through newInstance. No instance is cached here, so repeated calls give distinct
    // objects unless a caller scopes this factory.
    return newInstance(getUserDataUseCaseProvider.get(), getUserProfileCountryProvider.get());
  }

  public static CartDependenciesContractImpl_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetUserProfileCountry> getUserProfileCountryProvider) {
    return new CartDependenciesContractImpl_Factory(getUserDataUseCaseProvider, getUserProfileCountryProvider);
  }

  /**
   * Lets code that already holds both use cases build the object directly, without going through
   * the providers.
   */
  public static CartDependenciesContractImpl newInstance(
      GetUserDataUseCase getUserDataUseCase, GetUserProfileCountry getUserProfileCountry) {
    return new CartDependenciesContractImpl(getUserDataUseCase, getUserProfileCountry);
  }
}
