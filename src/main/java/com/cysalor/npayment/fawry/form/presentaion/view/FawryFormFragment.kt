/*
 * Drives the Fawry phone-number form screen. Setup starts collecting view-model effects, passes
 * the navigation argument to the view model as payment data, sets the tab title and form
 * description, and sends the phone-number view intent only on first creation. Continue sends two
 * intents in order. A summary effect navigates to the Fawry summary screen with its parameter.
 */
package com.cysalor.npayment.fawry.form.presentaion.view

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.cysalor.npayment.R
import com.cysalor.npayment.base.presentation.uimodel.PaymentFormEffects
import com.cysalor.npayment.core.presentation.navigation.PaymentNavigatorEvents
import com.cysalor.npayment.core.presentation.uimodel.PaymentFormIntents
import com.cysalor.npayment.core.presentation.uimodel.PaymentTabs
import com.cysalor.npayment.fawry.form.presentaion.uimodel.FawryFormEffects
import com.cysalor.npayment.fawry.form.presentaion.uimodel.FawryNavigationParam
import com.cysalor.npayment.fawry.form.presentaion.viewmodel.FawryFormViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
internal class FawryFormFragment :
    Hilt_FawryFormFragment<FawryFormViewModel>() {
    override val viewModel: FawryFormViewModel by viewModels()

    private val args: FawryFormFragmentArgs by navArgs()

    override fun setup(savedInstanceState: Bundle?) {
        initObservations()
        // Reading args.param goes through fromBundle, which throws if the fragment was opened
        // without a non-null param argument.
        updateIntent(PaymentFormIntents.UpdatePaymentData(args.param))
        paymentViewModel.updateCurrentFragmentTabTitle(PaymentTabs.FAWRY)
        // A restored instance gets a non-null bundle, so the view intent is not sent again after
        // recreation.
        if (savedInstanceState == null) {
            updateIntent(PaymentFormIntents.EnterPhoneNumberView)
        }
        updateFormDescription(getString(R.string.label_phone_number_message_one))
    }

    override fun onContinueButtonClicked() {
        // The continue intent is sent before the submit intent, and the view model receives them
        // in that order.
        updateIntent(PaymentFormIntents.EnterPhoneNumberContinue)
        updateIntent(PaymentFormIntents.SubmitUserPhoneNumberForm)
    }

    private fun initObservations() {
        // Collection runs only while the view is at least STARTED and ends with the view's
        // lifecycle. collectLatest cancels an unfinished render when a newer effect arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effects.collectLatest {
                renderEffects(it)
            }
        }
    }

    override fun renderEffects(it: PaymentFormEffects) {
        // Only ShowSummaryScreen is handled here, and any other effect is ignored.
        when (it) {
            is FawryFormEffects.ShowSummaryScreen -> openSummaryScreen(it.param)
        }
    }

    private fun openSummaryScreen(param: FawryNavigationParam) {
        navigate(PaymentNavigatorEvents.OpenFawrySummaryScreen(param))
    }
}
