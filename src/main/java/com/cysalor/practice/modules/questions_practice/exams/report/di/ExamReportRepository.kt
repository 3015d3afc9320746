/*
 * Dagger module binding ExamReportRepositoryImp to the domain ExamReportRepository interface,
 * which is written fully qualified because this module class has the same simple name.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.di

import com.cysalor.practice.modules.questions_practice.exams.report.data.repository.ExamReportRepositoryImp

import dagger.Binds
import dagger.Module

@Module
abstract class ExamReportRepository {

    @Binds
    internal abstract fun provideExamReportRepository(examReportRepositoryImp: ExamReportRepositoryImp) : com.cysalor.practice.modules.questions_practice.exams.report.domain.repository.ExamReportRepository
}
