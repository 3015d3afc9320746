/*
 * Handles configuration module results by sending an OnConfigurationUpdate event with the activity
 * context to the navigation coordinator. It also reports a fixed screen orientation.
 */
package com.cysalor.practice.modules.user.configuration.contract

import android.content.Context
import android.content.res.Configuration
import dagger.hilt.android.qualifiers.ActivityContext
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.practice.core.navigation.PracticeNavigationEvents
import com.cysalor.user_configuration.contract.UserConfigurationResultContract
import javax.inject.Inject

internal class UserConfigurationResultContractImpl @Inject constructor(
    @ActivityContext private val context: Context,
    private val coordinator: NavigationCoordinator<PracticeNavigationEvents>
) : UserConfigurationResultContract {
    override fun onConfigurationsUpdated() {
        coordinator.onEvent(PracticeNavigationEvents.OnConfigurationUpdate(context))
    }

    override fun getScreenOrientation(): Int {
        // Always portrait, whatever the device's current orientation.
        return Configuration.ORIENTATION_PORTRAIT
    }
}
