/*
 * Chooses CreationExtras in priority order: the supplied producer's result if a producer exists;
 * otherwise the owner's default extras when the owner implements
 * HasDefaultViewModelProviderFactory; otherwise CreationExtras.Empty. The owner Lazy is touched
 * only when no producer exists.
 */
package com.cysalor.user_management.verification.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class VerificationFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  override fun invoke() = extrasProducer?.invoke() ?: ((ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
}
