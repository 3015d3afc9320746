/*
 * Builds a ViewModelProvider.Factory from whichever owner ownerProducer returns at call time.
 */
package com.cysalor.user_settings.modules.profile.change_password.presention.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ChangePasswordFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    // Falls back to the fragment's factory when the owner provides none
    override fun invoke(): ViewModelProvider.Factory {
        // For example, a Fragment owner implements HasDefaultViewModelProviderFactory, so its own
        // factory is used, while a plain ViewModelStoreOwner gets the fragment's factory instead.
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
