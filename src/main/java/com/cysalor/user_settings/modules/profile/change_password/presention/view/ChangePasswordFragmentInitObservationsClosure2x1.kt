/*
 * Adapts the fragment into a suspend function over ChangePasswordEffects, so whatever emits
 * effects can hand each one to the fragment's renderEffects.
 */
package com.cysalor.user_settings.modules.profile.change_password.presention.view

import com.cysalor.user_settings.modules.profile.change_password.presention.uimodel.ChangePasswordEffects

internal class ChangePasswordFragmentInitObservationsClosure2x1(
    private val fragment: ChangePasswordFragment
) : suspend (ChangePasswordEffects) -> Unit {
    override suspend fun invoke(effects: ChangePasswordEffects) {
        fragment.renderEffects(effects)
    }
}
