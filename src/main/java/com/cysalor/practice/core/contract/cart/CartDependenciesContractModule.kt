/*
 * Dagger module that supplies CartDependenciesContractImpl wherever CartDependenciesContract is
 * injected, so consumers depend only on the interface.
 */
package com.cysalor.practice.core.contract.cart

import com.cysalor.practice.modules.cart.core.contract.CartDependenciesContract
import dagger.Module
import dagger.Provides

@Module
class CartDependenciesContractModule {

    @Provides
    internal fun provideCartDependencies(cartDependenciesContractImpl: CartDependenciesContractImpl):
            CartDependenciesContract = cartDependenciesContractImpl
}
