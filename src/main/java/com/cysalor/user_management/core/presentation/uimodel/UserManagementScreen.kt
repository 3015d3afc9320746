package com.cysalor.user_management.core.presentation.uimodel

/**
 * Major parts of the user management flow from the UI point of view.
 */
enum class UserManagementScreen {
    /**
     * One entry per screen that the user management flow can show.
     */
    SOCIAL, SIGN_IN_WITH_EMAIL, SIGN_UP_WITH_EMAIL, FORGET_PASSWORD, EMAIL_VERIFICATION, CREATE_PASSWORD,
}
