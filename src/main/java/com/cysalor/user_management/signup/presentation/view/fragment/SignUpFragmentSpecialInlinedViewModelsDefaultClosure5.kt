package com.cysalor.user_management.signup.presentation.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * A factory producer that uses an `owner` (from a `Lazy`) and an instance `Fragment` to compute
 * the default [ViewModelProvider.Factory].
 *
 * If the `owner` is a [HasDefaultViewModelProviderFactory] the returned factory is provided by it;
 * otherwise the factory of the `Fragment` is returned.
 */
class SignUpFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Unlike the extras closure, this always reads owner.value and so always initializes the Lazy.
     * The fragment's factory is used only when the owner has no default.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
