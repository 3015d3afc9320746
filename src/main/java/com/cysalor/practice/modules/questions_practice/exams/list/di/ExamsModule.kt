/*
 * Tells Dagger to supply ExamsRepositoryImpl wherever ExamsRepository is injected.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.di

import com.cysalor.practice.modules.questions_practice.exams.list.data.repository.ExamsRepositoryImpl
import com.cysalor.practice.modules.questions_practice.exams.list.domain.repository.ExamsRepository
import dagger.Binds
import dagger.Module

@Module
abstract class ExamsModule {

    @Binds
    internal abstract fun bindExamsRepository(impl: ExamsRepositoryImpl): ExamsRepository

}
