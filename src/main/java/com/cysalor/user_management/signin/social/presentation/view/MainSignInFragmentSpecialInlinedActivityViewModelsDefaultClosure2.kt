/*
 * Supplies creation extras for an activity-scoped view model: the producer's result when both the
 * producer and its result are non-null, otherwise the host activity's default extras.
 */
package com.cysalor.user_management.signin.social.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class MainSignInFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
