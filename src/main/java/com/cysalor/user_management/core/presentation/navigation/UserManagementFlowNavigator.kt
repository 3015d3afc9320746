/*
 * Moves the user between the user-management screens. The in-graph methods all go through the
 * NavController stored by initNavGraphHost, so that call must come first. Otherwise the lateinit
 * field throws UninitializedPropertyAccessException. The Navigation library rejects an action the
 * current destination does not define, so each method fits only while its source screen is
 * showing. The remaining methods start UserManagementActivity or pass the privacy and terms URL
 * strings to launchGoogleOnTab.
 */
package com.cysalor.user_management.core.presentation.navigation

import android.app.Activity
import android.content.Context
import androidx.navigation.NavController
import com.cysalor.core.extension.launchGoogleOnTab
import com.cysalor.user_management.R
import com.cysalor.user_management.core.data.model.SIGNUP_SOURCE
import com.cysalor.user_management.core.presentation.view.UserManagementActivity
import com.cysalor.user_management.forgetpassword.presentation.view.ForgetPasswordFragmentDirections
import com.cysalor.user_management.signin.email.presentation.view.SignInFragmentDirections
import com.cysalor.user_management.signin.social.presentation.view.MainSignInFragmentDirections
import com.cysalor.user_management.signup.presentation.view.fragment.SignUpFragmentDirections
import com.cysalor.user_management.verification.domain.entity.PasswordParam
import com.cysalor.user_management.verification.domain.entity.VerifySourceParam
import com.cysalor.user_management.verification.presentation.view.VerificationFragmentDirections
import javax.inject.Inject

class UserManagementFlowNavigator @Inject constructor() {
    /**
     * Set only by initNavGraphHost; a later call replaces the earlier controller.
     */
    private lateinit var navController: NavController

    /**
     * A null or non-Activity context is ignored without error.
     */
    fun openUserManagementScreen(context: Context?) {
        (context as? Activity)?.let { UserManagementActivity.startInstance(it) }
    }

    fun initNavGraphHost(navController: NavController) {
        this.navController = navController
    }

    /**
     * With inclusive set to false, this pops every destination above mainSignInFragment and keeps
     * that screen; if it is not on the back stack, nothing is popped.
     */
    fun openMainSignInScreen() {
        navController.popBackStack(R.id.mainSignInFragment, false)
    }

    fun openSignInWithEmailScreen() {
        navController.navigate(MainSignInFragmentDirections.actionSignInSignUpFragmentToSignInWithEmailFragment())
    }

    fun openSignUpWithEmailScreen() {
        navController.navigate(MainSignInFragmentDirections.actionSignInToSignUp())
    }

    /**
     * A source equal to SIGNUP_SOURCE takes the sign-up action; any other value takes the
     * forget-password action.
     */
    fun openCreatePasswordScreen(param: PasswordParam) {
        navController.navigate(
            if (param.source == SIGNUP_SOURCE)
                VerificationFragmentDirections.actionVerificationToCreatePasswordFromSignUp(param)
            else
                VerificationFragmentDirections.actionVerificationToCreatePasswordFromForgetPassword(param)
        )
    }

    fun openEmailVerificationScreenFromForgetPassword(param: VerifySourceParam) {
        navController.navigate(ForgetPasswordFragmentDirections.actionForgetPasswordToVerification(param))
    }

    fun openEmailVerificationScreenFromSignUp(param: VerifySourceParam) {
        navController.navigate(SignUpFragmentDirections.actionSignupToVerification(param))
    }

    fun openForgetPasswordScreen() {
        navController.navigate(SignInFragmentDirections.actionSignInToForgetPassword())
    }

    /**
     * Hard cast: a non-Activity context throws ClassCastException here, unlike
     * openUserManagementScreen, which skips it.
     */
    fun openPrivacyPolicy(context: Context) {
        (context as Activity).launchGoogleOnTab(context.getString(R.string.url_privacy_policy))
    }

    fun openTermsAndConditions(context: Context) {
        (context as Activity).launchGoogleOnTab(context.getString(R.string.url_terms_and_conditions))
    }
}
