/*
 * Drives the marketing-consent dialog: handleUserIntents routes each intent to a sign-up request,
 * a one-off effect, or a record that the dialog was shown. The sign-up path writes loading,
 * success and failure into a UIState<Boolean> whose data becomes true only after signMeUpUseCase
 * completes successfully. mapStateToUIModel turns each new state into the UI model. The no-thanks
 * choice does not touch state; it is emitted on marketConsentEffects for the screen to collect.
 */
package com.cysalor.user_settings.modules.market_consent.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_settings.modules.market_consent.domain.interactor.SetLastShownDialogUseCase
import com.cysalor.user_settings.modules.market_consent.domain.interactor.SignMeUpUseCase
import com.cysalor.user_settings.modules.market_consent.presentation.uimodel.MarketConsentEffects
import com.cysalor.user_settings.modules.market_consent.presentation.uimodel.MarketConsentIntent
import com.cysalor.user_settings.modules.market_consent.presentation.uimodel.mapper.toUiModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class MarketConsentViewModel @Inject constructor(
    private val signMeUpUseCase: SignMeUpUseCase,
    private val setLastShownDialogUseCase: SetLastShownDialogUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) : StateViewModel<MarketConsentIntent, UIState<Boolean>, UIModel<Boolean>>(
    UIState(data = false),
    threadExecutor,
    postExecutionThread,
) {
    /**
     * Carries one-off events kept outside UIState; with the default replay of zero, an effect
     * emitted while nothing is collecting is lost and is not delivered later.
     */
    val marketConsentEffects = MutableSharedFlow<MarketConsentEffects>()

    override fun handleUserIntents(userIntent: MarketConsentIntent) {
        when (userIntent) {
            is MarketConsentIntent.OnSignMeUpClicked -> signMeUp()
            is MarketConsentIntent.OnNoThanksClicked -> updateEffect(MarketConsentEffects.OnNoThanksClicked)
            is MarketConsentIntent.OnMarketConsentDialogOpened -> setLastShownDialog()
        }
    }

    /**
     * The UI model depends only on newState; oldState is not used.
     */
    override fun mapStateToUIModel(
        oldState: UIState<Boolean>,
        newState: UIState<Boolean>
    ): UIModel<Boolean> = newState.toUiModel()

    private fun updateEffect(effect: MarketConsentEffects) {
        // emit is a suspending call, so it is launched in viewModelScope, which ties the emission
        // to this view model's lifetime.
        viewModelScope.launch {
            marketConsentEffects.emit(effect)
        }
    }

    private fun signMeUp() {
        // Clears any earlier error and resets data to false before the request, so a retry after a
        // failure starts again from a plain loading state.
        updateState {
            state.copy(
                loading = true,
                error = null,
                data = false
            )
        }
        // The use case takes Unit and runs through applyAsyncSchedulers with the injected thread
        // executor and post-execution thread.
        signMeUpUseCase(Unit).applyAsyncSchedulers(
            executor = threadExecutor,
            postExecutor = postExecutionThread,
        ).subscribe(
            {
                updateState {
                    state.copy(
                        loading = false,
                        error = null,
                        data = true
                    )
                }
            },
            { error ->
                updateState {
                    // On failure the error is kept in state for the UI and data stays false, so
                    // the screen can tell a failure apart from a success.
                    state.copy(
                        loading = false,
                        error = error,
                        data = false
                    )
                }
            }
        )
    }

    private fun setLastShownDialog() {
        // Both the result and any error are ignored; this call records that the dialog was shown
        // and never changes state.
        setLastShownDialogUseCase(Unit).applyAsyncSchedulers(
            executor = threadExecutor,
            postExecutor = postExecutionThread,
        ).subscribe({}, {})
    }

}
