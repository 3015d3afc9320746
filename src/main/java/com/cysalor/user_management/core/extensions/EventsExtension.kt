/*
 * Picks analytics event names for the password screen. Only the exact "FORGOT_SOURCE" gets reset
 * names; any other string gets confirmation names.
 */
package com.cysalor.user_management.core.extensions

fun String.logPasswordViewEvent(): String {
    return if (this == "FORGOT_SOURCE") "Forgot_Password_ResetView" else "Password_Confirmation_View"
}

fun String.logPasswordButtonEvent(): String {
    return if (this == "FORGOT_SOURCE") "Forgot_Password_Reset" else "Password_Confirmation_Sign_Up"
}
