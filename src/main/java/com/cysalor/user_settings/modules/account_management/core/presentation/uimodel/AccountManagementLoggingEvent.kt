/*
 * Sealed set of stateless logging event objects, so a when over them can be exhaustive without an
 * else branch; each object carries no data.
 */
package com.cysalor.user_settings.modules.account_management.core.presentation.uimodel

sealed class AccountManagementLoggingEvent {
    object OnAccountManagementScreenView : AccountManagementLoggingEvent()

    object OnAccountManagementBackClicked : AccountManagementLoggingEvent()

    /**
     * Deactivate flow events: click, screen view, back and confirm; the OnDelete events below
     * repeat these four steps for deletion.
     */
    object OnDeactivateClicked : AccountManagementLoggingEvent()

    object OnDeactivateScreenView : AccountManagementLoggingEvent()

    object OnDeactivateUserAccountBackClicked : AccountManagementLoggingEvent()

    object OnDeactivateConfirmed : AccountManagementLoggingEvent()

    object OnDeleteClicked : AccountManagementLoggingEvent()

    object OnDeleteScreenView : AccountManagementLoggingEvent()

    object OnDeleteUserAccountBackClicked : AccountManagementLoggingEvent()

    object OnDeleteConfirmed : AccountManagementLoggingEvent()
}
