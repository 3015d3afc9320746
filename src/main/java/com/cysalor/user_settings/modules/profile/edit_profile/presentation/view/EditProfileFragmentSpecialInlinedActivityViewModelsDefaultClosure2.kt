package com.cysalor.user_settings.modules.profile.edit_profile.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the [ViewModelProvider.Factory] from the activity holding the provided [Fragment].
 *
 * @property fragment The [Fragment] whose [Activity]'s [ViewModelProvider.Factory] needs to be retrieved.
 */
class EditProfileFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * requireActivity() throws IllegalStateException when the fragment is detached. The factory is
     * read on every call, not cached.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
