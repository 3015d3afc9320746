/*
 * One-off outcomes of the post-authentication step: failure carrying optional extra data, or
 * success.
 */
package com.cysalor.user_management.create_password.presentation.uimodel

sealed class CreatePasswordEffects {
    data class OnPostAuthProcessFailed(val extra: Any?): CreatePasswordEffects()
    object OnPostAuthProcessSuccess: CreatePasswordEffects()
}
