/*
 * Dagger module that binds UserPracticeLimitRepository to UserPracticeLimitRepositoryImpl, so
 * anything injecting the interface receives that implementation.
 */
package com.cysalor.practice.modules.flashcards.submit_logs.di

import com.cysalor.practice.core.practice_limit.data.repository.UserPracticeLimitRepositoryImpl
import com.cysalor.practice.core.practice_limit.domain.repository.UserPracticeLimitRepository

import dagger.Binds
import dagger.Module

@Module
internal abstract class UserPracticeLimitModule {
    /**
     * Binds needs no body; Dagger constructs the implementation from its injectable constructor.
     */
    @Binds
    internal abstract fun bindsUserPracticeLimitRepository(practiceLimitRepository: UserPracticeLimitRepositoryImpl): UserPracticeLimitRepository
}
