/*
 * Each call runs ownerProducer again and returns that owner's ViewModelStore, so the owner is
 * resolved at call time.
 */
package com.cysalor.user_settings.modules.profile.change_password.presention.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ChangePasswordFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
