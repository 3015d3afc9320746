/*
 * Turns the account-management screen state into the model the fragment draws.
 */
package com.cysalor.user_settings.modules.account_management.base.presentation.uimodel.mapper

import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_settings.core.presentation.uimodel.mapper.getUiError
import com.cysalor.user_settings.modules.account_management.base.presentation.uimodel.BaseAccountManagementDataUIModel
import com.cysalor.user_settings.modules.account_management.base.presentation.uimodel.BaseAccountManagementDataUIState

/**
 * The submit button is enabled only while nothing is loading. The confirmation flag is renamed to
 * isSubmitRequested, and a null dialogError stays null.
 */
internal fun UIState<BaseAccountManagementDataUIState>.toUIModel() =
    BaseAccountManagementDataUIModel(
        isButtonEnabled = loading.not(),
        showProcessSuccessDialog = data.isProcessSuccess,
        dialogError = data.dialogError?.getUiError(),
        isSubmitRequested = data.showConfirmationDialog
    )
