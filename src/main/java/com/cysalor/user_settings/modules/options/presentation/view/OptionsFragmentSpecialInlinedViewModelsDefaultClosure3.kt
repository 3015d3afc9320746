/*
 * Picks a ViewModelProvider.Factory, preferring the producer's owner and falling back to the
 * fragment.
 */
package com.cysalor.user_settings.modules.options.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class OptionsFragmentSpecialInlinedViewModelsDefaultClosure3(
        private val ownerProducer: () -> Any,
        private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()
        // An owner without HasDefaultViewModelProviderFactory makes as? yield null, so the
        // fragment's own default factory is used instead.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
