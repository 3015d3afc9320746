/*
 * Dagger module that binds SubmitDependenciesContractImp to SubmitDependenciesContract, letting
 * the submit code receive user data through that interface alone.
 */
package com.cysalor.practice.core.contract.submit

import com.cysalor.practice.core.submit.contract.SubmitDependenciesContract
import dagger.Module
import dagger.Provides

@Module
class SubmitDependenciesContractModule {
    @Provides
    internal fun provideExamPracticeDependencies(submitDependenciesContract: SubmitDependenciesContractImp):
            SubmitDependenciesContract =
        submitDependenciesContract
}
