/*
 * Hosts a web page for a withdrawal payment, passing page and user events to the view model as
 * intents and drawing the UI model it returns. Setup configures the web view, starts collecting
 * one-shot effects, asks for the payment page only on first creation and sends a view intent for
 * the payment method type. Navigation to paths containing "/Payment/ThankYou" or
 * "/Payment/Failure" is intercepted. A failure closes the payment dialog and reports a failure
 * message, while success arrives later as an effect that closes the dialog and reports the result.
 * Every intent goes through updateIntent, which drops events once the view is gone.
 */
package com.cysalor.npayment.withdraw.presentation.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.cysalor.core.extension.isNetworkAvailable
import com.cysalor.core.extension.isNull
import com.cysalor.core.extension.onSingleClick
import com.cysalor.core.extension.visible
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.npayment.R
import com.cysalor.npayment.core.contract.PaymentResultContract
import com.cysalor.npayment.core.domain.entity.PaymentMethodType
import com.cysalor.npayment.core.presentation.navigation.PaymentNavigatorEvents
import com.cysalor.npayment.core.presentation.view.extention.debuggingEnabled
import com.cysalor.npayment.core.presentation.view.extention.onWebViewPageChangeListener
import com.cysalor.npayment.core.presentation.view.extention.onWebViewPageLoadingChangeListener
import com.cysalor.npayment.databinding.FragmentWithdrawBinding
import com.cysalor.npayment.withdraw.presentation.uimodel.PaymentWithdrawDataUIModel
import com.cysalor.npayment.withdraw.presentation.uimodel.PaymentWithdrawDataUIState
import com.cysalor.npayment.withdraw.presentation.uimodel.PaymentWithdrawEffects
import com.cysalor.npayment.withdraw.presentation.uimodel.PaymentWithdrawIntents
import com.cysalor.npayment.withdraw.presentation.viewmodel.PaymentWithdrawViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FragmentWithdrawFragment :
    Hilt_FragmentWithdrawFragment<FragmentWithdrawBinding, PaymentWithdrawIntents, UIState<PaymentWithdrawDataUIState>, UIModel<PaymentWithdrawDataUIModel>, PaymentWithdrawViewModel>() {

    @Inject
    lateinit var navigator: NavigationCoordinator<PaymentNavigatorEvents>

    @Inject
    lateinit var paymentResultContract: PaymentResultContract

    /**
     * The param argument supplies both the page request and the payment method type used by the
     * view and result intents.
     */
    private val args: FragmentWithdrawFragmentArgs by navArgs()

    override val viewModel: PaymentWithdrawViewModel by viewModels()

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentWithdrawBinding {
        return FragmentWithdrawBinding.inflate(layoutInflater, container, false)
    }

    override fun setup(savedInstanceState: Bundle?) {
        addWebSetting()
        initObservations()
        // Saved state means the fragment was recreated, so the page load is not requested a second
        // time.
        if (savedInstanceState == null) {
            updateIntent(
                PaymentWithdrawIntents.LoadPaymentView(
                    args.param
                )
            )
        }
        // Unlike the page load, this runs on every setup, including after recreation.
        handlePaymentViewLogs(args.param.type)
    }

    override fun initListener() {
        binding.layoutError.tvRetry.onSingleClick {
            // Retry reloads the current page in the web view directly instead of sending an
            // intent.
            binding.paymentWebView.reload()
        }
    }

    override fun initViews() {
        // Nothing to init
    }

    private fun initObservations() {
        // Collection is tied to the view lifecycle and only runs while it is at least started, so
        // effects are not handled against a destroyed view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effects.collect {
                renderEffects(it)
            }
        }
    }

    private fun renderEffects(it: PaymentWithdrawEffects) {
        // Only OnPostPaymentSuccess is acted on, and every other effect is ignored.
        when (it) {
            is PaymentWithdrawEffects.OnPostPaymentSuccess -> onPaymentProcessSuccess()
            else -> {
            }
        }
    }

    override fun render(ui: UIModel<PaymentWithdrawDataUIModel>) {
        // Each render with shouldLoadWebView set and a non-null url calls loadUrl again.
        if (ui.data.shouldLoadWebView) {
            ui.data.url?.let {
                Log.d("payment url", it)
                binding.paymentWebView.loadUrl(it)
            }
        }
        // All three visibilities are recomputed from the model on every render.
        binding.layoutError.root.visible(ui.data.showPaymentError)
        binding.paymentWebView.visible(ui.data.showWebView)
        binding.loadingLayout.root.visible(ui.loading)
    }

    private fun addWebSetting() {
        with(binding.paymentWebView) {
            debuggingEnabled()
            settings.apply {
                javaScriptEnabled = true
                allowFileAccess = true
            }
            onWebViewPageLoadingChangeListener {
                // Any value other than 100 counts as loading, so 40 sends true and 100 sends
                // false.
                updateIntent(PaymentWithdrawIntents.OnLoadingChanged(it != 100))
            }
            onWebViewPageChangeListener(
                onOverrideUrlLoading = { request -> handleWebViewUrlLoading(request) },
                onPageStarted = { updateIntent(PaymentWithdrawIntents.OnPageStarted) },
                onReceivedError = {
                    if (isAttachedToWindow)
                        if (!requireActivity().application.isNetworkAvailable())
                            updateIntent(PaymentWithdrawIntents.OnReceivedError)
                }
            )
        }
    }

    private fun handlePaymentViewLogs(type: PaymentMethodType) {
        when (type) {
            // Only WALLET and CARD produce a view intent, and other types send nothing.
            PaymentMethodType.WALLET ->
                updateIntent(PaymentWithdrawIntents.ViewWalletPayment)
            PaymentMethodType.CARD ->
                updateIntent(PaymentWithdrawIntents.ViewCreditCardPayment)
            else -> { /* No-op */
            }
        }
    }

    private fun handleWebViewUrlLoading(request: WebResourceRequest?): Boolean {
        // Returning false lets the web view load the URL itself.
        if (request == null) return false

        // The match is a substring of the path, so any path containing it counts. Returning true
        // stops the web view from loading that page.
        if (request.url?.path?.contains("/Payment/ThankYou") == true) {
            updateIntent(PaymentWithdrawIntents.OnWithDrawSuccess(args.param.type))
            return true
        }

        if (request.url?.path?.contains("/Payment/Failure") == true) {
            updateIntent(PaymentWithdrawIntents.OnWithDrawError(args.param.type))
            // An errorType of exactly "1" selects the wallet message. A missing or different value
            // selects the generic one. Both branches close the dialog before reporting.
            if (request.url?.getQueryParameter("errorType") == "1") {
                navigator.onEvent(PaymentNavigatorEvents.OnClosePaymentDialog)
                paymentResultContract.onPostPaymentProcessFailure(
                    R.string.message_payment_failure_wallet,
                    requireActivity()
                )
            } else {
                navigator.onEvent(PaymentNavigatorEvents.OnClosePaymentDialog)
                paymentResultContract.onPostPaymentProcessFailure(
                    R.string.message_payment_failed,
                    requireActivity()
                )
            }
            return true
        }
        return false
    }

    private fun onPaymentProcessSuccess() {
        // The dialog is closed before any success result is reported.
        navigator.onEvent(PaymentNavigatorEvents.OnClosePaymentDialog)
        paymentResultContract.setPaymentResultSuccess(requireActivity()).isNull {
            paymentResultContract.onPostPaymentProcessSuccess(requireActivity())
        }
    }

    private fun updateIntent(event: PaymentWithdrawIntents) {
        // Without a view, viewLifecycleOwner would throw, and web view callbacks can still arrive
        // after the view is destroyed.
        if (view != null)
            viewModel.updateIntent(event, viewLifecycleOwner.lifecycleScope)
    }
}
