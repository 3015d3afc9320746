/*
 * Dagger module that binds ChangePasswordRepository to ChangePasswordRepositoryImpl, so anything
 * that injects the interface receives the implementation built through its @Inject constructor.
 */
package com.cysalor.user_settings.modules.profile.change_password.di

import com.cysalor.user_settings.modules.profile.change_password.data.repository.ChangePasswordRepositoryImpl
import com.cysalor.user_settings.modules.profile.change_password.domain.repository.ChangePasswordRepository
import dagger.Binds
import dagger.Module

@Module
abstract class ChangePasswordModule {

    @Binds
    internal abstract fun bindChangePasswordRepository(impl : ChangePasswordRepositoryImpl) : ChangePasswordRepository
}
