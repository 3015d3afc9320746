package com.cysalor.user_management.signup.presentation.view.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the [CreationExtras] for the view model: the extras from [extrasProducer] if it gives any,
 * otherwise the default extras of the `owner` when it is a [HasDefaultViewModelProviderFactory],
 * otherwise [CreationExtras.Empty].
 */
class SignUpFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The owner Lazy is initialized only when the producer is absent or returns null, because the
     * elvis chain stops at the first non-null result.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
