/*
 * Supplies the CartDependenciesContract binding. It takes a CartDependenciesContractImpl from its
 * provider and passes it to the module's provide method, which decides what object is returned.
 * The module and the provider are fixed at construction, and each get() call resolves the
 * implementation once before handing it over.
 */
package com.cysalor.practice.core.contract.cart;

import com.cysalor.practice.modules.cart.core.contract.CartDependenciesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartDependenciesContractModule_ProvideCartDependencies$app_googleReleaseFactory implements Factory<CartDependenciesContract> {
  private final CartDependenciesContractModule module;

  private final Provider<CartDependenciesContractImpl> cartDependenciesContractImplProvider;

  public CartDependenciesContractModule_ProvideCartDependencies$app_googleReleaseFactory(
      CartDependenciesContractModule module,
      Provider<CartDependenciesContractImpl> cartDependenciesContractImplProvider) {
    this.module = module;
    this.cartDependenciesContractImplProvider = cartDependenciesContractImplProvider;
  }

  @Override
  public CartDependenciesContract get() {
    // Whether the same contract comes back on every call depends on the module method and on the
    // provider, not on this class, which keeps no state besides its two fields.
    return provideCartDependencies$app_googleRelease(module, cartDependenciesContractImplProvider.get());
  }

  public static CartDependenciesContractModule_ProvideCartDependencies$app_googleReleaseFactory create(
      CartDependenciesContractModule module,
      Provider<CartDependenciesContractImpl> cartDependenciesContractImplProvider) {
    return new CartDependenciesContractModule_ProvideCartDependencies$app_googleReleaseFactory(module, cartDependenciesContractImplProvider);
  }

  public static CartDependenciesContract provideCartDependencies$app_googleRelease(
      CartDependenciesContractModule instance,
      CartDependenciesContractImpl cartDependenciesContractImpl) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this factory cannot hand a null contract to its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideCartDependencies$app_googleRelease(cartDependenciesContractImpl));
  }
}
