/*
 * Calls the wrapped owner producer on every invocation and never caches the owner it returns.
 */
package com.cysalor.user_management.signin.social.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

class MainSignInFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
