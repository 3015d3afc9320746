/*
 * Dagger module that binds FlashcardsLogsRepository to FlashcardsLogsRepositoryImpl, so anything
 * injecting the interface receives that implementation.
 */
package com.cysalor.practice.modules.flashcards.submit_logs.di

import com.cysalor.practice.modules.flashcards.submit_logs.data.repository.FlashcardsLogsRepositoryImpl
import com.cysalor.practice.modules.flashcards.submit_logs.domain.repository.FlashcardsLogsRepository

import dagger.Binds
import dagger.Module

@Module
internal abstract class FlashcardsLogsModule {
    /**
     * Binds needs no body; Dagger constructs the implementation from its injectable constructor.
     */
    @Binds
    internal abstract fun bindsFlashcardsLogsRepository(flashcardsLogsRepository: FlashcardsLogsRepositoryImpl): FlashcardsLogsRepository
}
