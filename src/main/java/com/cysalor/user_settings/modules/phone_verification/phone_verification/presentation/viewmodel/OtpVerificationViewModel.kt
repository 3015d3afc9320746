/*
 * Runs the phone-number OTP screen: it verifies a typed code, counts down until another code may
 * be requested, and sends resend requests. Every change goes through updateState on one UIState,
 * and mapStateToUIModel turns each new state into the UI model. On creation it reads the phone
 * number and the countdown length from SavedStateHandle and starts the countdown. Use-case and
 * timer streams run on threadExecutor, deliver results on postExecutionThread, and are added to
 * the shared composite disposable.
 */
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
    executor = threadExecutor,
    postExecutor = postExecutionThread,

    ) {

  init {
    logEvent(PhoneVerificationEvents.OnPhoneNumberVerificationView)
    // If no value is stored under "otpVerification", no countdown starts and phoneNumber stays
    // null, so a later Resend intent does nothing.
    val params =
      savedStateHandle.get<OtpVerificationParam>("otpVerification")
    params?.let { startTimer(it.duration) }
    updateState {
      state.copy(
        data = state.data.copy(phoneNumber = params?.phoneNumber)
      )
    }
  }

  override fun handleUserIntents(userIntent: OtpVerificationIntent) {
    when (userIntent) {
      is OtpVerificationIntent.VerifyOtp ->
        verifyOtp(otp = userIntent.otp)


      is OtpVerificationIntent.IsContinueButtonEnabled ->
        updateState {
          state.copy(data = state.data.copy(isContinueButtonEnabled = userIntent.isEnabled))
        }

      is OtpVerificationIntent.Resend -> resendToRequestOtp()
    }
  }

  private fun verifyOtp(otp: String) {
    // Clears any earlier error so a failure from a previous attempt is not shown during the new
    // one.
    updateState { state.copy(loading = true, error = null) }
    verifyOtpUseCase(otp)
      .applyAsyncSchedulers(
        threadExecutor,
        postExecutionThread,
      )
      .subscribe(
        {
          // The continue event is logged only after the code has been verified.
          logEvent(PhoneVerificationEvents.OnPhoneNumberVerificationContinue)
          updateState {
            state.copy(
              loading = false, data = state.data.copy(
                isPhoneNumberVerified = true
              )
            )
          }
        },
        { throwable ->
          updateState { state.copy(loading = false, error = throwable) }
        })
      .addTo(getCompositeDisposable())
  }


  /**
   * Counts down once per second and keeps resend disabled until the countdown completes. With
   * duration 3, intervalRange emits 0, 1 and 2 at 0s, 1s and 2s; the map turns these into 3, 2 and
   * 1. Completion then clears duration and enables resend. With duration 0, the stream completes
   * at once, so resend is enabled immediately.
   */
  private fun startTimer(duration: Long) {
    // Emits the remaining seconds, counting down from duration to 1
    val timer =
      Flowable.intervalRange(
        0, duration, 0, 1, TimeUnit.SECONDS
      ).map { (duration) - it }
        .onBackpressureLatest()
    // onBackpressureLatest keeps only the newest remaining-seconds value if delivery falls behind.
    // The error callback is empty, so a timer error does not change the state.
    timer.applyAsyncSchedulers(threadExecutor, postExecutionThread).subscribe(
      { time ->
        updateState {
          state.copy(
            data = state.data.copy(
              duration = time,
              isResendEnabled = false,
            )
          )
        }
      },
      {},
      {
        // Runs on completion: a null duration means no countdown is running.
        updateState {

          state.copy(data = state.data.copy(
            duration = null,
            isResendEnabled = true,
          ))
        }
      }).addTo(getCompositeDisposable())
  }

  /**
   * Only newState is used; oldState is ignored.
   */
  override fun mapStateToUIModel(
    oldState: UIState<OtpVerificationDataUiState>,
    newState: UIState<OtpVerificationDataUiState>,
  ): UIModel<OtpVerificationDataUiModel> =
    newState.toUiModel()

  private fun resendToRequestOtp() {
    // Does nothing while no phone number is known.
    state.data.phoneNumber?.let { phone ->
      updateState {
        // Resend is marked disabled while the request is in flight.
        state.copy(data = state.data.copy(isResendEnabled = false))
      }
      resendUseCase(phone).applyAsyncSchedulers(threadExecutor, postExecutionThread).subscribe(
        {
          // Starts a new countdown with the duration from the resend result.
          startTimer(it.duration)
        },
        { throwable ->
          updateState {
            // On failure, resend is re-enabled and the error is exposed; loading is not touched
            // here.
            state.copy(error = throwable, data = state.data.copy(isResendEnabled = true))
          }
        }
      ).addTo(getCompositeDisposable())
    }


  }

  /**
   * Forwards each event to the injected logging contract.
   */
  private fun logEvent(event: PhoneVerificationEvents) = phoneVerificationLoggingEvent.onEvent(event)

}
