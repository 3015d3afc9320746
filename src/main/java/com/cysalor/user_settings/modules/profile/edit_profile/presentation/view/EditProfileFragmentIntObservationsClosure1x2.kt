package com.cysalor.user_settings.modules.profile.edit_profile.presentation.view

import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsScreens
import com.cysalor.user_settings.modules.profile.edit_profile.presentation.uimodel.EditProfileIntents

/**
 * Called when the edit profile screen is emitted. It sends a back intent to the fragment.
 */
internal class EditProfileFragmentIntObservationsClosure1x2(
    private val fragment: EditProfileFragment
) : suspend (UserSettingsScreens) -> Unit {
    /**
     * The emitted screen is not read. Every emission sends the Back intent to the fragment.
     */
    override suspend fun invoke(screens: UserSettingsScreens) {
        fragment.updateIntent(EditProfileIntents.Back)
    }
}
