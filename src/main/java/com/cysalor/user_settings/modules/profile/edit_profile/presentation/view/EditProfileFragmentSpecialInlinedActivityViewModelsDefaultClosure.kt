package com.cysalor.user_settings.modules.profile.edit_profile.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Provides the [ViewModelStore] from the activity holding the provided [Fragment]
 *
 * @property fragment The [Fragment] whose [Activity]'s [ViewModelStore] needs to be retrieved.
 */
class EditProfileFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * requireActivity() throws IllegalStateException if the fragment is not attached, so call this
     * only after attach.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
