/*
 * Runs account deactivation through the shared account-management view model. It supplies the
 * deactivation use case as the Completable to run and overrides base-class hooks to log screen
 * view, back press and success events. On success it also pushes a one-shot effect into a shared
 * flow that the screen can collect.
 */
package com.cysalor.user_settings.modules.account_management.deactivate.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract
import com.cysalor.user_settings.modules.account_management.base.presentation.viewmodel.BaseAccountManagementViewModel
import com.cysalor.user_settings.modules.account_management.core.presentation.uimodel.AccountManagementLoggingEvent
import com.cysalor.user_settings.modules.account_management.deactivate.domain.DeactivateAccountUseCase
import com.cysalor.user_settings.modules.account_management.deactivate.presentation.uimodel.DeactivateEffects

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

class DeactivateViewModel @Inject constructor(
    executorThread: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val deactivateAccountUseCase: DeactivateAccountUseCase,
    accountManagementLoggingEventContract: UserSettingsEventContract<AccountManagementLoggingEvent>
) : BaseAccountManagementViewModel(
    executorThread, postExecutionThread, accountManagementLoggingEventContract
) {
    /**
     * This flow has no replay and no buffer, so any effect emitted while nothing is collecting is
     * dropped rather than delivered later.
     */
    val effects = MutableSharedFlow<DeactivateEffects>()

    private fun updateEffect(effect: DeactivateEffects) {
        // Emitting is a suspending call, so it is launched in viewModelScope, which cancels it
        // when the view model is cleared.
        viewModelScope.launch {
            effects.emit(effect)
        }
    }

    /**
     * Takes no input, so Unit is passed; each call returns the Completable built by the use case.
     */
    override fun confirmContinueProcessSource(): Completable =
        deactivateAccountUseCase.invoke(Unit)


    override fun onProcessCompletedSuccessfully() {
        // The confirmation is logged before the effect is emitted, so the event is recorded even
        // if no collector receives the effect.
        logEvent(AccountManagementLoggingEvent.OnDeactivateConfirmed)
        updateEffect(DeactivateEffects.OnDeactivateCompletedSuccessfully)
    }

    override fun handleViewUserManagement() {
        logEvent(AccountManagementLoggingEvent.OnDeactivateScreenView)
    }

    override fun handleBackFromUserManagement() {
        logEvent(AccountManagementLoggingEvent.OnDeactivateUserAccountBackClicked)
    }


}
