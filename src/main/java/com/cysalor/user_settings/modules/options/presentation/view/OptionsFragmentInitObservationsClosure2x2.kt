/*
 * Suspend function that asks the options fragment to go back each time it runs.
 */
package com.cysalor.user_settings.modules.options.presentation.view

import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsScreens
import com.cysalor.user_settings.modules.options.presentation.uimodel.OptionsIntents

internal class OptionsFragmentInitObservationsClosure2x2(
    private val fragment: OptionsFragment
) : suspend (UserSettingsScreens) -> Unit {
    /**
     * The screen argument is not read; every call sends Back.
     */
    override suspend fun invoke(it: UserSettingsScreens) {
        fragment.updateIntent(OptionsIntents.Back)
    }
}
