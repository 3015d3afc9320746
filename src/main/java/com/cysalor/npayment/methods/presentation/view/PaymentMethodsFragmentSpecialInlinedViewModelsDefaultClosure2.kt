/*
 * Calls ownerProducer and casts the result to ViewModelStoreOwner, so a value of another type
 * makes the cast throw ClassCastException.
 */
package com.cysalor.npayment.methods.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

class PaymentMethodsFragmentSpecialInlinedViewModelsDefaultClosure2(
        private val ownerProducer: (() -> Any)
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
