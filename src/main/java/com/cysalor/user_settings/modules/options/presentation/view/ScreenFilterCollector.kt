/*
 * Collector that stands between a flow and a downstream collector and forwards values selectively.
 */
package com.cysalor.user_settings.modules.options.presentation.view

import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsScreens

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the screens equal to [UserSettingsScreens.OPTIONS]. */
class ScreenFilterCollector(
    private val collector: FlowCollector<UserSettingsScreens>
) : FlowCollector<UserSettingsScreens> {
    override suspend fun emit(value: UserSettingsScreens) {
        // Any other screen returns without emitting, so upstream collection carries on.
        if (value == UserSettingsScreens.OPTIONS)
            collector.emit(value)
    }
}
