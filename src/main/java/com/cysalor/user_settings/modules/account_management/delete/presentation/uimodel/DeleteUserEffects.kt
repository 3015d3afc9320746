package com.cysalor.user_settings.modules.account_management.delete.presentation.uimodel

internal sealed class DeleteUserEffects {
    internal object OnDeleteUserCompletedSuccessfully : DeleteUserEffects()
}
