/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner: the owner's own default factory
 * if it implements HasDefaultViewModelProviderFactory, else the fragment's.
 */
package com.cysalor.npayment.methods.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PaymentMethodsFragmentSpecialInlinedViewModelsDefaultClosure5(
        private val fragment: Fragment,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : (() -> ViewModelProvider.Factory) {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value here resolves the owner, and an owner with only
        // ViewModelStoreOwner falls back to the fragment's default factory.
        return ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory
        }
    }
}
