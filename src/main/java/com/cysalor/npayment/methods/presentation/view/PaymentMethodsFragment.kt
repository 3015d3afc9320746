/*
 * Shows the payment-method choice screen (Fawry, wallet, card), turning taps into intents sent to
 * PaymentMethodsViewModel and redrawing each card, the continue button, the loading overlay and
 * errors from every UIModel passed to render. An optional PaymentNavigationParam from the
 * arguments decides how the amount is shown and, for a non-Egypt country, forces the card method.
 * One-off effects from the view model are collected on the view lifecycle and mapped by
 * renderEffects to NavigationCoordinator events. The activity-scoped PaymentViewModel is told
 * which tab is current.
 */
package com.cysalor.npayment.methods.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.createAlertWithPositiveButton
import com.cysalor.core.extension.disable
import com.cysalor.core.extension.getResColor
import com.cysalor.core.extension.onClick
import com.cysalor.core.extension.setVisible
import com.cysalor.core.extension.visible
import com.cysalor.npayment.R
import com.cysalor.npayment.core.domain.extension.isEgypt
import com.cysalor.npayment.core.presentation.navigation.PaymentNavigatorEvents
import com.cysalor.npayment.core.presentation.uimodel.PaymentTabs
import com.cysalor.npayment.core.presentation.uimodel.param.PaymentNavigationParam
import com.cysalor.npayment.core.presentation.viewmodel.PaymentViewModel
import com.cysalor.npayment.databinding.FragmentPaymentMethodsBinding
import com.cysalor.npayment.methods.presentation.uimodel.PaymentMethodSettingsUIModel
import com.cysalor.npayment.methods.presentation.uimodel.PaymentMethodUISettings
import com.cysalor.npayment.methods.presentation.uimodel.PaymentMethodsDataUIModel
import com.cysalor.npayment.methods.presentation.uimodel.PaymentMethodsDataUIState
import com.cysalor.npayment.methods.presentation.uimodel.PaymentMethodsEffects
import com.cysalor.npayment.methods.presentation.uimodel.PaymentMethodsIntents
import com.cysalor.npayment.methods.presentation.viewmodel.PaymentMethodsViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class PaymentMethodsFragment :
    Hilt_PaymentMethodsFragment<FragmentPaymentMethodsBinding, PaymentMethodsIntents, UIState<PaymentMethodsDataUIState>, UIModel<PaymentMethodsDataUIModel>, PaymentMethodsViewModel>() {

    @Inject
    lateinit var navigator: NavigationCoordinator<PaymentNavigatorEvents>

    /**
     * Scoped to this fragment, so the selected method and button state live as long as the
     * fragment does.
     */
    override val viewModel: PaymentMethodsViewModel by viewModels()

    /**
     * Shared with the host activity and its other fragments, which is how tab-title changes made
     * here reach the rest of the payment flow.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModels()

    /**
     * Read once on first access and then cached. It is null when there are no arguments or no
     * "param" entry, and then initViews skips both the country check and the amount display.
     */
    private val param: PaymentNavigationParam? by lazy {
        arguments?.getParcelable("param")
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentPaymentMethodsBinding {
        return FragmentPaymentMethodsBinding.inflate(layoutInflater, container, false)
    }

    override fun setup(savedInstanceState: Bundle?) {
        updateIntent(PaymentMethodsIntents.PaymentMethodViewLog)
        // Set back to METHODS on every setup because OpenPaymentWithdrawScreen switches the shared
        // tab to WITHDRAW.
        paymentViewModel.updateCurrentFragmentTabTitle(PaymentTabs.METHODS)
        initObservations()
    }

    override fun initViews() {
        initPaymentMethod(param)
        param?.let { initTotalView(it) }
    }

    // Outside Egypt only card payment is offered, so it is preselected and the other methods are hidden
    private fun initPaymentMethod(param: PaymentNavigationParam?) {
        param?.country?.let {
            if (!it.isEgypt()) {
                updateIntent(PaymentMethodsIntents.ContinueWithCard)
                binding.layoutDcCard.root.disable(false)
                binding.layoutFawryCard.root.setVisible(false)
                binding.layoutWalletCard.root.setVisible(false)
                binding.layoutDcCard.ivMeza.setVisible(false)
            }
        }
    }

    private fun initTotalView(navigationParam: PaymentNavigationParam) {
        // With amountBeforeDiscount set, the breakdown view shows amount as the total next to the
        // subtotal and discount. With it null, only tvAmount shows the plain amount. Each branch
        // only makes its own view visible and never hides the other.
        if (navigationParam.amountBeforeDiscount != null) {
            binding.viewTotal.visible(true)
            binding.viewTotal.showData(
                total = navigationParam.amount,
                subTotal = navigationParam.amountBeforeDiscount,
                discount = navigationParam.discount
            )
        } else {
            binding.tvAmount.visible(true)
            binding.tvAmount.text = navigationParam.amount
        }
    }

    /**
     * Runs for each UIModel the view model emits, so every card, the button and the error alert
     * are reapplied from the current state each time.
     */
    override fun render(ui: UIModel<PaymentMethodsDataUIModel>) = with(ui) {
        binding.layoutLoadingProgress.root.visible(loading)
        binding.tvAdditionalFees.visible(data.showAdditionalFeesMessage)

        // Each card takes drawable resource IDs from its settings. The Fawry card updates only its
        // checkbox and background and keeps its method icon.
        handleFawryStyle(ui.data.fawrySettings)
        handleWalletStyle(ui.data.walletSettings)
        handleCardStyle(ui.data.cardSettings)
        handleContinueButton(ui.data.buttonContinueSettings)

        // An alert is shown on every render whose errorMessage is non-null. The alert's OK button
        // is the only place here that sends DismissErrorDialog.
        handleErrorMessage(ui)
    }

    override fun initListener() {
        binding.layoutFawryCard.root.onClick {
            updateIntent(PaymentMethodsIntents.ContinueWithFawry)
        }
        binding.layoutWalletCard.root.onClick {
            updateIntent(PaymentMethodsIntents.ContinueWithWallet)
        }
        binding.layoutDcCard.root.onClick {
            updateIntent(PaymentMethodsIntents.ContinueWithCard)
        }
        binding.tvContinue.onClick {
            updateIntent(PaymentMethodsIntents.ContinuePaymentProcess(param!!))
        }
    }

    private fun initObservations() {
        with(viewLifecycleOwner) {
            // Collection runs only while the view is at least STARTED and is cancelled when the
            // view is destroyed, so effects never touch a released binding. With collectLatest,
            // any unfinished handling of an effect is cancelled when a newer one arrives.
            lifecycleScope.launchWhenStarted {
                viewModel.effects.collectLatest(PaymentMethodsFragmentInitObservationsClosure1x1(this@PaymentMethodsFragment))
            }
        }
    }

    /**
     * Internal rather than private so code in the same module outside this class can call it. Only
     * the withdraw case changes the shared tab, and it does so before navigating.
     */
    internal fun renderEffects(effect: PaymentMethodsEffects) {
        when (effect) {
            is PaymentMethodsEffects.OpenPaymentWithdrawScreen -> {
                paymentViewModel.updateCurrentFragmentTabTitle(PaymentTabs.WITHDRAW)
                navigator.onEvent(PaymentNavigatorEvents.OpenWithdrawWebFormScreen(effect.param))
            }
            is PaymentMethodsEffects.OpenFawryScreen -> {
                navigator.onEvent(PaymentNavigatorEvents.OpenFawryFormScreen(effect.param))
            }
            is PaymentMethodsEffects.OpenWalletScreen -> {
                navigator.onEvent(PaymentNavigatorEvents.OpenWalletFormScreen(effect.param))
            }
            is PaymentMethodsEffects.OpenFawrySummaryScreen -> {
                navigator.onEvent(PaymentNavigatorEvents.OpenFawrySummaryScreen(effect.param))
            }
        }
    }

    private fun handleFawryStyle(settings: PaymentMethodUISettings) = binding.layoutFawryCard.apply {
        ivCheckBox.setImageResource(settings.checkedIcon)
        vCard.setBackgroundResource(settings.background)
    }

    private fun handleWalletStyle(settings: PaymentMethodUISettings) = binding.layoutWalletCard.apply {
        ivCheckBox.setImageResource(settings.checkedIcon)
        ivIcon.setImageResource(settings.methodIcon)
        clParent.setBackgroundResource(settings.background)
    }

    private fun handleCardStyle(settings: PaymentMethodUISettings) = binding.layoutDcCard.apply {
        ivCheckBox.setImageResource(settings.checkedIcon)
        ivIcon.setImageResource(settings.methodIcon)
        vCard.setBackgroundResource(settings.background)
    }

    private fun handleContinueButton(settings: PaymentMethodSettingsUIModel) = binding.tvContinue.apply {
        // textColor is a color resource resolved through the activity, while backgroundImage is a
        // drawable resource. isEnable decides whether the continue tap reaches the listener at
        // all.
        setTextColor(requireActivity().getResColor(settings.textColor))
        setBackgroundResource(settings.backgroundImage)
        isEnabled = settings.isEnable
    }

    private fun handleErrorMessage(ui: UIModel<PaymentMethodsDataUIModel>) {
        ui.errorMessage?.let { errorMessage ->
            showErrorAlerter(
                title = getString(ui.data.errorTitle),
                message = getString(errorMessage)
            )
        }
    }

    /**
     * Every intent goes through this method and is launched in the view lifecycle scope. Calling
     * it while the fragment has no view makes viewLifecycleOwner throw, so it only works between
     * view creation and destruction.
     */
    private fun updateIntent(event: PaymentMethodsIntents) = viewModel.updateIntent(event, viewLifecycleOwner.lifecycleScope)

    /**
     * The dismiss intent is sent before the dialog closes, so the view model hears about the
     * dismissal on the same tap.
     */
    private fun showErrorAlerter(title: String?, message: String) {
        requireActivity().createAlertWithPositiveButton(
            title = title ?: getString(R.string.label_oops),
            message = message,
            positiveText = resources.getString(R.string.label_ok),
            positiveButtonListener = {
                updateIntent(PaymentMethodsIntents.DismissErrorDialog)
                it.dismiss()
            }
        ).show()
    }
}
