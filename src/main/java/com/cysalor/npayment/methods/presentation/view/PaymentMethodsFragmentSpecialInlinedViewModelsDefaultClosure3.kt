/*
 * Reads the ViewModelStore from a lazily resolved owner, and the first invoke forces
 * ownerDelegate, so the owner is resolved then rather than at construction.
 */
package com.cysalor.npayment.methods.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PaymentMethodsFragmentSpecialInlinedViewModelsDefaultClosure3(
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
