/*
 * Supplies CreationExtras for a ViewModel lookup. A given extrasProducer always wins. Without one,
 * the owner is resolved from its Lazy and its default extras are used if it offers them, otherwise
 * CreationExtras.Empty.
 */
package com.cysalor.npayment.withdraw.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class FragmentWithdrawFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
    ) : () -> CreationExtras {
    override public operator fun invoke(): CreationExtras =
       extrasProducer?.invoke() ?: run {
           val owner = ownerDelegate.value
           if (owner is HasDefaultViewModelProviderFactory) {
               owner.defaultViewModelCreationExtras
           }else {
               CreationExtras.Empty
           }
       }
}
