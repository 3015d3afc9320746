/*
 * Chooses the ViewModelProvider.Factory for a produced owner, using the owner's default factory
 * when it offers one and otherwise the fragment's.
 */
package com.cysalor.user_settings.modules.profile.edit_profile.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the owner's default [ViewModelProvider.Factory], falling back to the fragment's one.
 */
class EditProfileFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // ownerProducer runs once per call, so the type check and the returned factory refer to
        // the same owner.
        val owner = ownerProducer()
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}
