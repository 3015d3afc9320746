/*
 * Binds CopyQuestionRepository to CopyQuestionRepositoryImpl for Dagger.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.di

import com.cysalor.practice.modules.questions_practice.core.data.CopyQuestionRepositoryImpl
import com.cysalor.practice.modules.questions_practice.core.domain.CopyQuestionRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class QuestionsModule {

    @Binds
    @Singleton
    internal abstract fun bindCopyQuestionRepository(impl: CopyQuestionRepositoryImpl): CopyQuestionRepository
}
