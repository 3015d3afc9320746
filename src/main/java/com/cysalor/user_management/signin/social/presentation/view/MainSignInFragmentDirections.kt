/*
 * Builds navigation directions for the sign-in screen: each companion function wraps one
 * navigation action id in an ActionOnlyNavDirections, which passes no arguments.
 */
package com.cysalor.user_management.signin.social.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysalor.user_management.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class MainSignInFragmentDirections private constructor() {
    companion object {
        fun actionSignInSignUpFragmentToSignInWithEmailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signInSignUpFragment_to_signInWithEmailFragment)

        fun actionSignInToSignUp(): NavDirections =
            ActionOnlyNavDirections(R.id.action_sign_in_to_sign_up)
    }
}
