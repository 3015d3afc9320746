/*
 * Defines one-off effects for the screen, with leaving as the only one.
 */
package com.cysalor.user_settings.modules.profile.change_password.presention.uimodel

sealed class ChangePasswordEffects {
    object Back : ChangePasswordEffects()
}
