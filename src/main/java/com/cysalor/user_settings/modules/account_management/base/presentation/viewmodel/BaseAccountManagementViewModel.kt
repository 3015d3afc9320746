/*
 * Holds one UIState for the account-management screen, which starts with default data, and turns
 * each intent into a copy of that state passed to updateState, which mapStateToUIModel then turns
 * into a UIModel. Subclasses supply the Completable that runs once the user confirms, plus the
 * navigation and completion handlers. On confirm the dialog closes and the state is flagged at
 * subscription. The work is scheduled with applyAsyncSchedulers on the two executors. The result
 * then sets either isProcessSuccess or dialogError, and the subscription is added to the composite
 * disposable.
 */
package com.cysalor.user_settings.modules.account_management.base.presentation.viewmodel

import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract
import com.cysalor.user_settings.modules.account_management.base.presentation.uimodel.AccountManagementIntents
import com.cysalor.user_settings.modules.account_management.base.presentation.uimodel.BaseAccountManagementDataUIModel
import com.cysalor.user_settings.modules.account_management.base.presentation.uimodel.BaseAccountManagementDataUIState
import com.cysalor.user_settings.modules.account_management.base.presentation.uimodel.mapper.toUIModel
import com.cysalor.user_settings.modules.account_management.core.presentation.uimodel.AccountManagementLoggingEvent
import io.reactivex.rxjava3.core.Completable

abstract class BaseAccountManagementViewModel(
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
    private val accountManagementLoggingEventContract: UserSettingsEventContract<AccountManagementLoggingEvent>
) :
    StateViewModel<AccountManagementIntents, UIState<BaseAccountManagementDataUIState>,
            UIModel<BaseAccountManagementDataUIModel>>(
        UIState(
            data = BaseAccountManagementDataUIState()
        ),
        threadExecutor,
        postExecutor
    ) {

    /**
     * Three intents go to abstract members that subclasses implement, and the other four change
     * state here.
     */
    override fun handleUserIntents(userIntent: AccountManagementIntents) {
        when (userIntent) {
            is AccountManagementIntents.ViewUserManagement -> handleViewUserManagement()

            is AccountManagementIntents.BackFromUserManagement -> handleBackFromUserManagement()

            is AccountManagementIntents.ShowConfirmationDialog -> showConfirmationDialog()

            is AccountManagementIntents.ConfirmContinueProcess -> confirmContinueProcess()

            is AccountManagementIntents.DismissConfirmationDialog -> dismissConfirmationDialog()

            is AccountManagementIntents.DismissErrorDialog -> dismissErrorDialog()

            is AccountManagementIntents.OnProcessCompletedSuccessfully -> onProcessCompletedSuccessfully()
        }
    }

    /**
     * Only newState is read and oldState is ignored; the second and third UIModel arguments are
     * always null, and the data comes from toUIModel on the whole state.
     */
    override fun mapStateToUIModel(
        oldState: UIState<BaseAccountManagementDataUIState>,
        newState: UIState<BaseAccountManagementDataUIState>
    ): UIModel<BaseAccountManagementDataUIModel> {
        return UIModel(
            newState.loading,
            null,
            null,
            newState.toUIModel()
        )
    }

    /**
     * Each dialog handler copies the current state with a single data field changed, so flags such
     * as isProcessSuccess and dialogError keep their values.
     */
    private fun showConfirmationDialog() {
        updateState(
            state.copy(
                data = state.data.copy(
                    showConfirmationDialog = true
                )
            )
        )
    }

    private fun dismissConfirmationDialog() {
        updateState(
            state.copy(
                data = state.data.copy(
                    showConfirmationDialog = false
                )
            )
        )
    }

    private fun dismissErrorDialog() {
        updateState(
            state.copy(
                data = state.data.copy(
                    dialogError = null
                )
            )
        )
    }

    /**
     * Every ConfirmContinueProcess intent subscribes to a fresh source, so repeated confirms start
     * repeated runs.
     */
    private fun confirmContinueProcess() {
        confirmContinueProcessSource()
            .doOnSubscribe {
                // Runs at subscription, before the subclass work starts: it hides the confirmation
                // dialog and sets the first two UIState fields to true and null. The success and
                // failure paths reset these to false and null.
                updateState(
                    state.copy(
                        true,
                        null,
                        state.data.copy(
                            showConfirmationDialog = false
                        )
                    )
                )
            }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                {
                    // Only sets isProcessSuccess; onProcessCompletedSuccessfully runs only when
                    // its own intent arrives.
                    onDeactivateOrDeleteSuccess()
                },
                {
                    onDeactivateOrDeleteFailed(it)
                }
            )
            .addTo(getCompositeDisposable())
    }

    private fun onDeactivateOrDeleteSuccess() {
        updateState(
            state.copy(
                false,
                null,
                state.data.copy(
                    isProcessSuccess = true
                )
            )
        )
    }

    /**
     * The throwable stays in dialogError until DismissErrorDialog sets it back to null, and the
     * confirmation dialog stays closed.
     */
    private fun onDeactivateOrDeleteFailed(error: Throwable) {
        updateState(
            state.copy(
                false,
                null,
                state.data.copy(
                    dialogError = error
                )
            )
        )
    }

    /**
     * Forwards the event to the contract without touching state.
     */
    fun logEvent(event: AccountManagementLoggingEvent) {
        accountManagementLoggingEventContract.onEvent(event)
    }

    /**
     * Returns the work to run once the user confirms; completing maps to success and any error to
     * dialogError.
     */
    protected abstract fun confirmContinueProcessSource(): Completable
    protected abstract fun onProcessCompletedSuccessfully()
    abstract fun handleViewUserManagement()
    abstract fun handleBackFromUserManagement()
}
