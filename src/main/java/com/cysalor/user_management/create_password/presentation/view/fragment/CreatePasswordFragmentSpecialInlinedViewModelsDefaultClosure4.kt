/*
 * Resolves the CreationExtras for a view model request in a fixed order of precedence, reading the
 * lazy owner only when the producer is absent or returns null.
 */
package com.cysalor.user_management.create_password.presentation.view.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras: the given producer's result first, then the owner's defaults,
 * otherwise empty extras.
 */
class CreatePasswordFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // The owner is resolved only here, so a non-null producer result never forces
        // ownerDelegate.
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
