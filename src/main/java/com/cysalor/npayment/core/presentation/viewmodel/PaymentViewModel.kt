/*
 * Holds the title string resource for the payment screen as a state flow, starting with the
 * payment methods title and replacing it whenever the current tab changes.
 */
package com.cysalor.npayment.core.presentation.viewmodel

import com.cysalor.npayment.R
import com.cysalor.npayment.core.presentation.uimodel.PaymentTabs
import com.cysalor.rx.base.presentation.viewmodel.CysalorViewModel
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class PaymentViewModel @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutor: PostExecutionThread
) : CysalorViewModel(threadExecutor, postExecutor) {


    val paymentStepTitleStateView = MutableStateFlow(R.string.label_payment_methods_title)

    /**
     * For example, passing WITHDRAW sets the flow to label_pay_with_card.
     */
    fun updateCurrentFragmentTabTitle(tab: PaymentTabs) {
        paymentStepTitleStateView.value = getCurrentTabResource(tab)
    }

    private fun getCurrentTabResource(tab: PaymentTabs): Int {
        // Because this when is used as an expression, it has to cover every PaymentTabs value, so
        // each new tab needs its own title branch here.
        return when (tab) {
            PaymentTabs.METHODS -> R.string.label_payment_methods_title
            PaymentTabs.FAWRY -> R.string.label_pay_with_fawry
            PaymentTabs.WALLET -> R.string.label_pay_with_mobile_wallet
            PaymentTabs.WITHDRAW -> R.string.label_pay_with_card
        }
    }
}
