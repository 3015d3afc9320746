/*
 * Converts a Boolean UIState into the UIModel the screen renders, copying loading and data and
 * turning any error into a string resource id.
 */
package com.cysalor.user_settings.modules.market_consent.presentation.uimodel.mapper

import com.cysalor.networkmanager.domain.excepation.NotDeliveredRequest
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_settings.R

fun UIState<Boolean>.toUiModel(): UIModel<Boolean> = with(this) {
    UIModel(
        loading = loading,
        errorMessage = error?.let { error -> getErrorMessage(error) },
        emptyMessage = null,
        data = data
    )
}

/**
 * NotDeliveredRequest gets the disconnection message; every other error gets the generic failure
 * message.
 */
private fun getErrorMessage(error: Throwable) = when (error) {
    is NotDeliveredRequest -> R.string.disconnection_short_msg
    else -> R.string.api_failure_short_msg
}
