/*
 * Binds `LanguageRepositoryImpl` as the singleton `LanguageRepository`, so injecting the interface
 * gives the shared implementation.
 */
package com.cysalor.practice.core.language.di

import com.cysalor.practice.core.language.data.repository.LanguageRepositoryImpl
import com.cysalor.practice.core.language.domain.repository.LanguageRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class LanguageDataModule {

    @Binds
    @Singleton
    abstract fun bindLanguageRepositoryImpl(repo: LanguageRepositoryImpl): LanguageRepository
}
