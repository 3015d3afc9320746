/*
 * Routes settings navigation events to the navigator and decides what back and close mean for the
 * current destination. init must run first, because it stores the NavController and hands the same
 * instance to the navigator, whose screen methods depend on it. onStart then opens the dialog.
 * onEvent maps each event either to a navigate call or to a check against the options destination.
 */
package com.cysalor.user_settings.core.presentation.navigation

import android.content.Context
import androidx.navigation.NavController
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.user_settings.R
import javax.inject.Inject

class UserSettingsNavigationCoordinator @Inject constructor(private  val  navigator: UserSettingsFlowNavigator) : NavigationCoordinator<UserSettingsNavigatorEvents> {


    private lateinit var navController: NavController
    override fun init(param: Any) {
        // Any param that is not a NavController throws ClassCastException here.
        navController = param as NavController
        navigator.navController = navController
    }

    override fun onStart(context: Context?, param: Any?) {
        context?.let { navigator.openUserSettingsDialog(context) }
    }


    override fun onEvent(event: UserSettingsNavigatorEvents) {
        when  {

            event is UserSettingsNavigatorEvents.OpenProfileScreen -> navigator.openProfileScreen()
            event is UserSettingsNavigatorEvents.OpenChangePasswordScreen -> navigator.openChangePasswordScreen()
            event is UserSettingsNavigatorEvents.OpenLanguageScreen -> navigator.openLanguageScreen()
            event is UserSettingsNavigatorEvents.OpenAccountManagementScreen -> navigator.openAccountManagementFragment()
            event is UserSettingsNavigatorEvents.OpenDeactivateScreen -> navigator.openDeactivateFragment()
            event is UserSettingsNavigatorEvents.OpenDeleteScreen -> navigator.openDeleteFragment()
            event is UserSettingsNavigatorEvents.BackPressed -> handleBackEvents()
            event is UserSettingsNavigatorEvents.CLoseUserSettings -> closeUserSettings()
        }
    }


    private fun handleBackEvents() {

        val currentFragment = navController.currentDestination
        // Example: on the language screen, back pops one step; on the options screen, back
        // dismisses the dialog instead. A null destination also pops, since a null id never equals
        // the options id.
        if (currentFragment?.id != R.id.fragmentOptions) {

            navController.popBackStack()

        } else {
            navigator.closeUserSettingsDialog()
        }
    }

    private fun closeUserSettings(){
        val currentFragment = navController.currentDestination
        // Close requests from any other destination are ignored.
        if (currentFragment?.id == R.id.fragmentOptions) {
            navigator.closeUserSettingsDialog()
        }
    }

}
