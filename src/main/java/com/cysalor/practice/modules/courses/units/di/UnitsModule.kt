/*
 * Dagger module binding UnitsRepositoryImpl as UnitsRepository, so anything that injects the
 * interface receives that implementation.
 */
package com.cysalor.practice.modules.courses.units.di

import com.cysalor.practice.modules.courses.units.data.repository.UnitsRepositoryImpl
import com.cysalor.practice.modules.courses.units.domain.repository.UnitsRepository
import dagger.Binds
import dagger.Module

@Module
internal abstract class UnitsModule {

    @Binds
    internal abstract fun bindsUnitsRepository(unitsRepositoryImpl: UnitsRepositoryImpl): UnitsRepository

}
