/*
 * Dagger module that binds ExamPracticeRepositoryImp as the ExamPracticeRepository, so consumers
 * depend only on the interface.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.di

import com.cysalor.practice.modules.questions_practice.exams.practice.data.repository.ExamPracticeRepositoryImp
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.repository.ExamPracticeRepository
import dagger.Binds
import dagger.Module

@Module
internal abstract class ExamPracticeModule {

    @Binds
    internal abstract fun providePracticeExamRepository(imp: ExamPracticeRepositoryImp): ExamPracticeRepository

}
