/*
 * Returns the fragment it was constructed with on every call, so callers get a fragment-scoped
 * owner.
 */
package com.cysalor.user_settings.modules.profile.change_password.presention.view

import androidx.fragment.app.Fragment

class ChangePasswordFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
