/*
 * Drives the account-deletion screen on top of the shared account-management base: it supplies the
 * deletion Completable and the logging events for view, back and confirmation. Success reaches the
 * UI as a one-off effect on a shared flow.
 */
package com.cysalor.user_settings.modules.account_management.delete.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract
import com.cysalor.user_settings.modules.account_management.base.presentation.viewmodel.BaseAccountManagementViewModel
import com.cysalor.user_settings.modules.account_management.core.presentation.uimodel.AccountManagementLoggingEvent
import com.cysalor.user_settings.modules.account_management.delete.domain.DeleteAccountUseCase
import com.cysalor.user_settings.modules.account_management.delete.presentation.uimodel.DeleteUserEffects
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DeleteUserViewModel @Inject constructor(
    executorThread: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    accountManagementLoggingEventContract: UserSettingsEventContract<AccountManagementLoggingEvent>,
) : BaseAccountManagementViewModel(
    threadExecutor = executorThread,
    postExecutor = postExecutionThread,
    accountManagementLoggingEventContract = accountManagementLoggingEventContract,
) {

    /**
     * No replay or buffer, so an effect emitted while nothing collects is dropped; the screen must
     * already be collecting before deletion finishes.
     */
    val effects = MutableSharedFlow<DeleteUserEffects>()

    private fun updateEffect(effect: DeleteUserEffects) {
        // emit is a suspend call, so it is launched in viewModelScope to be callable from the Rx
        // completion callback and cancelled with the view model.
        viewModelScope.launch {
            effects.emit(effect)
        }
    }

    /**
     * Nothing runs until subscription; the log step runs first, then the use case, and the success
     * handler runs only if deletion completes, so an error emits no effect.
     */
    override fun confirmContinueProcessSource(): Completable =
        Completable.fromCallable {
            logEvent(AccountManagementLoggingEvent.OnDeleteConfirmed)
        }.andThen(deleteAccountUseCase(Unit))
            .doOnComplete {
                onProcessCompletedSuccessfully()
            }

    override fun onProcessCompletedSuccessfully() {
        logEvent(AccountManagementLoggingEvent.OnDeleteConfirmed)
        updateEffect(DeleteUserEffects.OnDeleteUserCompletedSuccessfully)
    }

    override fun handleViewUserManagement() {
        logEvent(AccountManagementLoggingEvent.OnDeleteScreenView)
    }

    override fun handleBackFromUserManagement() {
        logEvent(AccountManagementLoggingEvent.OnDeleteUserAccountBackClicked)
    }
}
