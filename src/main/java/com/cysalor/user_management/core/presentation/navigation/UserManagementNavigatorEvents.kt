/*
 * Defines the closed set of navigation requests the user management coordinator handles. Screens
 * that need no input are singleton objects. The others are data classes carrying a password or
 * verification parameter, or a Context for opening the privacy policy or terms.
 */
package com.cysalor.user_management.core.presentation.navigation

import android.content.Context
import com.cysalor.user_management.verification.domain.entity.PasswordParam
import com.cysalor.user_management.verification.domain.entity.VerifySourceParam

sealed class UserManagementNavigatorEvents {
    object OpenSignInSignUpEmailScreen : UserManagementNavigatorEvents()
    object OpenSignInWithEmailScreen : UserManagementNavigatorEvents()
    object OpenSignUpWithEmailScreen : UserManagementNavigatorEvents()
    /**
     * Data classes compare by payload, so two events with equal parameters are equal.
     */
    data class OpenCreatePasswordScreen(val param: PasswordParam) : UserManagementNavigatorEvents()
    data class OpenEmailVerificationScreenFromForgetPassword(val param: VerifySourceParam) : UserManagementNavigatorEvents()
    data class OpenEmailVerificationScreenFromSignUp(val param: VerifySourceParam) : UserManagementNavigatorEvents()
    object OpenForgetPasswordScreen : UserManagementNavigatorEvents()
    data class OpenPrivacyPolicy(val context: Context) : UserManagementNavigatorEvents()
    data class OpenTermsAndConditions(val context: Context) : UserManagementNavigatorEvents()
}
