/*
 * Gives a Function0 that returns the ViewModelProvider.Factory for a lazily supplied
 * ViewModelStoreOwner. The owner's Lazy is resolved only when invoke runs.
 */
package com.cysalor.user_management.forgetpassword.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

// Prefers the owner's default factory and falls back to the fragment's own.
class ForgetPasswordFragmentSpecialInlinedViewModelsDefaultClosure5(private val viewModelsFragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    /**
     * If the owner does not implement HasDefaultViewModelProviderFactory, the safe cast gives null
     * and the fallback is used.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: viewModelsFragment.defaultViewModelProviderFactory
}
