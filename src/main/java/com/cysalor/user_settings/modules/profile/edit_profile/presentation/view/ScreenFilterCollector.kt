package com.cysalor.user_settings.modules.profile.edit_profile.presentation.view

import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsScreens
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] implementation that will filter [UserSettingsScreens] for the edit
 * profile screen and forward only those events to the provided [collector].
 */
class ScreenFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only values equal to EDIT_PROFILE reach the downstream collector. All others are
        // dropped.
        if (value == UserSettingsScreens.EDIT_PROFILE) collector.emit(value)
    }
}
