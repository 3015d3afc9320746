/*
 * Drives the phone-verification screens by holding a NavController for in-flow moves and showing
 * the flow inside one dialog. setNavController must run before any navigation method. Forward
 * moves fire only while the number-providing fragment is current, so repeated taps are dropped.
 * The dialog reference is cleared by the dialog's own dismiss listener, so this navigator never
 * holds more than one dialog at a time.
 */
package com.cysalor.user_settings.modules.phone_verification.core.navigation

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

import com.cysalor.core.extension.isNull
import com.cysalor.user_settings.modules.phone_verification.core.presentation.uimodel.CountryUiModel
import com.cysalor.user_settings.modules.phone_verification.core.presentation.view.dialog.PhoneVerificationDialog
import com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.view.fragment.PhoneNumberProvidingFragmentDirections
import com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.uimodel.OtpVerificationParam
import com.cysalor.user_settings.R

import javax.inject.Inject

class PhoneVerificationFlowNavigator @Inject constructor() {

    /**
     * Every navigation method reads this, so calling one before setNavController throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    private var phoneVerificationDialog: PhoneVerificationDialog? = null


    // <editor-fold desc="Public ">

    fun setNavController(navController: NavController) {
        this.navController = navController
    }

    fun openCountriesSelectionScreen() {
        val direction = PhoneNumberProvidingFragmentDirections
            .actionPhoneNumberProvidingFragmentToCountrySelectionFragment()
        // After the first navigate the current destination changes, so a second call finds another
        // id and does nothing.
        if (navController.currentDestination?.id == R.id.phoneNumberProvidingFragment)
            navController.navigate(direction)
    }

    fun popBackToPhoneNumberProvidingScreen(countryUiModel: CountryUiModel) {
        // Stores the country in the previous entry's SavedStateHandle under SELECTED_COUNTRY
        // before popping, so the screen underneath can read it; with no previous entry nothing is
        // stored.
        navController.previousBackStackEntry?.savedStateHandle?.set(SELECTED_COUNTRY, countryUiModel)
        navController.popBackStack()
    }

    fun popBackToPhoneNumberProvidingScreen() {
        if (!navController.popBackStack()) {
            // if not able to pop Back then we add the Root Fragment as the start Destination
            navController.graph.setStartDestination(R.id.phoneNumberProvidingFragment)
            navController.navigate(R.id.phoneNumberProvidingFragment)
        }
    }

    fun showPhoneNumberProvidingScreen(context: Context) {
        showPhoneVerificationDialog(context)
    }

    fun showPhoneVerificationScreen(
        context: Context,
        otpVerificationParam: OtpVerificationParam
    ) {
        showPhoneVerificationDialog(context, otpVerificationParam)
    }

    private fun showPhoneVerificationDialog(
        context: Context,
        otpVerificationParam: OtpVerificationParam? = null
    ) {
        // A dialog is created only while none is held, so a second call is ignored until the first
        // dialog is dismissed; the context must be a FragmentActivity or the cast throws.
        phoneVerificationDialog.isNull {
            phoneVerificationDialog = PhoneVerificationDialog.newInstance(otpVerificationParam)
            phoneVerificationDialog?.show(
                (context as FragmentActivity).supportFragmentManager,
                PhoneVerificationDialog::class.java.name
            )
            // Clearing the reference here is what lets the next show call create a new dialog.
            phoneVerificationDialog?.onDismissListener = {
                this.phoneVerificationDialog = null
            }
        }
    }


    /**
     * Yields null and does nothing when no dialog is held.
     */
    fun dismissPhoneVerificationDialog() = phoneVerificationDialog?.dismiss()

    fun openOtpVerificationScreen(otpVerificationParam: OtpVerificationParam) {
        val direction = PhoneNumberProvidingFragmentDirections
            .actionPhoneNumberProvidingFragmentToPhoneVerificationFragment(otpVerificationParam)
        if (navController.currentDestination?.id == R.id.phoneNumberProvidingFragment)
            navController.navigate(direction)
    }
    // </editor-fold>

    // <editor-fold desc="Helpers">

    companion object {
        const val SELECTED_COUNTRY = "selected_country"
    }

    // </editor-fold>

}
