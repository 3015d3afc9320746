/*
 * Flow that yields only the OPTIONS screens of a wrapped flow, by routing its values through
 * ScreenFilterCollector.
 */
package com.cysalor.user_settings.modules.options.presentation.view

import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsScreens

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OptionsFragmentInitObservationsInvokeSuspendInlinedFilterClosure2x1(
    private val flow: Flow<UserSettingsScreens>
) : Flow<UserSettingsScreens> {
    /**
     * Each collect call collects the wrapped flow anew, and this class keeps no state between
     * calls.
     */
    override suspend fun collect(collector: FlowCollector<UserSettingsScreens>) {
        flow.collect(ScreenFilterCollector(collector))
    }
}
