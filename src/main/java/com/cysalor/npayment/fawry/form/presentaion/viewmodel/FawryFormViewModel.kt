/*
 * Supplies the Fawry-specific parts of the shared payment form: the Single that submits the phone
 * number with the required data, the effect raised with the submit result, and the logging events
 * for the phone number screen.
 */
package com.cysalor.npayment.fawry.form.presentaion.viewmodel

import com.cysalor.npayment.core.contract.LoggingContract
import com.cysalor.npayment.core.domain.entity.param.PaymentParam
import com.cysalor.npayment.core.presentation.uimodel.event.PaymentFormLoggingEvent
import com.cysalor.npayment.core.presentation.viewmodel.PaymentFormViewModel
import com.cysalor.npayment.fawry.form.domain.entity.FawryFormEntity
import com.cysalor.npayment.fawry.form.domain.interactor.SubmitFawryFormUseCase
import com.cysalor.npayment.fawry.form.presentaion.uimodel.FawryFormEffects
import com.cysalor.npayment.fawry.form.presentaion.uimodel.FawryNavigationParam
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FawryFormViewModel @Inject constructor(
  threadExecutor: ThreadExecutor,
  postExecutor: PostExecutionThread,
  private val submitFawryFormUseCase: SubmitFawryFormUseCase,
  loggingContract: LoggingContract
) : PaymentFormViewModel<FawryFormEntity>(threadExecutor,
  postExecutor,
  loggingContract,
) {
  /**
   * Phone number and required data come from the current state; requiredData must already be set,
   * because a null value throws NullPointerException here, while the Single is being built rather
   * than when it is subscribed.
   */
  override fun submitUserPhoneNumberFormSource(): Single<FawryFormEntity> {
    return submitFawryFormUseCase
      .invoke(
        PaymentParam(
          mobile = state.data.phoneNumber,
          requiredData = (state.data).requiredData!!
        )
      )
  }

  /**
   * Merges the submit result (discounted amount, reference and service codes, operation id) with
   * the phone number and required data still held in state, then raises an effect that carries
   * them to the summary screen.
   */
  override fun onSubmitFormSuccess(data: FawryFormEntity) {
    val param = FawryNavigationParam(
      amount = data.amountAfterDiscount,
      referenceCode = data.referenceCode,
      serviceCode = data.serviceCode,
      phoneNumber = state.data.phoneNumber,
      requiredData = (state.data).requiredData!!,
      operationId = data.operationId
    )

    updateEffect(
      effect = FawryFormEffects.ShowSummaryScreen(param)
    )
  }

  override fun enterPhoneNumberView(): PaymentFormLoggingEvent.FawryEnterPhoneNumberView =
    PaymentFormLoggingEvent.FawryEnterPhoneNumberView

  override fun enterPhoneNumberContinue(): PaymentFormLoggingEvent.FawryEnterPhoneNumberContinue =
    PaymentFormLoggingEvent.FawryEnterPhoneNumberContinue

}
