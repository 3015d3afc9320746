/*
 * Sealed set of stateless intent objects, so a when over AccountManagementIntents can be
 * exhaustive without an else branch.
 */
package com.cysalor.user_settings.modules.account_management.core.presentation.uimodel

sealed class AccountManagementIntents {
    object ViewAccountManagement : AccountManagementIntents()

    object Back : AccountManagementIntents()

    object Delete : AccountManagementIntents()

    object Deactivate : AccountManagementIntents()
}
