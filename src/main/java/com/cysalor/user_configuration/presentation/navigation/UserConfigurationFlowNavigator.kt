/*
 * Opens and closes the configuration UI either as a dialog fragment or as an activity. The held
 * dialog is the shared state: a new dialog is created and shown inside the block given to isNull
 * on it, and its dismiss listener clears the reference so a later call can show another one.
 */
package com.cysalor.user_configuration.presentation.navigation

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.cysalor.core.extension.isNull
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationUIParam
import com.cysalor.user_configuration.presentation.view.activity.ConfigurationActivity
import com.cysalor.user_configuration.presentation.view.dialog.ConfigurationDialog
import javax.inject.Inject

class UserConfigurationFlowNavigator @Inject constructor() {

    private var configurationDialog: ConfigurationDialog? = null

    fun showConfigurationsDialog(context: Context, configurationUIParam: ConfigurationUIParam) {
        configurationDialog.isNull(
            {
                configurationDialog = ConfigurationDialog.newInstance(configurationUIParam)
                // The context is cast to FragmentActivity, so any other kind of context throws
                // ClassCastException here.
                configurationDialog?.show(
                    (context as FragmentActivity).supportFragmentManager,
                    ConfigurationDialog::class.java.name,
                )

                // Clearing the field on dismiss lets dismissConfigurationDialog become a no-op
                // afterwards.
                configurationDialog?.onDismissListener = {
                    configurationDialog = null
                }
            },
        )
    }

    fun openConfigurationActivity(context: Context, configurationUIParam: ConfigurationUIParam) {
        // The context must be an Activity, or the cast throws.
        ConfigurationActivity.startInstance(context as Activity, configurationUIParam)
    }

    fun dismissConfigurationDialog() = configurationDialog?.dismiss()

    fun finishConfigurationActivity(activity: Activity) {
        activity.finish()
    }
}
