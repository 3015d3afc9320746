/*
 * Tells Dagger to supply PromoCodeRepositoryImpl wherever PromoCodeRepository is injected, so
 * callers depend only on the interface.
 */
package com.cysalor.npayment.promocode.di

import com.cysalor.npayment.promocode.data.repository.PromoCodeRepositoryImpl
import com.cysalor.npayment.promocode.domain.repository.PromoCodeRepository

import dagger.Binds
import dagger.Module

@Module
internal abstract class PromoCodeDataModule {
    @Binds
    internal abstract fun bindPromoCodeRepository(impl: PromoCodeRepositoryImpl): PromoCodeRepository
}
