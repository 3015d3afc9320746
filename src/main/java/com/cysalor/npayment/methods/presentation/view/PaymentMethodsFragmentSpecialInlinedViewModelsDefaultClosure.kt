/*
 * Returns the fragment it was built with on every call, with no lookup.
 */
package com.cysalor.npayment.methods.presentation.view

import androidx.fragment.app.Fragment

class PaymentMethodsFragmentSpecialInlinedViewModelsDefaultClosure(
        private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
