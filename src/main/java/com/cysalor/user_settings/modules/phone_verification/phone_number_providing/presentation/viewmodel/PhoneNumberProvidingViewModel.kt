/*
 * Runs the phone-number entry screen. User intents arrive through handleUserIntents and update a
 * UIState holding the chosen country, the typed number and a validity flag, and mapStateToUIModel
 * turns each new state into the UI model. Requesting an OTP sets loading and runs
 * RequestOtpUseCase on async schedulers. On success it logs an event, emits a one-shot navigation
 * effect through the shared flow and clears loading; on failure it stores the throwable in the
 * state. Each subscription is added to the base class's composite disposable, and a view event is
 * logged once at construction.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract
import com.cysalor.user_settings.modules.phone_verification.core.events.PhoneVerificationEvents
import com.cysalor.user_settings.modules.phone_verification.core.presentation.uimodel.CountryUiModel
import com.cysalor.user_settings.modules.phone_verification.core.presentation.uimodel.mapper.toEntity
import com.cysalor.user_settings.modules.phone_verification.phone_number_providing.domain.entity.param.PhoneNumberParam
import com.cysalor.user_settings.modules.phone_verification.phone_number_providing.domain.interactor.RequestOtpUseCase
import com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.uimodel.PhoneNumberProvidingDataUiModel
import com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.uimodel.PhoneNumberProvidingDataUiState
import com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.uimodel.PhoneNumberProvidingEffects
import com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.uimodel.PhoneNumberProvidingIntent
import com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.uimodel.mapper.toUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PhoneNumberProvidingViewModel @Inject constructor(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val phoneVerificationLoggingEvent: UserSettingsEventContract<PhoneVerificationEvents>,
    private val requestOtpUseCase: RequestOtpUseCase,
) : StateViewModel<
    PhoneNumberProvidingIntent,
    UIState<PhoneNumberProvidingDataUiState>,
    UIModel<PhoneNumberProvidingDataUiModel>,
    >(
    UIState<PhoneNumberProvidingDataUiState>(data = PhoneNumberProvidingDataUiState()),
    threadExecutor,
    postExecutionThread,
) {
    /**
     * Created with default arguments, so it has no replay: an effect emitted while nothing
     * collects is not delivered later to a new collector.
     */
    val effects =
        MutableSharedFlow<PhoneNumberProvidingEffects>()

    init {
        logEvent(PhoneVerificationEvents.OnPhoneNumberProvidingView)
    }

    override fun handleUserIntents(userIntent: PhoneNumberProvidingIntent) {
        when (userIntent) {
            is PhoneNumberProvidingIntent.OnCountrySelected -> selectCountry(
                userIntent.selectedCountry,
            )

            PhoneNumberProvidingIntent.RequestOtp -> requestOtp()
            is PhoneNumberProvidingIntent.OnPhoneNumberChanged -> updateState {
                // Validity only checks for a non-blank number, so "5" counts as valid and "  "
                // does not. The country also comes from the intent here, and unlike selectCountry
                // this path does not reset the number.
                state.copy(
                    data = state.data.copy(
                        phoneNumber = userIntent.phoneNumber,
                        countryUiModel = userIntent.countryUiModel,
                        isValidPhoneNumber = userIntent.phoneNumber.isNotBlank(),
                    ),
                )
            }
        }
    }

    /**
     * The old state is ignored, so the model depends only on the new state.
     */
    override fun mapStateToUIModel(
        oldState: UIState<PhoneNumberProvidingDataUiState>,
        newState: UIState<PhoneNumberProvidingDataUiState>,
    ): UIModel<PhoneNumberProvidingDataUiModel> = newState.toUiModel()

    private fun selectCountry(selectedCountry: CountryUiModel) {
        val currentCountry = state.data.countryUiModel
        // Countries are compared by dial code alone. Picking a different country with the same
        // code leaves the state and the typed number unchanged. When no country is set yet, the
        // first selection always applies.
        if (currentCountry?.dialCode != selectedCountry.dialCode) {
            updateState {
                // Switching dial code clears any error, the number and the validity flag, so a
                // number typed under the previous code is not submitted with the new one.
                state.copy(
                    error = null,
                    data = state.data.copy(
                        countryUiModel = selectedCountry,
                        isValidPhoneNumber = false,
                        phoneNumber = "",
                    ),
                )
            }
        }
    }

    private fun requestOtp() {
        // The old error is cleared before the call so a previous failure does not show while the
        // new request loads.
        updateState { state.copy(loading = true, error = null) }
        // The request is sent only when a country is selected, and it uses the number held in
        // state at this moment.
        state.data.countryUiModel?.let { country ->
            requestOtpUseCase
                .invoke(
                    PhoneNumberParam(
                        phoneNumber = state.data.phoneNumber,
                        countryEntity = country.toEntity(),
                    ),
                )
                .applyAsyncSchedulers(threadExecutor, postExecutionThread)
                .subscribe(
                    { otpData ->
                        logEvent(PhoneVerificationEvents.OnPhoneNumberProvidingContinue)
                        // The effect is emitted before loading is cleared. The verification screen
                        // receives the mobile number and duration from the returned OTP data, not
                        // the text the user typed.
                        updateEffect(
                            PhoneNumberProvidingEffects.OpenVerificationScreen(
                                phoneNumber = otpData.mobileNumber,
                                duration = otpData.duration,
                            ),
                        )
                        updateState {
                            state.copy(
                                loading = false,
                            )
                        }
                    },
                    { throwable ->
                        updateState {
                            // The phone data is kept on failure, so the user can retry with the
                            // same number.
                            state.copy(
                                loading = false,
                                error = throwable,
                            )
                        }
                    },
                )
                .addTo(getCompositeDisposable())
        }
    }

    private fun updateEffect(
        effect: PhoneNumberProvidingEffects,
    ) {
        // emit is a suspend call, so it runs in a coroutine; viewModelScope cancels it when the
        // view model is cleared.
        viewModelScope.launch {
            effects.emit(effect)
        }
    }

    /**
     * Forwards the event to the injected event contract.
     */
    private fun logEvent(event: PhoneVerificationEvents) = phoneVerificationLoggingEvent.onEvent(
        event,
    )
}
