/*
 * Turns payment outcomes reported by the payment library into practice navigation events sent
 * through the shared coordinator. Success paths refresh courses before any further navigation, and
 * failure first backs out of payment, then reports the error code.
 */
package com.cysalor.practice.modules.payment.contract

import android.content.Context

import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.npayment.core.contract.PaymentResultContract
import com.cysalor.practice.core.navigation.PracticeNavigationEvents

import javax.inject.Inject

class PaymentResultContractImpl @Inject constructor(private val practiceNavigationCoordinator: NavigationCoordinator<PracticeNavigationEvents>) :
    PaymentResultContract {
    /**
     * Unlike the other callbacks, this forwards the event even when context is null.
     */
    override fun onBack(context: Context?) {
        practiceNavigationCoordinator.onEvent(PracticeNavigationEvents.OnPaymentBackPress(context))
    }

    /**
     * Fawry success only refreshes courses; no success navigation event is sent, and a null
     * context sends nothing.
     */
    override fun onPostFawryPaymentProcessSuccess(context: Context?) {
        context?.let {
            practiceNavigationCoordinator.onEvent(
                PracticeNavigationEvents.RefreshCourses(context)
            )
        }
    }

    override fun onPostPaymentProcessSuccess(context: Context?) {
        //Send RefreshCourse and send navigate event
        context?.let {
            practiceNavigationCoordinator.onEvent(
                PracticeNavigationEvents.RefreshCourses(context)
            )

            practiceNavigationCoordinator.onEvent(
                PracticeNavigationEvents.OnPostPaymentProcessSuccess(context)
            )
        }
    }

    /**
     * The back-press event is sent before the failure event carrying the error code; a null
     * context sends neither.
     */
    override fun onPostPaymentProcessFailure(error: Int, context: Context?) {
        context?.let {
            practiceNavigationCoordinator.onEvent(PracticeNavigationEvents.OnPaymentBackPress(context))

            practiceNavigationCoordinator.onEvent(
                PracticeNavigationEvents.OnPostPaymentProcessFailure(
                    context,
                    error
                )
            )
        }
    }
}
