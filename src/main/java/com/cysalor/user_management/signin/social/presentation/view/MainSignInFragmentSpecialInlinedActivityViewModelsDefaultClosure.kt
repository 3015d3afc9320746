/*
 * Supplies the host activity's ViewModelStore, so view models resolved through it are scoped to
 * the activity.
 */
package com.cysalor.user_management.signin.social.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MainSignInFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
