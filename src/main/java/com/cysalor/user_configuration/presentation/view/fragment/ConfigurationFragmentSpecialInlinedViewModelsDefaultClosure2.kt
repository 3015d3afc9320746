package com.cysalor.user_configuration.presentation.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the [ViewModelStore] of the owner supplied by the viewModels delegate.
 */
class ConfigurationFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    /**
     * Throws ClassCastException when the producer returns something that is not a
     * ViewModelStoreOwner; there is no fallback here.
     */
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
