/*
 * Returns its fragment unchanged on every call; its type fits the ownerProducer parameters of the
 * store and factory suppliers.
 */
package com.cysalor.user_settings.modules.options.presentation.view

import androidx.fragment.app.Fragment

class OptionsFragmentSpecialInlinedViewModelsDefaultClosure (
        private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment { return fragment }
}
