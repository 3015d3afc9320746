/*
 * Runs the wallet step of the payment form, where the user enters a phone number, by sending form
 * intents to the view model and reacting to the effects it emits. Setup starts effect collection,
 * posts the entry intents, then sets the shared tab title and description text. The continue
 * button posts two intents in a fixed order, and an OpenWalletScreen effect navigates to the
 * withdraw web form.
 */
package com.cysalor.npayment.wallet.presentation.view

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.cysalor.npayment.R
import com.cysalor.npayment.base.presentation.uimodel.PaymentFormEffects
import com.cysalor.npayment.core.contract.LoggingContract
import com.cysalor.npayment.core.presentation.navigation.PaymentNavigatorEvents
import com.cysalor.npayment.core.presentation.uimodel.PaymentFormIntents
import com.cysalor.npayment.core.presentation.uimodel.PaymentTabs
import com.cysalor.npayment.wallet.presentation.uimodel.WalletFormEffects
import com.cysalor.npayment.wallet.presentation.viewmodel.WalletFormViewModel
import com.cysalor.npayment.withdraw.presentation.uimodel.WithdrawNavigationParam
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

@AndroidEntryPoint
internal class WalletFormFragment :
    Hilt_WalletFormFragment<WalletFormViewModel>() {
    @Inject
    lateinit var loggingContract: LoggingContract

    override val viewModel: WalletFormViewModel by viewModels()
    private val args by navArgs<WalletFormFragmentArgs>()

    override fun setup(savedInstanceState: Bundle?) {
        // Collection is tied to the view lifecycle, so it ends with the view and restarts on each
        // recreation.
        initObservations()
        // A null saved state means a first creation, so the entry intent is skipped when the
        // fragment is restored.
        if (savedInstanceState == null) {
            updateIntent(PaymentFormIntents.EnterPhoneNumberView)
        }

        // Unlike the entry intent, this runs on every setup, restores included, and always passes
        // the navigation argument.
        updateIntent(PaymentFormIntents.UpdatePaymentData(args.param))

        paymentViewModel.updateCurrentFragmentTabTitle(PaymentTabs.WALLET)
        val title = getString(R.string.message_payment_wallet_form_description)
        updateFormDescription(title)
    }

    override fun onContinueButtonClicked() {
        // The continue intent is sent before the submit intent.
        updateIntent(PaymentFormIntents.EnterPhoneNumberContinue)
        updateIntent(PaymentFormIntents.SubmitUserPhoneNumberForm)
    }

    private fun initObservations() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels the handling of an effect still running when a newer one
            // arrives.
            viewModel.effects.collectLatest {
                renderEffects(it)
            }
        }
    }

    override fun renderEffects(it: PaymentFormEffects) {
        // Only OpenWalletScreen is acted on, and every other effect is ignored here.
        when (it) {
            is WalletFormEffects.OpenWalletScreen -> openWalletScreen(it.param)
            else -> {}
        }
    }

    private fun openWalletScreen(param: WithdrawNavigationParam) {
        navigate(PaymentNavigatorEvents.OpenWithdrawWebFormScreen(param))
    }
}
