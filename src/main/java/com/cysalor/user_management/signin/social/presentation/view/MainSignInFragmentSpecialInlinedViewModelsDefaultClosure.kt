/*
 * Returns the held fragment itself as the default view model store owner.
 */
package com.cysalor.user_management.signin.social.presentation.view

import androidx.fragment.app.Fragment

class MainSignInFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
