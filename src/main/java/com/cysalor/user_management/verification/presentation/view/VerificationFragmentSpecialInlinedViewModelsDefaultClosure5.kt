/*
 * Picks the ViewModelProvider.Factory from the lazily resolved owner's default factory when that
 * owner implements HasDefaultViewModelProviderFactory. Otherwise it uses the fragment's own
 * default factory, so an owner that is only a ViewModelStoreOwner falls back to the fragment.
 */
package com.cysalor.user_management.verification.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class VerificationFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  override fun invoke() =
      ((ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory)
}
