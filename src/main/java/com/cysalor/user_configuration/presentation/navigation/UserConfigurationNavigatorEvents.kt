package com.cysalor.user_configuration.presentation.navigation

import android.app.Activity

/**
 * Navigation events for this flow; FinishConfiguration carries the activity to finish when
 * isFirstTime holds.
 */
sealed class UserConfigurationNavigatorEvents {
    data class FinishConfiguration(val activity: Activity) : UserConfigurationNavigatorEvents()
}
