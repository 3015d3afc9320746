/*
 * Lazily resolves a ViewModelStore by calling ownerProducer each time invoke runs.
 */
package com.cysalor.user_settings.modules.profile.edit_profile.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the [ViewModelStore] of the owner returned by [ownerProducer].
 */
class EditProfileFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The owner is produced on every call and never cached here.
        return ownerProducer().viewModelStore
    }
}
