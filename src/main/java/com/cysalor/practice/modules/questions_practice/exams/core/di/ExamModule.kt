/*
 * Tells Dagger to supply ExamRepositoryImpl wherever an ExamRepository is injected.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.di

import com.cysalor.practice.modules.questions_practice.exams.core.data.repository.ExamRepositoryImpl
import com.cysalor.practice.modules.questions_practice.exams.core.domain.repository.ExamRepository
import dagger.Binds
import dagger.Module

@Module
/**
 *
 * Dagger module responsible for binding [ExamRepository] with
 * [ExamRepositoryImpl] implementation.
 *
 */
abstract class ExamModule {

    @Binds
    internal abstract fun providePracticeExamRepository(
        imp: ExamRepositoryImpl,
    ): ExamRepository
}
