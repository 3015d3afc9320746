/*
 * Supplies the ViewModelStore of the fragment's host activity, so ViewModels obtained through it
 * are held at activity scope.
 */
package com.cysalor.npayment.methods.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PaymentMethodsFragmentSpecialInlinedActivityViewModelsDefaultClosure(
        private val fragment: Fragment
) : (() -> ViewModelStore) {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
