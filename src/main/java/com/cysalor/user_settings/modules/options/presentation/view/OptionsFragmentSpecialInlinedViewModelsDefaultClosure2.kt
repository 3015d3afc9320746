/*
 * Supplies the ViewModelStore of the owner the producer returns, calling the producer on every
 * invocation; a result that is not a ViewModelStoreOwner fails the cast with ClassCastException.
 */
package com.cysalor.user_settings.modules.options.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OptionsFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any /* VMStoreOwner */
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
