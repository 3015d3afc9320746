/*
 * Holds what the account-management screen renders, defaulting to an enabled button with no dialog
 * open and no submit requested.
 */
package com.cysalor.user_settings.modules.account_management.base.presentation.uimodel

import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsErrorUiModel

data class BaseAccountManagementDataUIModel(
        val isButtonEnabled: Boolean = true,
        val showProcessSuccessDialog: Boolean = false,
        val dialogError: UserSettingsErrorUiModel? = null,
        val isSubmitRequested: Boolean = false
)
