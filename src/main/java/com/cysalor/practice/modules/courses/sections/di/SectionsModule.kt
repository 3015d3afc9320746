/*
 * Dagger module that binds the sections repository interface to its implementation.
 */
package com.cysalor.practice.modules.courses.sections.di

import com.cysalor.practice.modules.courses.sections.data.repository.SectionsRepositoryImp
import com.cysalor.practice.modules.courses.sections.domain.repository.SectionsRepository
import dagger.Binds
import dagger.Module

@Suppress("unused")
@Module
internal abstract class SectionsModule {
    /**
     * Wherever SectionsRepository is injected, Dagger supplies SectionsRepositoryImp, so this
     * abstract method needs no body.
     */
    @Binds
    internal abstract fun bindSectionsRepository(sectionsRepositoryImp: SectionsRepositoryImp): SectionsRepository

}
