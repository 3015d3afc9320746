/*
 * Wraps the fragment as a suspend function value: each PaymentMethodsEffects passed in is
 * forwarded to the fragment's renderEffects and nothing else happens.
 */
package com.cysalor.npayment.methods.presentation.view

import com.cysalor.npayment.methods.presentation.uimodel.PaymentMethodsEffects

internal class PaymentMethodsFragmentInitObservationsClosure1x1 (
    private val fragment: PaymentMethodsFragment
) : suspend (PaymentMethodsEffects) -> Unit {
    override suspend operator fun invoke(effect: PaymentMethodsEffects) {
        fragment.renderEffects(effect)
    }
}
