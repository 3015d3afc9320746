/*
 * Tells Dagger to satisfy CartRepository requests with CartRepositoryImpl, whose injected
 * constructor supplies the user contract and the local course source.
 */
package com.cysalor.practice.modules.cart.core.di

import com.cysalor.practice.modules.cart.core.data.repository.CartRepositoryImpl
import com.cysalor.practice.modules.cart.core.domain.repository.CartRepository
import dagger.Binds
import dagger.Module

@Module
internal abstract class CartModule {

    @Binds
    internal abstract fun bindCartRepository(impl: CartRepositoryImpl): CartRepository
}
