package com.cysalor.user_management.core.presentation.uimodel

import androidx.annotation.DrawableRes

/**
 * Background image state of the user management screens.
 */
data class UserManagementUIModel(
    @DrawableRes val image: Int,
    val withFading: Boolean,
)
