/*
 * Routes navigation for the user management flow to a UserManagementFlowNavigator. The host calls
 * init with the navigation controller, and onStart opens the entry screen. After that, each
 * UserManagementNavigatorEvents value passed to onEvent becomes one navigator call. The navigator
 * holds all state; this class only dispatches.
 */
package com.cysalor.user_management.core.presentation.navigation

import android.content.Context
import androidx.navigation.NavController
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import javax.inject.Inject

class UserManagementNavigationCoordinator @Inject constructor(
    private val navigator: UserManagementFlowNavigator
) : NavigationCoordinator<UserManagementNavigatorEvents> {
    /**
     * The param argument is ignored; only the context reaches the navigator, and it may be null.
     */
    override fun onStart(context: Context?, param: Any?) {
        navigator.openUserManagementScreen(context)
    }

    override fun init(param: Any) {
        // The param must be a NavController; any other type throws ClassCastException at this
        // cast.
        navigator.initNavGraphHost(param as NavController)
    }

    /**
     * Data-class events pass their payload to the navigator as is; object events carry nothing, so
     * their navigator calls take no arguments.
     */
    override fun onEvent(event: UserManagementNavigatorEvents) {
        when (event) {
            is UserManagementNavigatorEvents.OpenSignInSignUpEmailScreen -> {
                navigator.openMainSignInScreen()
            }
            is UserManagementNavigatorEvents.OpenSignInWithEmailScreen -> {
                navigator.openSignInWithEmailScreen()
            }
            is UserManagementNavigatorEvents.OpenSignUpWithEmailScreen -> {
                navigator.openSignUpWithEmailScreen()
            }
            is UserManagementNavigatorEvents.OpenCreatePasswordScreen -> {
                navigator.openCreatePasswordScreen(event.param)
            }
            is UserManagementNavigatorEvents.OpenEmailVerificationScreenFromForgetPassword -> {
                navigator.openEmailVerificationScreenFromForgetPassword(event.param)
            }
            is UserManagementNavigatorEvents.OpenEmailVerificationScreenFromSignUp -> {
                navigator.openEmailVerificationScreenFromSignUp(event.param)
            }
            is UserManagementNavigatorEvents.OpenForgetPasswordScreen -> {
                navigator.openForgetPasswordScreen()
            }
            is UserManagementNavigatorEvents.OpenPrivacyPolicy -> {
                navigator.openPrivacyPolicy(event.context)
            }
            is UserManagementNavigatorEvents.OpenTermsAndConditions -> {
                navigator.openTermsAndConditions(event.context)
            }
        }
    }
}
