/*
 * Supplies the host activity's ViewModelStore, scoping view models to the activity rather than the
 * fragment; throws if the fragment is not attached.
 */
package com.cysalor.user_settings.modules.options.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class OptionsFragmentSpecialInlinedActivityViewModelsDefaultClosure (
        private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
