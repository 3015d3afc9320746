/*
 * Makes Dagger supply CoursesRepositoryImpl wherever CoursesRepository is injected.
 */
package com.cysalor.practice.modules.courses.courses.di

import com.cysalor.practice.modules.courses.courses.data.repository.CoursesRepositoryImpl
import com.cysalor.practice.modules.courses.courses.domain.repository.CoursesRepository
import dagger.Binds
import dagger.Module

@Module
internal abstract class CoursesModule {

    @Binds
    internal abstract fun bindPaymentRepository(impl: CoursesRepositoryImpl): CoursesRepository
}
