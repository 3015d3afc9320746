/*
 * Reads the owner from the Lazy, which initializes it on first use, and returns that owner's
 * viewModelStore on each call.
 */
package com.cysalor.user_management.verification.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VerificationFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  override fun invoke() = ownerDelegate.value.viewModelStore
}
