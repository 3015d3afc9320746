/*
 * Supplies the host activity's default ViewModel factory on demand.
 */
package com.cysalor.user_settings.modules.language.presentation.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the activity's default [ViewModelProvider.Factory] for [LanguageFragment].
 */
class LanguageFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * Resolved at each call; requireActivity throws IllegalStateException if the fragment is
     * detached.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
