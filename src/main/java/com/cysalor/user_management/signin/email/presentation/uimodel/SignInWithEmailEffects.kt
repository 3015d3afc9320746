/*
 * Two outcomes: success, or failure carrying an untyped, nullable extra value.
 */
package com.cysalor.user_management.signin.email.presentation.uimodel

sealed class SignInWithEmailEffects {
    object OnPostAuthProcessSuccess : SignInWithEmailEffects()
    data class OnPostAuthProcessFailed(val extra: Any?) : SignInWithEmailEffects()
}
