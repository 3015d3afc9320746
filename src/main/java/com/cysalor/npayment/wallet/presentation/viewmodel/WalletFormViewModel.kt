/*
 * Submits the wallet payment form and passes the result on to the withdraw screen. One override
 * builds the request Single from the current form state, and another takes a successful
 * PaymentEntity, adds its operation id to the form's required data and emits a navigation effect.
 * The remaining two name the logging events for the e-wallet phone number step.
 */
package com.cysalor.npayment.wallet.presentation.viewmodel

import com.cysalor.npayment.core.contract.LoggingContract
import com.cysalor.npayment.core.domain.entity.PaymentEntity
import com.cysalor.npayment.core.domain.entity.PaymentMethodType
import com.cysalor.npayment.core.domain.entity.param.PaymentParam
import com.cysalor.npayment.core.presentation.uimodel.PaymentFormDataUIState
import com.cysalor.npayment.core.presentation.uimodel.event.PaymentFormLoggingEvent
import com.cysalor.npayment.core.presentation.viewmodel.PaymentFormViewModel
import com.cysalor.npayment.wallet.domain.interactor.GetWalletPaymentUrlUseCase
import com.cysalor.npayment.wallet.presentation.uimodel.WalletFormEffects
import com.cysalor.npayment.withdraw.presentation.uimodel.WithdrawNavigationParam
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class WalletFormViewModel @Inject constructor(
    private val getWalletPaymentUrlUseCase: GetWalletPaymentUrlUseCase,
    threadExecutor: ThreadExecutor,
    postExecutor: PostExecutionThread,
    loggingContract: LoggingContract
) : PaymentFormViewModel<PaymentEntity>(threadExecutor, postExecutor, loggingContract) {

    /**
     * Expects state.data to be a PaymentFormDataUIState with non-null requiredData, since the cast
     * or !! throws before the use case is called. The phone number is read through the smart cast,
     * and the method type is always WALLET.
     */
    override fun submitUserPhoneNumberFormSource(): Single<PaymentEntity> =
        getWalletPaymentUrlUseCase.invoke(
            PaymentParam(
                (state.data as PaymentFormDataUIState).requiredData!!,
                state.data.phoneNumber,
                PaymentMethodType.WALLET
            )
        )

    override fun onSubmitFormSuccess(data: PaymentEntity) {
        val requiredData = (state.data as PaymentFormDataUIState).requiredData
        val orderId = data.operationId
        // The id is written straight into the map held in the form state, and only when both
        // values are non-null; otherwise the map is passed on unchanged.
        if (orderId != null && requiredData != null) requiredData["ShoppingCartIdentifier"] = orderId

        // The effect carries the required data, the url from the response and WALLET to the
        // withdraw screen.
        updateEffect(
            WalletFormEffects.OpenWalletScreen(
                WithdrawNavigationParam(
                    requiredData as HashMap<String, Any>,
                    data.url,
                    PaymentMethodType.WALLET

                )
            )
        )

    }

    override fun enterPhoneNumberView() = PaymentFormLoggingEvent.EWalletEnterPhoneNumberView

    override fun enterPhoneNumberContinue() =
        PaymentFormLoggingEvent.EWalletEnterPhoneNumberContinue


}
