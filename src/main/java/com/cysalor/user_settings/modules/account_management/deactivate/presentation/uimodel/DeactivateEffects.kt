/*
 * One-shot UI effects for deactivation, holding only the successful-completion signal.
 */
package com.cysalor.user_settings.modules.account_management.deactivate.presentation.uimodel

sealed class DeactivateEffects {
    object OnDeactivateCompletedSuccessfully : DeactivateEffects()
}
