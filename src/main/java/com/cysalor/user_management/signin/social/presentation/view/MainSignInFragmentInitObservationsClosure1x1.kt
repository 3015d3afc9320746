/*
 * A suspending callback that passes each SocialLoginEffects value it receives to the held
 * fragment's renderEffects, so the fragment handles all effect rendering.
 */
package com.cysalor.user_management.signin.social.presentation.view

import com.cysalor.user_management.signin.social.presentation.uimodel.SocialLoginEffects

internal class MainSignInFragmentInitObservationsClosure1x1(
    private val fragment: MainSignInFragment,
) : suspend (SocialLoginEffects) -> Unit {
    override suspend fun invoke(effects: SocialLoginEffects) {
        fragment.renderEffects(effects)
    }
}
