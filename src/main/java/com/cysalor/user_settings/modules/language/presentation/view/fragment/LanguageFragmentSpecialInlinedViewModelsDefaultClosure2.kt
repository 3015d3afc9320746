/*
 * Supplies a ViewModelStore by asking the given producer for an owner on each call.
 */
package com.cysalor.user_settings.modules.language.presentation.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Special entry point to provide [ViewModelStore] for [LanguageFragment].
 */
class LanguageFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    /**
     * No owner is cached; each call asks the producer afresh.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
