/*
 * Supplies CreationExtras for ViewModel creation, taking them from the caller's extrasProducer
 * when it gives any and from the host activity's defaults otherwise.
 */
package com.cysalor.npayment.methods.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class PaymentMethodsFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
        private val extrasProducer: (() -> CreationExtras?)?,
        private val fragment: Fragment
) : (() -> CreationExtras) {

    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall back to the activity's
        // extras.
        return extrasProducer?.invoke()
                ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
