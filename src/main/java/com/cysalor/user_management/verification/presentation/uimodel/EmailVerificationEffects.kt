/*
 * One-shot effects for the screen; the only one navigates to the create-password screen.
 */
package com.cysalor.user_management.verification.presentation.uimodel

sealed class EmailVerificationEffects{
    object NavigateToCreatePasswordScreen: EmailVerificationEffects()
}
