/*
 * Wraps an upstream flow of screens so collection passes through ScreenFilterCollector, which
 * forwards only EDIT_PROFILE values downstream and drops the rest.
 */
package com.cysalor.user_settings.modules.profile.edit_profile.presentation.view

import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsScreens
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom [Flow] that forwards only [UserSettingsScreens.EDIT_PROFILE] events
 * to the collector.
 */
class EditProfileFragmentIntObservationsInvokeSuspendInlinedFilterClosure1x1(
    private val upstream: Flow<UserSettingsScreens>
) : Flow<UserSettingsScreens> {
    override suspend fun collect(collector: FlowCollector<UserSettingsScreens>) {
        // Each collect call starts a fresh upstream collection; filtering happens per emitted
        // value.
        upstream.collect(ScreenFilterCollector(collector))
    }
}
