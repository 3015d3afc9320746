/*
 * Returns the host activity's default view-model factory, which matches the activity's
 * ViewModelStore.
 */
package com.cysalor.user_settings.modules.profile.change_password.presention.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ChangePasswordFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws when the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
