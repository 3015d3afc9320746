/*
 * Tells Dagger to supply DownloadFlashcardsRepositoryImpl, as one shared instance, wherever a
 * DownloadPackageRepository marked with the DownloadFlashcards qualifier is injected.
 */
package com.cysalor.practice.core.download.flashcards.di

import com.cysalor.practice.core.download.core.di.DownloadFlashcards
import com.cysalor.practice.core.download.core.domain.repository.DownloadPackageRepository
import com.cysalor.practice.core.download.flashcards.data.repository.DownloadFlashcardsRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class DownloadFlashCardsModule {

    /**
     * Without this qualifier, this binding would not match the qualified requests in the
     * interactors.
     */
    @DownloadFlashcards
    @Binds
    @Singleton
    internal abstract fun bindDownloadFlashcardsRepository(
        repository: DownloadFlashcardsRepositoryImpl,
    ): DownloadPackageRepository
}
