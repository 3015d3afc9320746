package com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle

import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract
import com.cysalor.user_settings.modules.phone_verification.core.events.PhoneVerificationEvents
import com.cysalor.user_settings.modules.phone_verification.phone_verification.domain.interactor.ResendUseCase
import com.cysalor.user_settings.modules.phone_verification.phone_verification.domain.interactor.VerifyOtpUseCase
import com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.uimodel.OtpVerificationDataUiModel
import com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.uimodel.OtpVerificationDataUiState
import com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.uimodel.OtpVerificationIntent
import com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.uimodel.OtpVerificationParam
import com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.uimodel.mapper.toUiModel

import io.reactivex.rxjava3.core.Flowable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class OtpVerificationViewModel @Inject constructor(
  private val threadExecutor: ThreadExecutor,
  private val postExecutionThread: PostExecutionThread,
  private val verifyOtpUseCase: VerifyOtpUseCase,
  private val resendUseCase: ResendUseCase,
  savedStateHandle: SavedStateHandle,
  private val phoneVerificationLoggingEvent: UserSettingsEventContract<PhoneVerificationEvents>,
) :
  StateViewModel<
    OtpVerificationIntent,
    UIState<OtpVerificationDataUiState>,
    UIModel<OtpVerificationDataUiModel>,
    >(
    initialState = UIState(data = OtpVerificationDataUiState()),
    threadExecutor = threadExecutor,
    postExecutionThread = postExecutionThread,

    ) {

  init {
    logEvent(PhoneVerificationEvents.OnPhoneNumberVerificationView)
    val params =
      savedStateHandle.get<OtpVerificationParam>("otpVerification")
    params?.let { startTimer(it.duration) }
    updateState {
      state.copy(
        data = it.data.copy(phoneNumber = params?.phoneNumber)
      )
    }
  }

  override fun handleUserIntents(userIntent: OtpVerificationIntent) {
    when (userIntent) {
      is OtpVerificationIntent.VerifyOtp ->
        verifyOtp(otp = userIntent.otp)


      is OtpVerificationIntent.IsContinueButtonEnabled ->
        updateState {
          state.copy(data = it.data.copy(isContinueButtonEnabled = userIntent.isEnabled))
        }

      is OtpVerificationIntent.Resend -> resendToRequestOtp()
    }
  }

  private fun verifyOtp(otp: String) {
    updateState { state.copy(isLoading = true, error = null) }
    verifyOtpUseCase(otp)
      .applyAsyncSchedulers(
        threadExecutor,
        postExecutionThread,
      )
      .subscribe(
        {
          logEvent(PhoneVerificationEvents.OnPhoneNumberVerificationContinue)
          updateState {
            state.copy(
              isLoading = false, data = it.data.copy(
                isVerified = true
              )
            )
          }
        },
        { throwable ->
          updateState { it.copy(isLoading = false, error = throwable) }
        })
      .addTo(compositeDisposable)
  }


  private fun startTimer(duration: Long) {
    // Emits the remaining seconds, counting down from duration to 1
    val timer =
      Flowable.intervalRange(
        0, duration, 0, 1, TimeUnit.SECONDS
      ).map { (duration) - it }
        .onBackpressureLatest()
    timer.applyAsyncSchedulers(threadExecutor, postExecutionThread).subscribe(
      { time ->
        updateState {
          state.copy(
            data = it.data.copy(
              timer = time,
              isResendEnabled = false,
            )
          )
        }
      },
      {},
      {
        updateState {

          state.copy(data = it.data.copy(
            timer = null,
            isResendEnabled = true,
          ))
        }
      }).addTo(compositeDisposable)
  }

  override fun mapStateToUIModel(
    oldState: UIState<OtpVerificationDataUiState>,
    newState: UIState<OtpVerificationDataUiState>,
  ): UIModel<OtpVerificationDataUiModel> =
    newState.toUiModel()

  private fun resendToRequestOtp() {
    state.data.phoneNumber?.let { phone ->
      updateState {
        state.copy(data = it.data.copy(isResendEnabled = false))
      }
      resendUseCase(phone).applyAsyncSchedulers(threadExecutor, postExecutionThread).subscribe(
        {
          startTimer(it.duration)
        },
        { throwable ->
          updateState {
            state.copy(error = throwable, data = it.data.copy(isResendEnabled = true))
          }
        }
      ).addTo(compositeDisposable)
    }


  }

  private fun logEvent(event: PhoneVerificationEvents) = phoneVerificationLoggingEvent.onEvent(event)

}
