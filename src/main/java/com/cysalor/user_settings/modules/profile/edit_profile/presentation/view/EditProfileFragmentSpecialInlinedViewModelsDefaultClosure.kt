package com.cysalor.user_settings.modules.profile.edit_profile.presentation.view

import androidx.fragment.app.Fragment

/**
 * Provides the provided [Fragment].
 *
 * @property fragment The [Fragment] it provides.
 */
class EditProfileFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call.
     */
    override fun invoke(): Fragment = fragment
}
