/*
 * Dagger module that binds ExamDependenciesContractImp to ExamsDependenciesContract, so the exams
 * module receives user data only through its own interface.
 */
package com.cysalor.practice.core.contract.exam

import com.cysalor.practice.modules.questions_practice.exams.core.contract.ExamsDependenciesContract
import dagger.Module
import dagger.Provides

@Module
class ExamDependenciesContractModule {

    @Provides
    internal fun provideExamPracticeDependencies(examDependenciesContractImpl: ExamDependenciesContractImp):
            ExamsDependenciesContract =
        examDependenciesContractImpl
}
