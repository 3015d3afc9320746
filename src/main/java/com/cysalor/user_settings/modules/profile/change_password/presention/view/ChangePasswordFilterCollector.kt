/*
 * Wraps a downstream collector and forwards only CHANGE_PASSWORD screen values to it, dropping
 * every other screen value.
 */
package com.cysalor.user_settings.modules.profile.change_password.presention.view

import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsScreens
import kotlinx.coroutines.flow.FlowCollector

class ChangePasswordFilterCollector(
    private val collector: FlowCollector<UserSettingsScreens>
) : FlowCollector<UserSettingsScreens> {
    override suspend fun emit(value: UserSettingsScreens) {
        // Other screen values are discarded here, not queued or replayed later.
        if (value == UserSettingsScreens.CHANGE_PASSWORD) {
            collector.emit(value)
        }
    }
}
