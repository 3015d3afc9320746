/*
 * Picks the ViewModel factory for the language fragment, preferring the store owner's own default
 * factory.
 */
package com.cysalor.user_settings.modules.language.presentation.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Special entry point to provide [ViewModelProvider.Factory] for [LanguageFragment].
 */
class LanguageFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The producer is called anew on every invoke.
        val owner = ownerProducer()

        // Owners lacking HasDefaultViewModelProviderFactory fall back to the fragment's default
        // factory.
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
