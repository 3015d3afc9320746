/*
 * One-shot UI effects for delete; the object signals successful deletion.
 */
package com.cysalor.user_settings.modules.account_management.delete.presentation.uimodel

sealed class DeleteUserEffects {
    object OnDeleteUserCompletedSuccessfully : DeleteUserEffects()
}
