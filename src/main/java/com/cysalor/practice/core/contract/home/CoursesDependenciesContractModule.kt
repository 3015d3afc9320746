/*
 * Dagger module that binds CoursesDependenciesContractImpl to CoursesDependenciesContract, so the
 * courses module depends only on that interface.
 */
package com.cysalor.practice.core.contract.home

import com.cysalor.practice.modules.courses.core.contract.CoursesDependenciesContract
import dagger.Module
import dagger.Provides

@Module
class CoursesDependenciesContractModule {

    @Provides
    internal fun provideHomeDependencies(coursesDependenciesContractImpl: CoursesDependenciesContractImpl):
            CoursesDependenciesContract = coursesDependenciesContractImpl
}
