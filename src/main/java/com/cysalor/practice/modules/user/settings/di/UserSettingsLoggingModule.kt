/*
 * Dagger module that ties each of four settings logging-event types to its own contract
 * implementation. A request for UserSettingsEventContract with the profile, account-management,
 * language or options logging event as its type argument receives the matching Impl class. All
 * four bindings share one interface and differ only by type argument.
 */
package com.cysalor.practice.modules.user.settings.di

import com.cysalor.practice.modules.user.settings.contract.events.AccountManagementEventContractImpl
import com.cysalor.practice.modules.user.settings.contract.events.LanguageEventContractImpl
import com.cysalor.practice.modules.user.settings.contract.events.OptionsEventContractImpl
import com.cysalor.practice.modules.user.settings.contract.events.ProfileEventContractImpl
import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract
import com.cysalor.user_settings.modules.account_management.core.presentation.uimodel.AccountManagementLoggingEvent
import com.cysalor.user_settings.modules.language.presentation.uimodel.LanguageLoggingEvent
import com.cysalor.user_settings.modules.options.presentation.uimodel.OptionsLoggingEvent
import com.cysalor.user_settings.modules.profile.core.presentation.uimodel.ProfileLoggingEvent

import dagger.Binds
import dagger.Module

@Module
abstract class UserSettingsLoggingModule {

    /**
     * Dagger keys each binding by its full generic type, so these four do not clash. A second
     * binding for the same type argument would be a duplicate and fail the graph.
     */
    @Binds
    internal abstract fun bindProfileLoggingEventContract(
        impl: ProfileEventContractImpl
    ): UserSettingsEventContract<ProfileLoggingEvent>

    @Binds
    internal abstract fun bindAccountManagementLoggingEventContract(
        impl: AccountManagementEventContractImpl
    ): UserSettingsEventContract<AccountManagementLoggingEvent>

    @Binds
    internal abstract fun bindLanguageLoggingEventContract(
        impl: LanguageEventContractImpl
    ): UserSettingsEventContract<LanguageLoggingEvent>

    @Binds
    internal abstract fun bindOptionsLoggingEventContract(
        impl: OptionsEventContractImpl
    ): UserSettingsEventContract<OptionsLoggingEvent>
}
