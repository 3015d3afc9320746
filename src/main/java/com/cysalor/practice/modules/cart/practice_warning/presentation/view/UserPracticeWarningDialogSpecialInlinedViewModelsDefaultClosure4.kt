/*
 * Supplies the CreationExtras for a ViewModel request. A non-null result from the explicit
 * producer wins. Otherwise it uses the owner's default extras, or CreationExtras.Empty when the
 * owner exposes no default factory.
 */
package com.cysalor.practice.modules.cart.practice_warning.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class UserPracticeWarningDialogSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // Reading the Lazy value here means the owner is only resolved when the producer is absent
        // or returned null.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
