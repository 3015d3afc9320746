/*
 * Hosts the payment flow by wrapping a child NavHostFragment, whose graph it sets with the
 * navigation param read from its own arguments. The same nav controller is handed to the injected
 * navigation coordinator first, in onViewCreated, before the graph is set. A hardware back press
 * and the toolbar back icon both go through onBackClicked. That method logs an event chosen by the
 * current destination, then forwards a back event to the coordinator. The toolbar title follows a
 * flow of string resource ids on the activity-scoped view model.
 */
package com.cysalor.npayment.core.presentation.view.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.onClick
import com.cysalor.npayment.R
import com.cysalor.npayment.core.contract.LoggingContract
import com.cysalor.npayment.core.contract.PaymentResultContract
import com.cysalor.npayment.core.presentation.navigation.PaymentNavigatorEvents
import com.cysalor.npayment.core.presentation.uimodel.event.BackLoggingEvent
import com.cysalor.npayment.core.presentation.uimodel.param.PaymentNavigationParam
import com.cysalor.npayment.core.presentation.viewmodel.PaymentViewModel
import com.cysalor.npayment.databinding.FragmentPaymentBinding
import com.cysalor.npayment.fawry.summary.presentation.uimodel.FawrySummaryLoggingEvent
import com.cysalor.npayment.methods.presentation.uimodel.PaymentMethodsLoggingEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
internal class PaymentFragment : Hilt_PaymentFragment<FragmentPaymentBinding>() {

    @Inject
    lateinit var loggingContract: LoggingContract

    @Inject
    lateinit var paymentResultContract: PaymentResultContract

    companion object {
        /**
         * Key under which both factory methods store the param; initNavigationGraph reads it back
         * and requires it to be present.
         */
        private const val PAYMENT_PARAM = "PAYMENT_PARAM"

        fun newInstance(param: PaymentNavigationParam): PaymentFragment {
            return PaymentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PAYMENT_PARAM, param)
                }
            }
        }

        /**
         * Builds the same arguments bundle that newInstance attaches, for callers that create the
         * fragment themselves.
         */
        fun getPaymentParamBundle(param: PaymentNavigationParam): Bundle {
            return Bundle().apply {
                putParcelable(PAYMENT_PARAM, param)
            }
        }
    }

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * title flow.
     */
    val viewModel: PaymentViewModel by activityViewModels()

    @Inject
    lateinit var navigator: NavigationCoordinator<PaymentNavigatorEvents>

    override fun onBind(inflater: LayoutInflater, container: ViewGroup?): FragmentPaymentBinding =
        FragmentPaymentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigator.init(findPaymentNavController())
        initViews()
        initListener()
        initObservations()
    }

    override fun onResume() {
        super.onResume()
        onBackKeyPress()
    }

    private fun onBackKeyPress() {
        // The root must be focusable and focused to receive key events; doing this in onResume
        // regains focus each time the fragment resumes.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener { _, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_UP)) {
                onBackClicked()
            }
            // Returns true for both the down and up BACK events, so the key is consumed and
            // default back handling never runs, while only the up event calls onBackClicked,
            // giving one call per press.
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    private fun initViews() {
        initNavigationGraph()
    }

    private fun initNavigationGraph() {
        val paymentParam: PaymentNavigationParam? = arguments?.getParcelable(PAYMENT_PARAM)
        // Throws NullPointerException if the fragment was created without the param, before any
        // graph is set.
        paymentParam!!
        val navGraph =
            findPaymentNavController().navInflater.inflate(R.navigation.nav_payment_graph)
        // The start destination receives the param under the key "param".
        findPaymentNavController().setGraph(
            navGraph,
            bundleOf("param" to paymentParam).apply { putParcelable("param", paymentParam) }
        )
    }

    private fun initListener() {
        binding.layoutPaymentBackBar.imgBack.onClick {
            onBackClicked()
        }
    }

    private fun initObservations() {
        // Collection runs only while the view is at least STARTED, and collectLatest drops a title
        // still being applied when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.paymentStepTitleStateView.collectLatest {
                binding.layoutPaymentBackBar.tvBarTitle.setText(getString(it))
            }
        }
    }

    private fun findPaymentNavController(): NavController {
        val navHost = childFragmentManager.findFragmentById(R.id.navHostFragmentPayment)
                as NavHostFragment
        return navHost.navController
    }

    fun onBackClicked() {
        // With no current destination nothing is logged, but the back event is still sent.
        findPaymentNavController().currentDestination?.let { logBackEvent(it.id) }
        navigator.onEvent(PaymentNavigatorEvents.OnBackClicked)
    }

    private fun logBackEvent(destinationId: Int) {
        when (destinationId) {
            R.id.fragment_fawry_form -> {
                loggingContract.onEvent(BackLoggingEvent.FawryEnterPhoneNumberBack)
            }
            R.id.fragment_wallet_form -> {
                loggingContract.onEvent(BackLoggingEvent.EWALLETPAYMENTBACK)
            }
            R.id.fragment_fawry_summary -> {
                loggingContract.onEvent(FawrySummaryLoggingEvent.FawrySummaryBack)
            }
            // Leaving from the methods list also reports a back result to the activity, before the
            // coordinator handles the back event.
            R.id.fragment_payment_methods -> {
                loggingContract.onEvent(PaymentMethodsLoggingEvent.PaymentMethodsBack)
                paymentResultContract.onBack(requireActivity())
            }
        }
    }
}
