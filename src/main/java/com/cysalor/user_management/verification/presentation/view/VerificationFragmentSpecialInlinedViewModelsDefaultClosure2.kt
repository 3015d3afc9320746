/*
 * Invokes the wrapped producer on every call and casts the result to ViewModelStoreOwner, throwing
 * ClassCastException if it is not one.
 */
package com.cysalor.user_management.verification.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

class VerificationFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: Function0<Any>
) : Function0<ViewModelStoreOwner> {
  override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
