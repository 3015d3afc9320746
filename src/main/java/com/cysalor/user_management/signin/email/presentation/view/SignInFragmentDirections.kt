/*
 * Gives the navigation action from the sign-in screen to the forget-password screen, carrying no
 * arguments, through the companion only.
 */
package com.cysalor.user_management.signin.email.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cysalor.user_management.R

class SignInFragmentDirections private constructor() {
  companion object {
    fun actionSignInToForgetPassword(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sign_in_to_forget_password)
  }
}
