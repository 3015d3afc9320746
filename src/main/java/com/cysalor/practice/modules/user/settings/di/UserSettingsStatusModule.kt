/*
 * Dagger module that gives any request for UserSettingStatusContract the
 * UserSettingStatusContractImp instance.
 */
package com.cysalor.practice.modules.user.settings.di

import com.cysalor.practice.modules.user.settings.contract.management.UserSettingStatusContractImp
import com.cysalor.user_settings.core.contract.user_setting_status.UserSettingStatusContract

import dagger.Binds
import dagger.Module

/**
 * Dagger module responsible for binding [UserSettingStatusContract]
 * with its concrete implementation [UserSettingStatusContractImp].
 */
@Module
abstract class UserSettingsStatusModule {

    /**
     * This binding carries no scope annotation, so any caching comes only from a scope on the
     * implementation class.
     */
    @Binds
    internal abstract fun bindUserSettingStatusContract(
        userStatusRepositoryImp: UserSettingStatusContractImp
    ): UserSettingStatusContract
}
