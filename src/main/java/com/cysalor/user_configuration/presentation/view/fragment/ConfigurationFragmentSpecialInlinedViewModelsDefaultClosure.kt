package com.cysalor.user_configuration.presentation.view.fragment

import androidx.fragment.app.Fragment

/**
 * Provides the owning [Fragment] for viewModels delegate resolution.
 */
class ConfigurationFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the fragment given at construction, never another instance.
     */
    override fun invoke(): Fragment = fragment
}
