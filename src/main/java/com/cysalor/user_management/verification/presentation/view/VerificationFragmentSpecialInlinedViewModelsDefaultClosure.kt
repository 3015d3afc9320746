/*
 * Returns the fragment it was built with on every call, as a zero-argument function.
 */
package com.cysalor.user_management.verification.presentation.view

import androidx.fragment.app.Fragment

class VerificationFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<Fragment> {
  override fun invoke() = fragment
}
