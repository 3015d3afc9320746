/*
 * Collecting this flow collects the wrapped source through a ChangePasswordFilterCollector, so
 * filtering happens per emission and nothing is stored here.
 */
package com.cysalor.user_settings.modules.profile.change_password.presention.view

import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsScreens
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters a [Flow] to emit only the [UserSettingsScreens.CHANGE_PASSWORD] navigation event.
 */
class ChangePasswordFragmentInitObservationsInvokeSuspendInlinedFilterClosure1x1(
    private val flow: Flow<UserSettingsScreens>
) : Flow<UserSettingsScreens> {
    /**
     * Each call starts a fresh collection of the source flow, and its errors and cancellation pass
     * through unchanged.
     */
    override suspend fun collect(collector: FlowCollector<UserSettingsScreens>) {
        flow.collect(ChangePasswordFilterCollector(collector))
    }
}
