/*
 * Keeps the raw process outcome, confirmation-dialog visibility and any error, still held as a
 * Throwable.
 */
package com.cysalor.user_settings.modules.account_management.base.presentation.uimodel

data class BaseAccountManagementDataUIState(
        val isProcessSuccess: Boolean = false,
        val showConfirmationDialog: Boolean = false,
        val dialogError: Throwable? = null
)
