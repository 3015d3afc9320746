/*
 * Inflates each listed settings binding under Robolectric with a Material Components theme, so a
 * missing id or wrong view type throws during the test. Every layout inflates into a parent
 * without being attached. That gives the root its parent's layout params while leaving the parent
 * empty. Nested bindings are reached through their outer bindings, and the verification view's
 * empty-input result is asserted at the end.
 */
package com.cysalor.user_settings

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.cysalor.user_settings.databinding.FragmentAccountManagementBinding
import com.cysalor.user_settings.databinding.FragmentBaseAccountManagementBinding
import com.cysalor.user_settings.databinding.FragmentChangePasswordBinding
import com.cysalor.user_settings.databinding.FragmentCountrySelectionBinding
import com.cysalor.user_settings.databinding.FragmentEditProfileBinding
import com.cysalor.user_settings.databinding.FragmentLanguageBinding
import com.cysalor.user_settings.databinding.FragmentOptionsBinding
import com.cysalor.user_settings.databinding.FragmentPhoneNumberProvidingBinding
import com.cysalor.user_settings.databinding.FragmentPhoneVerificationBinding
import com.cysalor.user_settings.databinding.ItemCountryBinding
import com.cysalor.user_settings.databinding.LayoutLanguageItemBinding
import com.cysalor.user_settings.databinding.MarketConsentDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The part's screen layouts inflate through their bindings: ids and view types match (the two dialog layouts host NavHostFragments and need a FragmentManager). */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @Test
    fun bindingsInflateTheirLayouts() {
        // Material widgets throw on inflation unless the theme is a MaterialComponents theme or a
        // descendant of one.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        val inflater = LayoutInflater.from(context)
        // With attachToRoot false, the parent only supplies FrameLayout layout params for each
        // root; no view is added to it.
        val parent = FrameLayout(context)
        FragmentAccountManagementBinding.inflate(inflater, parent, false)
        FragmentBaseAccountManagementBinding.inflate(inflater, parent, false)
        FragmentChangePasswordBinding.inflate(inflater, parent, false)
        FragmentCountrySelectionBinding.inflate(inflater, parent, false)
        FragmentLanguageBinding.inflate(inflater, parent, false)
        FragmentPhoneNumberProvidingBinding.inflate(inflater, parent, false)
        ItemCountryBinding.inflate(inflater, parent, false)
        LayoutLanguageItemBinding.inflate(inflater, parent, false)
        MarketConsentDialogBinding.inflate(inflater, parent, false)
        val options = FragmentOptionsBinding.inflate(inflater, parent, false)
        // Included layouts are bound as nested bindings during inflate; these lines reach into
        // them by id.
        options.layoutLoading.root
        val profile = FragmentEditProfileBinding.inflate(inflater, parent, false)
        profile.layoutChangePassword.btnChangePassword
        val otp = FragmentPhoneVerificationBinding.inflate(inflater, parent, false)
        otp.layoutError.tvError
        // The verification view starts with no digits, so its fields join to an empty string.
        assertEquals("", otp.verificationView.getCodeFromFields())
    }
}
