/*
 * Shows the payment summary and ends the payment flow when the user taps finish. Each user action
 * and lifecycle step becomes a FawrySummaryIntents value passed to FawrySummaryViewModel. The view
 * model sends back FawrySummaryUIModel values, which render writes into the summary layout. On
 * every setup the navigation argument is handed over first, and only after that does the
 * screen-opened intent follow.
 */
package com.cysalor.npayment.fawry.summary.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.onClick
import com.cysalor.npayment.core.contract.PaymentResultContract
import com.cysalor.npayment.core.presentation.navigation.PaymentNavigatorEvents
import com.cysalor.npayment.core.presentation.view.extention.getDescription
import com.cysalor.npayment.databinding.FragmentPaymentSummaryBinding
import com.cysalor.npayment.fawry.form.presentaion.uimodel.FawryNavigationParam
import com.cysalor.npayment.fawry.summary.presentation.uimodel.FawrySummaryIntents
import com.cysalor.npayment.fawry.summary.presentation.uimodel.FawrySummaryUIModel
import com.cysalor.npayment.fawry.summary.presentation.uimodel.FawrySummaryUIState
import com.cysalor.npayment.fawry.summary.presentation.viewmodel.FawrySummaryViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class PaymentSummaryFragment : Hilt_PaymentSummaryFragment<
        FragmentPaymentSummaryBinding,
        FawrySummaryIntents,
        FawrySummaryUIState,
        FawrySummaryUIModel,
        FawrySummaryViewModel
        >() {

    @Inject
    lateinit var navigator: NavigationCoordinator<PaymentNavigatorEvents>

    @Inject
    lateinit var paymentResultContract: PaymentResultContract

    override val viewModel: FawrySummaryViewModel by viewModels()

    private val args: PaymentSummaryFragmentArgs by navArgs()

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentPaymentSummaryBinding = FragmentPaymentSummaryBinding.inflate(
        layoutInflater, container, false
    )

    // The param is resent on every setup, including after recreation, because the view model may
    // no longer hold it.
    override fun setup(savedInstanceState: Bundle?) {
        updatePaymentData(param = args.param)

        // FawrySummaryView is sent only on first creation, so a rotation or other recreation does
        // not repeat it.
        if (savedInstanceState == null) updateIntent(intent = FawrySummaryIntents.FawrySummaryView)
    }

    override fun initViews() {}

    override fun initListener() {
        // Three steps run in order: FawrySummaryFinish, then Back inside finishPayment, then the
        // success callback with the hosting activity.
        binding.btnFinish.onClick {
            updateIntent(FawrySummaryIntents.FawrySummaryFinish)
            finishPayment()
        }
    }

    override fun render(ui: FawrySummaryUIModel) {
        // The amount is formatted through the activity's getDescription, not shown as a raw value.
        binding.layoutPaymentSummary.tvCostMessage.text = requireActivity().getDescription(ui.amount)
        binding.layoutPaymentSummary.tvServiceCode.text = ui.serviceCode
        binding.layoutPaymentSummary.tvReferenceNumber.text = ui.referenceCode
    }

    private fun finishPayment(){
        updateIntent(intent= FawrySummaryIntents.Back)
        paymentResultContract.onPostFawryPaymentProcessSuccess(requireActivity())
    }

    private fun updatePaymentData(param: FawryNavigationParam) {
        updateIntent(intent = FawrySummaryIntents.UpdatePaymentData(param))
    }

    // Every intent goes through here with the fragment's lifecycleScope, so coroutines launched in
    // that scope are cancelled when the fragment's lifecycle is destroyed.
    private fun updateIntent(intent: FawrySummaryIntents) =
        viewModel.updateIntent(event = intent, scope = lifecycleScope)
}
