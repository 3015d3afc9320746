/*
 * Starts Google sign-in from a fragment, tagging the result with RC_SIGN_IN so the fragment's
 * result handler can recognise it.
 */
package com.cysalor.user_management.signin.social.extensions

import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignInClient

const val RC_SIGN_IN = 100
fun Fragment.getGoogleAuth(googleSignInClient: GoogleSignInClient) {
    val signInIntent: Intent = googleSignInClient.signInIntent
    startActivityForResult(signInIntent, RC_SIGN_IN)
}
