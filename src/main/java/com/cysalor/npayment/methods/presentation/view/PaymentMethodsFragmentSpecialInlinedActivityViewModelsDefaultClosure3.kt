/*
 * Returns the host activity's default ViewModelProvider.Factory, and requireActivity throws
 * IllegalStateException if the fragment is not attached when invoked.
 */
package com.cysalor.npayment.methods.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PaymentMethodsFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
        private val fragment: Fragment
) : (() -> ViewModelProvider.Factory) {

    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
