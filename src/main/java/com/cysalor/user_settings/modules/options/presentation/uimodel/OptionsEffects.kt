/*
 * One-off events for the options screen; successful sign-out is the only one.
 */
package com.cysalor.user_settings.modules.options.presentation.uimodel

sealed class OptionsEffects {
    object OnSignOutCompletedSuccessfully : OptionsEffects()
}
