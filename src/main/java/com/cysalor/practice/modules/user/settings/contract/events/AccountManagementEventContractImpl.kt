/*
 * Injectable handler that turns account-management analytics events into fixed label strings and
 * writes them to the debug log through Timber. onEvent picks a label with one type check per
 * subtype and then hands it to the private logEvent. The class keeps no state and sends nothing
 * elsewhere.
 */
package com.cysalor.practice.modules.user.settings.contract.events

import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract
import com.cysalor.user_settings.modules.account_management.core.presentation.uimodel.AccountManagementLoggingEvent

import javax.inject.Inject

import timber.log.Timber

class AccountManagementEventContractImpl @Inject constructor() :
    UserSettingsEventContract<AccountManagementLoggingEvent> {

    /**
     * Each branch is an is-check, so an event takes the label of the first subtype it belongs to,
     * and any subtype not listed gives null. Example: OnDeleteConfirmed yields the label
     * OnDeleteConfirmed.
     */
    override fun onEvent(event: AccountManagementLoggingEvent) {
        val logEvent =
            when {
                event is AccountManagementLoggingEvent.OnAccountManagementScreenView -> "OnAccountManagementScreenView"
                event is AccountManagementLoggingEvent.OnAccountManagementBackClicked -> "OnAccountManagementBackClicked"
                event is AccountManagementLoggingEvent.OnDeactivateScreenView -> "OnDeactivateScreenView"
                // Some labels differ from the class name, so search logs by label:
                // OnDeactivateUserAccountBackClicked appears as OnDeactivateScreenBackClicked.
                event is AccountManagementLoggingEvent.OnDeactivateUserAccountBackClicked -> "OnDeactivateScreenBackClicked"
                event is AccountManagementLoggingEvent.OnDeactivateConfirmed -> "OnDeactivateConfirmed"
                event is AccountManagementLoggingEvent.OnDeleteScreenView -> "OnDeleteScreenView"
                event is AccountManagementLoggingEvent.OnDeleteUserAccountBackClicked -> "OnDeleteScreenBackClicked"
                event is AccountManagementLoggingEvent.OnDeleteConfirmed -> "OnDeleteConfirmed"
                else -> null
            }
        logEvent(logEvent)
    }

    /**
     * A null label is still logged, since the string template prints it as the text null. Timber.d
     * writes only when a Tree has been planted.
     */
    private fun logEvent(event: String?) {
        Timber.d("UserSettingsEventContractImpl event is: $event")
    }
}
