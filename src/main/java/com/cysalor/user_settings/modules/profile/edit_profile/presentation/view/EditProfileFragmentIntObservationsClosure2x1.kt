package com.cysalor.user_settings.modules.profile.edit_profile.presentation.view

import com.cysalor.user_settings.modules.profile.edit_profile.presentation.uimodel.EditProfileEffects

/**
 * Called when a [EditProfileEffects] is produced. It forwards the effects down to [EditProfileFragment].
 */
internal class EditProfileFragmentIntObservationsClosure2x1(
    private val fragment: EditProfileFragment
) : suspend (EditProfileEffects) -> Unit {
    /**
     * Each effect is forwarded as it arrives, in emission order, within the collecting coroutine.
     */
    override suspend fun invoke(effects: EditProfileEffects) {
        fragment.renderEffects(effects)
    }
}
