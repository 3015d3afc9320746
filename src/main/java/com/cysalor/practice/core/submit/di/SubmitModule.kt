/*
 * Tells Dagger to supply SubmitRepositoryImp wherever SubmitRepository is injected.
 */
package com.cysalor.practice.core.submit.di

import com.cysalor.practice.core.submit.data.repository.SubmitRepositoryImp
import com.cysalor.practice.core.submit.domain.repository.SubmitRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
internal abstract class SubmitModule {

    @Singleton
    @Binds
    internal abstract fun bindSubmitRepository(repository: SubmitRepositoryImp): SubmitRepository
}
