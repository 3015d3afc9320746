/*
 * Turns a start call and navigation events into navigator calls, choosing activity or dialog by
 * isFirstTime. onStart must run before onEvent, because configurationUIParam is lateinit and set
 * only there. The same flag picks both the open and the close step, so an opened activity is
 * finished and a shown dialog is dismissed.
 */
package com.cysalor.user_configuration.presentation.navigation

import android.app.Activity
import android.content.Context
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationUIParam
import javax.inject.Inject

class UserConfigurationNavigationCoordinator @Inject constructor(
    private val navigator: UserConfigurationFlowNavigator,
) : NavigationCoordinator<UserConfigurationNavigatorEvents> {

    lateinit var configurationUIParam: ConfigurationUIParam

    override fun onStart(context: Context?, param: Any?) {
        // A param of any other type, or null, throws here. With a null context the param is still
        // stored but nothing is opened.
        configurationUIParam = param as ConfigurationUIParam
        context?.let { handleOpenConfiguration(it, configurationUIParam) }
    }

    override fun onEvent(event: UserConfigurationNavigatorEvents) {
        when (event) {
            is UserConfigurationNavigatorEvents.FinishConfiguration -> {
                // Throws UninitializedPropertyAccessException if onStart has not stored
                // configurationUIParam yet.
                handleFinishConfiguration(event.activity, configurationUIParam.isFirstTime)
            }
        }
    }

    private fun handleOpenConfiguration(
        context: Context,
        configurationUIParam: ConfigurationUIParam,
    ) {
        if (configurationUIParam.isFirstTime) {
            navigator.openConfigurationActivity(context, configurationUIParam)
        } else {
            navigator.showConfigurationsDialog(context, configurationUIParam)
        }
    }

    private fun handleFinishConfiguration(activity: Activity, isFirstTime: Boolean) =
        if (isFirstTime) {
            navigator.finishConfigurationActivity(activity)
        } else {
            navigator.dismissConfigurationDialog()
        }
}
