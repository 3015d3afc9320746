/*
 * Returns the host activity's ViewModelStore, which is shared by that activity's fragments.
 */
package com.cysalor.user_settings.modules.profile.change_password.presention.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ChangePasswordFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * requireActivity throws when the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
