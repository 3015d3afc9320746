/*
 * Records analytics for the account-management screen by turning user intents into logging events.
 * The base view model receives each intent and passes it to handleUserIntents. There, every intent
 * goes to its own handler, and each handler forwards one fixed event through logEvent to the
 * injected event contract. The class keeps no state of its own. The thread executors only go to
 * the base class.
 */
package com.cysalor.user_settings.modules.account_management.core.presentation.viewmodel

import com.cysalor.rx.base.presentation.CysalorViewModel
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract
import com.cysalor.user_settings.modules.account_management.core.presentation.uimodel.AccountManagementIntents
import com.cysalor.user_settings.modules.account_management.core.presentation.uimodel.AccountManagementLoggingEvent
import javax.inject.Inject

class AccountManagementViewModel @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutor: PostExecutionThread,
    private val accountManagementLoggingEventContract: UserSettingsEventContract<AccountManagementLoggingEvent>,
) :
    CysalorViewModel<AccountManagementIntents>(
        executor = threadExecutor,
        postExecutor = postExecutor
    ) {

    override fun handleUserIntents(userIntent: AccountManagementIntents) {
        // Each intent maps to exactly one logging event. Deactivate and Delete only record the
        // click here and start no account change.
        when (userIntent) {
            is AccountManagementIntents.ViewAccountManagement -> handleViewAccountManagement()
            is AccountManagementIntents.Back -> handleBackAccountManagement()
            is AccountManagementIntents.Deactivate -> handleDeactivate()
            is AccountManagementIntents.Delete -> handleDelete()
        }
    }

    private fun handleViewAccountManagement() {
        logEvent(event = AccountManagementLoggingEvent.OnAccountManagementScreenView)
    }

    private fun handleBackAccountManagement() {
        logEvent(event = AccountManagementLoggingEvent.OnAccountManagementBackClicked)
    }

    private fun handleDeactivate() {
        logEvent(event = AccountManagementLoggingEvent.OnDeactivateClicked)
    }

    private fun handleDelete() {
        logEvent(event = AccountManagementLoggingEvent.OnDeleteClicked)
    }

    /**
     * This is the single path to the contract, so all four handlers report through the same
     * onEvent call.
     */
    private fun logEvent(event: AccountManagementLoggingEvent) {
        accountManagementLoggingEventContract.onEvent(event = event)
    }
}
