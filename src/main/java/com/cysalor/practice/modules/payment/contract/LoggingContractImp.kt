/*
 * Translates payment-library logging events into analytics event keys and records them through the
 * injected analytics repository. onEvent picks a key by comparing the incoming event for equality
 * against fixed payment-form, withdraw, Fawry-summary, back and payment-methods events. It then
 * hands the key to logFireBase, which wraps a non-null key in an IEventApp and logs it. Events
 * with no matching key are dropped without any call to analytics.
 */
package com.cysalor.practice.modules.payment.contract

import com.cysalor.npayment.base.LoggingEvent
import com.cysalor.npayment.core.contract.LoggingContract
import com.cysalor.npayment.core.presentation.uimodel.event.BackLoggingEvent
import com.cysalor.npayment.core.presentation.uimodel.event.PaymentFormLoggingEvent
import com.cysalor.npayment.fawry.summary.presentation.uimodel.FawrySummaryLoggingEvent
import com.cysalor.npayment.methods.presentation.uimodel.PaymentMethodsLoggingEvent
import com.cysalor.npayment.withdraw.presentation.uimodel.WithDrawLoggingEvent
import com.cysalor.practice.core.analytics.logging.base.IAnalyticsRepo
import com.cysalor.practice.core.analytics.logging.data.events.IEventApp

class LoggingContractImp(private val analytics: IAnalyticsRepo) : LoggingContract {
    override fun onEvent(event: LoggingEvent) {
        // The chain is checked top to bottom and the first equal event wins; for example
        // PaymentMethodsLoggingEvent.PaymentMethodView yields "PaymentMethods_View".
        logFireBase(
            if (event == PaymentFormLoggingEvent.FawryEnterPhoneNumberView) {
                "Fawry_EnterPhoneNumber_View"
            } else if (event == PaymentFormLoggingEvent.FawryEnterPhoneNumberContinue) {
                "Fawry_EnterPhoneNumber_Continue"
            } else if (event == PaymentFormLoggingEvent.EWalletEnterPhoneNumberView) {
                "Ewallet_EnterPhoneNumber_View"
            } else if (event == PaymentFormLoggingEvent.EWalletEnterPhoneNumberContinue) {
                "Ewallet_EnterPhoneNumber_Continue"
            } else if (event == WithDrawLoggingEvent.EWalletPaymentView) {
                "Ewallet_Payment_View"
            } else if (event == WithDrawLoggingEvent.CreditCardPaymentView) {
                "Creditcard_Payment_View"
            } else if (event == FawrySummaryLoggingEvent.FawrySummaryView) {
                "Fawry_ReferenceCode_View"
            }else if (event == FawrySummaryLoggingEvent.FawrySummaryFinish) {
                "Fawry_ReferenceCode_Finish"
            }else if (event == FawrySummaryLoggingEvent.FawrySummaryBack) {
                "Fawry_ReferenceCode_Back"
            }else if (event == BackLoggingEvent.FawryEnterPhoneNumberBack) {
                "Fawry_EnterPhoneNumber_Back"
            }else if (event == BackLoggingEvent.EWALLETPAYMENTBACK) {
                "Ewallet_Payment_Back"
            }else if (event == PaymentMethodsLoggingEvent.PaymentMethodsBack) {
                "PaymentMethods_Back"
            }else if (event == PaymentMethodsLoggingEvent.PaymentMethodView) {
                "PaymentMethods_View"
            }
            else {
                // Any event not listed maps to null, which logFireBase treats as nothing to log.
                null
            }
        )
    }


    /**
     * Null means no event: the let block is skipped and the analytics repository is never called.
     */
    private fun logFireBase(event: String?) {
        event?.let {
            // The anonymous IEventApp only supplies eventKey; inside the following let, it refers
            // to this object, not the key string.
            object : IEventApp {
                override val eventKey: String get() {
                    return it
                }
            }.let { analytics.logEvent(it) }
        }


    }
}
