/*
 * Supplies the host activity's default ViewModelProvider.Factory; like the activity store
 * supplier, it throws if the fragment is not attached.
 */
package com.cysalor.user_settings.modules.options.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class OptionsFragmentSpecialInlinedActivityViewModelsDefaultClosure2 (
        private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
