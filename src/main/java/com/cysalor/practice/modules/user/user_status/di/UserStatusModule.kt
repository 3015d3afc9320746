/*
 * Dagger module binding UserStatusRepository to UserStatusRepositoryImp.
 */
package com.cysalor.practice.modules.user.user_status.di

import com.cysalor.practice.modules.user.user_status.data.repository.UserStatusRepositoryImp
import com.cysalor.practice.modules.user.user_status.domain.repository.UserStatusRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class UserStatusModule {

    @Binds
    @Singleton
    internal abstract fun bindUserStatusRepository(
        userStatusRepositoryImp: UserStatusRepositoryImp
    ): UserStatusRepository
}
