/*
 * Reads the ViewModelStore from a lazily resolved owner, so the owner is resolved on first access
 * rather than at construction.
 */
package com.cysalor.user_management.signin.social.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MainSignInFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
