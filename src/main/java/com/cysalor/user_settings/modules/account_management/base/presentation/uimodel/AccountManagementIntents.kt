/*
 * Lists each action the account-management screens can send as argument-free singletons: entering
 * or leaving user management, showing, confirming or dismissing dialogs, and reporting completion.
 */
package com.cysalor.user_settings.modules.account_management.base.presentation.uimodel

sealed class AccountManagementIntents {
    object ViewUserManagement : AccountManagementIntents()
    object BackFromUserManagement : AccountManagementIntents()
    object ConfirmContinueProcess : AccountManagementIntents()
    object ShowConfirmationDialog : AccountManagementIntents()
    object DismissErrorDialog : AccountManagementIntents()
    object DismissConfirmationDialog : AccountManagementIntents()
    object OnProcessCompletedSuccessfully : AccountManagementIntents()
}
