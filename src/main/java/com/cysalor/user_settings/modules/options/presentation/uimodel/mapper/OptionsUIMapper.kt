/*
 * Maps the options screen state into its display model. The data fields are copied across
 * unchanged, and a non-null error becomes a dialog model with a fixed title.
 */
package com.cysalor.user_settings.modules.options.presentation.uimodel.mapper

import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessagesNoBreak
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_settings.R
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsErrorUiModel
import com.cysalor.user_settings.modules.options.presentation.uimodel.OptionsDataUIModel
import com.cysalor.user_settings.modules.options.presentation.uimodel.OptionsDataUIState

/**
 * The first two arguments are positional, so their order must match the first two parameters of
 * OptionsDataUIModel.
 */
fun UIState<OptionsDataUIState>.toUIModel(): OptionsDataUIModel = OptionsDataUIModel(
    data.confirmSignOut,
    data.userData,
    language = data.language,
    dialogError = error.handleError(),
    showConfigurationSection = data.isConfigurationSectionAvailable,
    showPaymentHistorySection = data.isPaymentHistorySectionAvailable,
)

/**
 * A null throwable yields null; otherwise the title_oops string resource is paired with the
 * throwable's default error messages.
 */
private fun Throwable?.handleError(): UserSettingsErrorUiModel? = this?.run {
    UserSettingsErrorUiModel(R.string.title_oops, getDefaultErrorMessagesNoBreak())
}
