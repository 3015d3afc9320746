package com.cysalor.user_settings.modules.language.presentation.view.fragment

import androidx.fragment.app.Fragment

/**
 * Special entry point to provide the [androidx.lifecycle.ViewModelStoreOwner] for [LanguageFragment].
 */
class LanguageFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    /**
     * The fragment itself is the owner, so ViewModels are kept in the fragment's store rather than
     * the activity's.
     */
    override fun invoke() = fragment
}
