/*
 * Dagger module that binds the flashcards repository interface to its implementation.
 */
package com.cysalor.practice.modules.flashcards.practice.di

import com.cysalor.practice.modules.flashcards.practice.data.repository.FlashcardsRepositoryImpl
import com.cysalor.practice.modules.flashcards.practice.domain.repository.FlashcardsRepository

import dagger.Binds
import dagger.Module

@Module
internal abstract class FlashcardsModule {
    @Binds
    internal abstract fun bindsFlashcardsRepository(flashcardsRepository: FlashcardsRepositoryImpl): FlashcardsRepository
}
