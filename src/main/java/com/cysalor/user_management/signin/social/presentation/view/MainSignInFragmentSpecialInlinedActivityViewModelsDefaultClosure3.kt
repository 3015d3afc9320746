/*
 * Supplies the host activity's default view model factory; requireActivity throws when the
 * fragment is not attached, so call it only after attachment.
 */
package com.cysalor.user_management.signin.social.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MainSignInFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
