/*
 * Builds Google sign-in options from the default configuration and also requests the account
 * email; each invocation returns a new instance.
 */
package com.cysalor.user_management.signin.social.presentation.view

import com.google.android.gms.auth.api.signin.GoogleSignInOptions

internal object MainSignInFragmentGoogleSignInOptionsClosure2 : () -> GoogleSignInOptions {
    override fun invoke(): GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
}
